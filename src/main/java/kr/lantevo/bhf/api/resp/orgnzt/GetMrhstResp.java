/*
 * Wraps a single merchant's full detail record, the subtype of the list entry that adds business,
 * bank, address and option fields.
 */
package kr.lantevo.bhf.api.resp.orgnzt;

import com.lorremex.spring.annotation.Description;

import kr.lantevo.lib.api.resp.HCallResp;

/**
 * 조직 가맹점 검색
 * <p>
 * Response
 *
 */
public class GetMrhstResp extends HCallResp {

	private static final long serialVersionUID = -2186239702604540894L;

	/**
	 * 가맹점
	 */
	@Description("가맹점")
	private MrhstDetail mrhst;

	public MrhstDetail getMrhst() {
		return mrhst;
	}

	public void setMrhst(MrhstDetail mrhst) {
		this.mrhst = mrhst;
	}
}
