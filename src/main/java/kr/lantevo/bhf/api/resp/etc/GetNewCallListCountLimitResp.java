/*
 * Carries a single Integer limit for the new call list over HCallResp, read and written through
 * one getter and setter pair.
 */
package kr.lantevo.bhf.api.resp.etc;

import kr.lantevo.lib.api.resp.HCallResp;

/**
 * @desc 신규 콜 리스트 개수 제한 조회 응답
 */
public class GetNewCallListCountLimitResp extends HCallResp {
	private static final long serialVersionUID = 3248487746291858564L;

	/**
	 * A boxed Integer that stays null until set, so callers that unbox it must check for null
	 * first.
	 */
	private Integer newCallListCountLimit;

	public Integer getNewCallListCountLimit() {
		return newCallListCountLimit;
	}

	public void setNewCallListCountLimit(Integer newCallListCountLimit) {
		this.newCallListCountLimit = newCallListCountLimit;
	}

}
