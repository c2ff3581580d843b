package kr.lantevo.lib.api.resp.mrhst;

import kr.lantevo.lib.api.resp.HCallResp;

/**
 * The login ids of a shop's users; callers read only the result code.
 */
public class GetMrhstUserIdListResp extends HCallResp {
	private static final long serialVersionUID = -2022529147273361566L;
}
