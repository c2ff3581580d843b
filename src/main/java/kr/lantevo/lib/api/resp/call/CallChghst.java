/*
 * Holds one change-history entry of a call: the change text and its registration time in
 * milliseconds. Neither value has a setter.
 */
package kr.lantevo.lib.api.resp.call;

import com.lorremex.spring.annotation.Description;

import java.io.Serializable;

/**
 * One entry of a call's change history.
 */
public class CallChghst implements Serializable {
	private static final long serialVersionUID = -2390272159950079278L;

	@Description("변경 내용")
	private String chghst;

	@Description("등록 일시 (ms)")
	private Long regDt;

	public String getChghst() {
		return chghst;
	}

	public Long getRegDt() {
		return regDt;
	}
}
