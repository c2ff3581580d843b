/*
 * Wraps the list of banks with the shared result code and message. The list has no setter, so it
 * stays null unless the reply fills it.
 */
package kr.lantevo.bhf.api.resp.etc;

import com.lorremex.spring.annotation.Description;

import java.util.List;

import kr.lantevo.lib.api.resp.HCallResp;

/**
 * @desc 은행 리스트 조회 응답
 */
public class GetBankListResp extends HCallResp {
	private static final long serialVersionUID = -3160980665249259480L;

	@Description("은행 리스트")
	private List<Bank> banks;

	public List<Bank> getBanks() {
		return banks;
	}
}
