package kr.lantevo.lib.api.resp.money;

import kr.lantevo.lib.api.resp.HCallResp;

/**
 * Reply of a withdrawal from a bank account; callers read only the result code.
 */
public class BankingWithdrawResp extends HCallResp {
	private static final long serialVersionUID = -2916195216353262294L;
}
