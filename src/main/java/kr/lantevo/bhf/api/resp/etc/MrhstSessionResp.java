/*
 * Carries three values over HCallResp: mrhstId as a Long, and mrhstSessionId and mrhstApiUrl as
 * strings, each set and read on its own through its accessor pair.
 */
package kr.lantevo.bhf.api.resp.etc;

import kr.lantevo.lib.api.resp.HCallResp;

/**
 * @desc 매장 세션 응답
 */
public class MrhstSessionResp extends HCallResp {
	private static final long serialVersionUID = 3248487746291858564L;

	/**
	 * These fields are package-private, so code in this package can read or write them directly
	 * without going through the accessors.
	 */
	Long mrhstId;

	String mrhstSessionId;

	String mrhstApiUrl;

	public Long getMrhstId() {
		return mrhstId;
	}

	public void setMrhstId(Long mrhstId) {
		this.mrhstId = mrhstId;
	}

	public String getMrhstSessionId() {
		return mrhstSessionId;
	}

	public void setMrhstSessionId(String mrhstSessionId) {
		this.mrhstSessionId = mrhstSessionId;
	}

	public String getMrhstApiUrl() {
		return mrhstApiUrl;
	}

	public void setMrhstApiUrl(String mrhstApiUrl) {
		this.mrhstApiUrl = mrhstApiUrl;
	}

}
