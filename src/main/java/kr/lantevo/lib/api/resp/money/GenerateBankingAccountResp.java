package kr.lantevo.lib.api.resp.money;

import kr.lantevo.lib.api.resp.HCallResp;

/**
 * Reply of the creation of a virtual bank account; callers read only the result code.
 */
public class GenerateBankingAccountResp extends HCallResp {
	private static final long serialVersionUID = -2692852392487508562L;
}
