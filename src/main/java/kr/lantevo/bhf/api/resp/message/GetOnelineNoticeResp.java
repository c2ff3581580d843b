/*
 * Holds two notice strings over HCallResp, mrhstNotice and driverNotice, each with its own getter
 * and setter.
 */
package kr.lantevo.bhf.api.resp.message;

import com.lorremex.spring.annotation.Description;

import kr.lantevo.lib.api.resp.HCallResp;

/**
 * @desc 한줄 공지 조회 응답
 */
public class GetOnelineNoticeResp extends HCallResp {
	private static final long serialVersionUID = 843883213759416618L;
	
	@Description("가맹점 공지")
	private String mrhstNotice;
	
	/**
	 * Independent of mrhstNotice, so either string may be null while the other is set.
	 */
	@Description("기사 공지")
	private String driverNotice;

	public String getMrhstNotice() {
		return mrhstNotice;
	}

	public void setMrhstNotice(String mrhstNotice) {
		this.mrhstNotice = mrhstNotice;
	}

	public String getDriverNotice() {
		return driverNotice;
	}

	public void setDriverNotice(String driverNotice) {
		this.driverNotice = driverNotice;
	}
}
