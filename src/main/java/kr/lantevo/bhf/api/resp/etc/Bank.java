/*
 * Holds one bank entry of the bank-list reply. Its only value is the bank id string, read through
 * getBankId.
 */
package kr.lantevo.bhf.api.resp.etc;

import com.lorremex.spring.annotation.Description;

import java.io.Serializable;

/**
 * @desc 은행
 */
public class Bank implements Serializable {
	private static final long serialVersionUID = -1713343017399298396L;

	@Description("은행 ID")
	private String bankId;

	public String getBankId() {
		return bankId;
	}
}
