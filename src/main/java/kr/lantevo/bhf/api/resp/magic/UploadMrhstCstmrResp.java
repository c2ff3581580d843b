/*
 * Reports the outcome of a file upload over HCallResp as three separate string lists, errorLogs,
 * cstmrs and duplicateLogs, each exposed through its own getter and setter.
 */
package kr.lantevo.bhf.api.resp.magic;

import java.util.List;

import kr.lantevo.lib.api.resp.HCallResp;

/**
 * @desc 매장 고객 파일 업로드 응답
 */
public class UploadMrhstCstmrResp extends HCallResp {
	private static final long serialVersionUID = 1044208183715715468L;

	/**
	 * The three lists are independent; this class never fills or clears any of them, and each
	 * stays null until its setter runs, so readers must handle null as well as empty.
	 */
	private List<String> errorLogs;

	private List<String> cstmrs;

	private List<String> duplicateLogs;

	public List<String> getErrorLogs() {
		return errorLogs;
	}

	public void setErrorLogs(List<String> errorLogs) {
		this.errorLogs = errorLogs;
	}

	public List<String> getCstmrs() {
		return cstmrs;
	}

	public void setCstmrs(List<String> cstmrs) {
		this.cstmrs = cstmrs;
	}

	public List<String> getDuplicateLogs() {
		return duplicateLogs;
	}

	public void setDuplicateLogs(List<String> duplicateLogs) {
		this.duplicateLogs = duplicateLogs;
	}
}
