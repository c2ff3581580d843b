package kr.lantevo.bhf.api.resp.time;

import com.lorremex.spring.annotation.Description;

import kr.lantevo.lib.api.resp.HCallResp;

/**
 * <pre>
 * 지연 시간 응답
 * </pre>
 */
public class DelayTimeResp extends HCallResp {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 6863295909873818555L;
	
	/**
	 * The bean property is named delayTiem, spelled as here, so renaming the field or its
	 * accessors alone splits the property.
	 */
	@Description("지연 시간")
	private Integer delayTiem;

	/**
	 * @return the delayTiem
	 */
	public Integer getDelayTiem() {
		return delayTiem;
	}

	/**
	 * @param delayTiem the delayTiem to set
	 */
	public void setDelayTiem(Integer delayTiem) {
		this.delayTiem = delayTiem;
	}
}
