/*
 * Login reply that adds one authentication key string, athrky, to the fields inherited from
 * HCallResp; the key stays null until setAthrky is called.
 */
package kr.lantevo.bhf.api.resp.session;

import com.lorremex.spring.annotation.Description;

import kr.lantevo.lib.api.resp.HCallResp;

public class LoginResp extends HCallResp {
	private static final long serialVersionUID = -1454800051508379177L;

	@Description("인증키")
	private String athrky;
	
	/**
	 * @return 인증키
	 */
	public String getAthrky() {
		return athrky;
	}
	
	public void setAthrky(String athrky) {
		this.athrky = athrky;
	}
}
