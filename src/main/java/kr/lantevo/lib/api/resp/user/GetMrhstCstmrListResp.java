/*
 * Returns one page of a shop's customers that match a keyword, beside the shared result code and
 * message.
 */
package kr.lantevo.lib.api.resp.user;

import com.lorremex.spring.annotation.Description;

import java.util.List;

import kr.lantevo.lib.api.resp.HCallResp;

/**
 * A page of a shop's customers found by a keyword.
 */
public class GetMrhstCstmrListResp extends HCallResp {
	private static final long serialVersionUID = 2994508190416232768L;

	@Description("고객 리스트")
	private List<MrhstCstmr> cstmrs;

	/**
	 * Counts every match, not just this page. With 25 matches and 10 per page, cstmrs has 10
	 * entries and srchCnt is 25.
	 */
	@Description("검색된 전체 고객 수")
	private Integer srchCnt;

	public List<MrhstCstmr> getCstmrs() {
		return cstmrs;
	}

	public Integer getSrchCnt() {
		return srchCnt;
	}
}
