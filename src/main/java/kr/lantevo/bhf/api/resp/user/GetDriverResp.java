package kr.lantevo.bhf.api.resp.user;

import com.lorremex.spring.annotation.Description;

import kr.lantevo.lib.api.resp.HCallResp;

/**
 * <pre>
 * 기사 상세 정보 응답
 * </pre>
 */
public class GetDriverResp extends HCallResp {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 3098815720074361408L;

	/**
	 * The driver field is typed DriverDetail, so every inherited Driver field travels with it as
	 * well.
	 */
	@Description("기사 상세")
	private DriverDetail driver;

	/**
	 * @return the driver
	 */
	public DriverDetail getDriver() {
		return driver;
	}

	/**
	 * @param driver the driver to set
	 */
	public void setDriver(DriverDetail driver) {
		this.driver = driver;
	}
}
