/*
 * Wraps a single Orgnzt record as the body of an organization lookup reply, and the field stays
 * null until setOrgnzt is called.
 */
package kr.lantevo.bhf.api.resp.orgnzt;

import com.lorremex.spring.annotation.Description;

import kr.lantevo.lib.api.resp.HCallResp;

/**
 * 조직 조직 검색
 * <p>
 * Response
 *
 */
public class GetOrgnztResp extends HCallResp {

	private static final long serialVersionUID = -3199615686436287996L;

	/**
	 * 조직
	 */
	@Description("조직")
	private Orgnzt orgnzt;

	public Orgnzt getOrgnzt() {
		return orgnzt;
	}

	public void setOrgnzt(Orgnzt orgnzt) {
		this.orgnzt = orgnzt;
	}

}
