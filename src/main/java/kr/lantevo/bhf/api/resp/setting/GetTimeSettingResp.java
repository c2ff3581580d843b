/*
 * Response built on HCallResp that carries a delay time, eight Boolean switches for request times
 * from 5 to 40 minutes in 5-minute steps, and a list of Premium entries. The time switches are
 * independent fields, so adding a step means adding a new field with its own getter and setter.
 * Premiums can be supplied whole through setPremiums or appended one at a time through addPremium.
 */
package kr.lantevo.bhf.api.resp.setting;

import com.lorremex.spring.annotation.Description;

import java.util.ArrayList;
import java.util.List;

import kr.lantevo.lib.api.resp.HCallResp;

public class GetTimeSettingResp extends HCallResp {

	private static final long serialVersionUID = 979131298425922349L;

	@Description("지연 시간")
	private Integer delayTime;

	@Description("요청 시간 5분")
	private Boolean m5Min;
	@Description("요청 시간 10분")
	private Boolean m10Min;
	@Description("요청 시간 15분")
	private Boolean m15Min;
	@Description("요청 시간 20분")
	private Boolean m20Min;
	@Description("요청 시간 25분")
	private Boolean m25Min;
	@Description("요청 시간 30분")
	private Boolean m30Min;
	@Description("요청 시간 35분")
	private Boolean m35Min;
	@Description("요청 시간 40분")
	private Boolean m40Min;

	/**
	 * Null until setPremiums or addPremium runs, so a response with no premiums carries null
	 * rather than an empty list.
	 */
	@Description("프리미엄 정보 목록")
	private List<Premium> premiums;

	public Integer getDelayTime() {
		return delayTime;
	}

	public void setDelayTime(Integer delayTime) {
		this.delayTime = delayTime;
	}

	public Boolean getM5Min() {
		return m5Min;
	}

	public void setM5Min(Boolean m5Min) {
		this.m5Min = m5Min;
	}

	public Boolean getM10Min() {
		return m10Min;
	}

	public void setM10Min(Boolean m10Min) {
		this.m10Min = m10Min;
	}

	public Boolean getM15Min() {
		return m15Min;
	}

	public void setM15Min(Boolean m15Min) {
		this.m15Min = m15Min;
	}

	public Boolean getM20Min() {
		return m20Min;
	}

	public void setM20Min(Boolean m20Min) {
		this.m20Min = m20Min;
	}

	public Boolean getM25Min() {
		return m25Min;
	}

	public void setM25Min(Boolean m25Min) {
		this.m25Min = m25Min;
	}

	public Boolean getM30Min() {
		return m30Min;
	}

	public void setM30Min(Boolean m30Min) {
		this.m30Min = m30Min;
	}

	public Boolean getM35Min() {
		return m35Min;
	}

	public void setM35Min(Boolean m35Min) {
		this.m35Min = m35Min;
	}

	public Boolean getM40Min() {
		return m40Min;
	}

	public void setM40Min(Boolean m40Min) {
		this.m40Min = m40Min;
	}

	public List<Premium> getPremiums() {
		return premiums;
	}

	public void setPremiums(List<Premium> premiums) {
		this.premiums = premiums;
	}

	/**
	 * Creates an ArrayList on the first call, so callers need no setup. After setPremiums, the
	 * list passed in is the one appended to. A list that does not support add, such as one from
	 * Collections.unmodifiableList, makes this call throw UnsupportedOperationException.
	 */
	public void addPremium(Premium premium) {
		if (premiums == null) {
			premiums = new ArrayList<Premium>();
		}
		premiums.add(premium);
	}

}
