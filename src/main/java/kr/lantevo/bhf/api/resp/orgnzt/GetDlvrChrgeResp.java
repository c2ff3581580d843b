/*
 * Carries the result of a delivery charge lookup as boxed values that callers read through the
 * getters. The charge is split into a base part and a premium part whose sum is the delivery
 * charge. The plan code, straight-line distance, condition premium and additional fee are carried
 * beside them.
 */
package kr.lantevo.bhf.api.resp.orgnzt;

import com.lorremex.spring.annotation.Description;

import kr.lantevo.lib.api.resp.HCallResp;

/**
 * 조직 배달 요금 조회
 * <p>
 * Response
 *
 */
public class GetDlvrChrgeResp extends HCallResp {

	private static final long serialVersionUID = -8021745590344143145L;

	/**
	 * 적용 요금제<br>
	 * DLVR_CHRGE_MTHD 참조
	 */
	@Description("적용 요금제<br>"
			+ "DLVR_CHRGE_MTHD 참조")
	private Integer dlvrChrgeMthd;

	/**
	 * 요금(dlvrChrge=chrge+chrgePrmium)
	 */
	@Description("요금(dlvrChrge=chrge+chrgePrmium)")
	private Integer chrge;

	/**
	 * 할증 요금(dlvrChrge=chrge+chrgePrmium)
	 */
	@Description("할증 요금(dlvrChrge=chrge+chrgePrmium)")
	private Integer chrgePrimium;
	/**
	 * 직선 거리
	 */
	@Description("출발지와 도착지 간의 직선 거리")
	private Double distance;
	/**
	 * 조건 할증 요금(prmiumAmt)
	 * <br>눈, 비, 심야, ...
	 */
	@Description("조건 할증 요금(prmiumAmt)<br>"
			+ "눈, 비, 심야, ...")
	private Integer conditionPrimium;
	/**
	 * 추가 요금(adtFee)
	 */
	@Description("추가 요금(adtFee)")
	private Integer aditChrge;
	/**
	 * No total field is stored, so a caller adds this to getChrgePrimium(), for example 3000 + 500
	 * = 3500. Unboxing either value while it is null throws NullPointerException.
	 */
	public Integer getChrge() {
		return chrge;
	}
	public void setChrge(Integer chrge) {
		this.chrge = chrge;
	}
	public Integer getChrgePrimium() {
		return chrgePrimium;
	}
	public void setChrgePrimium(Integer chrgePrimium) {
		this.chrgePrimium = chrgePrimium;
	}
	public Integer getDlvrChrgeMthd() {
		return dlvrChrgeMthd;
	}
	public void setDlvrChrgeMthd(Integer dlvrChrgeMthd) {
		this.dlvrChrgeMthd = dlvrChrgeMthd;
	}
	/**
	 * The distance is a Double that stays null until set, and no unit is fixed by this class.
	 */
	public Double getDistance() {
		return distance;
	}
	public void setDistance(Double distance) {
		this.distance = distance;
	}
	/**
	 * The condition premium and the additional fee are separate fields and are not part of the
	 * chrge + chrgePrimium formula given above.
	 */
	public Integer getConditionPrimium() {
		return conditionPrimium;
	}
	public void setConditionPrimium(Integer conditionPrimium) {
		this.conditionPrimium = conditionPrimium;
	}
	public Integer getAditChrge() {
		return aditChrge;
	}
	public void setAditChrge(Integer aditChrge) {
		this.aditChrge = aditChrge;
	}
}
