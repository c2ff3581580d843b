/*
 * Reports a merchant state snapshot, made of the accrued balance as a PairInteger and the time of
 * the last message received, and both stay null until set.
 */
package kr.lantevo.bhf.api.resp.orgnzt;

import com.lorremex.spring.annotation.Description;

import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.etc.PairInteger;

/**
 * 조직 가맹점 상태 조회
 * <p>
 * Response
 *
 */
public class GetStateResp extends HCallResp {

	private static final long serialVersionUID = -995657116015368845L;

	/**
	 * 적립금 잔액
	 */
	@Description("적립금 잔액")
	private PairInteger accmlBlce;

	/**
	 * 단체로 부터 수신한 메시지 최종 일시
	 */
	@Description("단체로 부터 수신한 메시지 최종 일시")
	private Long lastMessageDt;

	public PairInteger getAccmlBlce() {
		return accmlBlce;
	}

	public void setAccmlBlce(PairInteger accmlBlce) {
		this.accmlBlce = accmlBlce;
	}

	/**
	 * The time is a boxed Long, so an unset time stays null and does not default to zero.
	 */
	public Long getLastMessageDt() {
		return lastMessageDt;
	}

	public void setLastMessageDt(Long lastMessageDt) {
		this.lastMessageDt = lastMessageDt;
	}
}
