package kr.lantevo.bhf.api.resp.call;

import com.lorremex.spring.annotation.Description;

import java.util.List;

import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.etc.PairInteger;

/**
 * @desc 오늘의 상태별 콜 수 조회 응답
 */
public class GetCallCountsResp extends HCallResp {
	private static final long serialVersionUID = -4123717921462679130L;

	/**
	 * number1 is a DLVR_STTUS code, or Define.COUNT_TOTAL (9999) / COUNT_CARD (3333); number2 is
	 * the count.
	 */
	@Description("상태별 콜 수<br>number1: DLVR_STTUS 코드 (9999: 전체, 3333: 카드), number2: 콜 수")
	private List<PairInteger> callCounts;

	public List<PairInteger> getCallCounts() {
		return callCounts;
	}
}
