package kr.lantevo.lib.api.resp.etc;

import com.lorremex.spring.annotation.Description;

import kr.lantevo.lib.api.resp.HCallResp;

/**
 * The organisation hierarchy below the login (apiv2/hierarchy), or the same tree with call counts
 * (apiv2/callcountstat).
 */
public class GetHierarchyResp extends HCallResp {
	private static final long serialVersionUID = 7720245391852261374L;

	@Description("최상위 조직")
	private HeirarchyNode node;

	public HeirarchyNode getNode() {
		return node;
	}
}
