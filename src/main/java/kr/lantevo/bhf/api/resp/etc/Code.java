/*
 * Pairs a numeric code with its display name as one entry of a code group's list. Both values are
 * boxed, so either can be null and needs a check before unboxing.
 */
package kr.lantevo.bhf.api.resp.etc;

import com.lorremex.spring.annotation.Description;

import java.io.Serializable;

/**
 * @desc 공통 코드
 */
public class Code implements Serializable {
	private static final long serialVersionUID = 4608715668898007544L;

	@Description("코드")
	private Integer code;

	@Description("코드명")
	private String codeNm;

	public Integer getCode() {
		return code;
	}

	public String getCodeNm() {
		return codeNm;
	}
}
