/*
 * Serializable holder for one premium time-window entry, collected in GetTimeSettingResp through
 * addPremium or setPremiums. Fields use snake_case names, and the getters and setters mirror them,
 * as in getBgn_time.
 */
package kr.lantevo.bhf.api.resp.setting;

import com.lorremex.spring.annotation.Description;

import java.io.Serializable;

public class Premium implements Serializable {

	private static final long serialVersionUID = 2821800826095684947L;

	@Description("조직 아이디")
	private Long orgnztId;
	
	@Description("할증구분_3600")
	private Integer prmium_se;
	
	/**
	 * bgn_time and end_time are kept as strings with no parsing, so their format and their order
	 * relative to each other are not checked here.
	 */
	@Description("시작시간")
	private String bgn_time;
	
	@Description("종료시간")
	private String end_time;
	
	/**
	 * A String, not a Boolean, so any text is stored as given.
	 */
	@Description("사용여부")
	private String use_at;
	
	@Description("할증 금액")
	private Integer prmium_co;
	
	/**
	 * A code kept separate from the amount in prmium_co; nothing here links the two.
	 */
	@Description("할증금액구분_1300")
	private Integer prmium_co_se;

	public Long getOrgnztId() {
		return orgnztId;
	}

	public void setOrgnztId(Long orgnztId) {
		this.orgnztId = orgnztId;
	}

	public Integer getPrmium_se() {
		return prmium_se;
	}

	public void setPrmium_se(Integer prmium_se) {
		this.prmium_se = prmium_se;
	}

	public String getBgn_time() {
		return bgn_time;
	}

	public void setBgn_time(String bgn_time) {
		this.bgn_time = bgn_time;
	}

	public String getEnd_time() {
		return end_time;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	public String getUse_at() {
		return use_at;
	}

	public void setUse_at(String use_at) {
		this.use_at = use_at;
	}

	public Integer getPrmium_co() {
		return prmium_co;
	}

	public void setPrmium_co(Integer prmium_co) {
		this.prmium_co = prmium_co;
	}

	public Integer getPrmium_co_se() {
		return prmium_co_se;
	}

	public void setPrmium_co_se(Integer prmium_co_se) {
		this.prmium_co_se = prmium_co_se;
	}
	
}
