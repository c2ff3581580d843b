package kr.lantevo.bhf.api.resp.user;

import com.lorremex.spring.annotation.Description;

import java.util.List;

import kr.lantevo.lib.api.resp.HCallResp;

/**
 * <pre>
 * 기사 리스트 응답
 * </pre>
 */
public class GetDriverListResp extends HCallResp {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -3797662369730144475L;

	/**
	 * The list may also hold DriverDetail objects, since DriverDetail extends Driver. The setter
	 * keeps the caller's list, not a copy.
	 */
	@Description("기사 리스트")
	private List<Driver> drivers;

	/**
	 * totalCount is set apart from drivers, and nothing here keeps it equal to drivers.size().
	 */
	@Description("총 기사 수")
	private Integer totalCount;

	/**
	 * @return the drivers
	 */
	public List<Driver> getDrivers() {
		return drivers;
	}

	/**
	 * @param drivers the drivers to set
	 */
	public void setDrivers(List<Driver> drivers) {
		this.drivers = drivers;
	}

	/**
	 * @return the totalCount
	 */
	public Integer getTotalCount() {
		return totalCount;
	}

	/**
	 * @param totalCount the totalCount to set
	 */
	public void setTotalCount(Integer totalCount) {
		this.totalCount = totalCount;
	}
}
