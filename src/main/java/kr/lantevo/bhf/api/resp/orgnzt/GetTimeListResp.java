/*
 * Returns a shop's cooking-time choices and its current delay, both in minutes, beside the shared
 * result code and message.
 */
package kr.lantevo.bhf.api.resp.orgnzt;

import com.lorremex.spring.annotation.Description;

import java.util.List;

import kr.lantevo.lib.api.resp.HCallResp;

/**
 * @desc 가맹점의 조리 시간 선택지와 지연 시간 조회 응답
 */
public class GetTimeListResp extends HCallResp {
	private static final long serialVersionUID = 2854302471434289000L;

	/**
	 * Kept in ascending order, so a picker can show the list as it comes without sorting it.
	 */
	@Description("조리 시간 선택지 (분, 오름차순)")
	private List<Integer> times;

	@Description("지연 시간 (분)")
	private Integer delayTime;

	public List<Integer> getTimes() {
		return times;
	}

	public Integer getDelayTime() {
		return delayTime;
	}
}
