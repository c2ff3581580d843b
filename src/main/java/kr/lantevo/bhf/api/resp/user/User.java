/*
 * Serializable record of one user's organization names, employment dates, duty and status codes
 * and contact details, with a bare getter and setter per field. Codes and their display names,
 * such as dutySe and dutyNm, are separate fields that this class never keeps in step, so a caller
 * sets both.
 */
package kr.lantevo.bhf.api.resp.user;

import com.lorremex.spring.annotation.Description;

import java.io.Serializable;

/**
 * <pre>
 * 사용자 정보
 * </pre>
 */
public class User implements Serializable {

	/**
	 * Stream version for Java serialization; keep it fixed while serialized User data must still
	 * be read.
	 */
	private static final long serialVersionUID = -2438768601879258106L;

	/**
	 * Plain String with no uniqueness or format check on set.
	 */
	@Description("사용자 아이디")
	private String userId;

	@Description("사용자 이름")
	private String name;

	@Description("본사명")
	private String hedofcNm;

	@Description("총판명")
	private String ecllNm;

	@Description("지점명")
	private String brffcNm;

	@Description("지사명")
	private String bhfNm;

	/**
	 * Both employment dates are Longs with no unit or format fixed here; null means not set.
	 */
	@Description("일사일")
	private Long 	encpnDe;

	@Description("퇴사일")
	private Long retireDe;

	/**
	 * Any Integer is accepted; no check against DUTY_SE values is made.
	 */
	@Description("업무 구분, DUTY_SE 참조")
	private Integer dutySe;

	@Description("업무 구분명")
	private String 	dutyNm;

	@Description("휴대폰")
	private String 	moblphon;

	@Description("전화번호")
	private String 	telno;

	@Description("메모")
	private String 	remark;

	/**
	 * Boxed Integer, so reading it into an int while unset throws NullPointerException.
	 */
	@Description("재직 구분, HFFC_SE 참조")
	private Integer 	hffcSe;

	@Description("재직 구분명")
	private String 	hffcNm;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getHedofcNm() {
		return hedofcNm;
	}

	public void setHedofcNm(String hedofcNm) {
		this.hedofcNm = hedofcNm;
	}

	public String getEcllNm() {
		return ecllNm;
	}

	public void setEcllNm(String ecllNm) {
		this.ecllNm = ecllNm;
	}

	public String getBrffcNm() {
		return brffcNm;
	}

	public void setBrffcNm(String brffcNm) {
		this.brffcNm = brffcNm;
	}

	public String getBhfNm() {
		return bhfNm;
	}

	public void setBhfNm(String bhfNm) {
		this.bhfNm = bhfNm;
	}

	public Long getEncpnDe() {
		return encpnDe;
	}

	public void setEncpnDe(Long encpnDe) {
		this.encpnDe = encpnDe;
	}

	public Long getRetireDe() {
		return retireDe;
	}

	public void setRetireDe(Long retireDe) {
		this.retireDe = retireDe;
	}

	public Integer getDutySe() {
		return dutySe;
	}

	public void setDutySe(Integer dutySe) {
		this.dutySe = dutySe;
	}

	public String getDutyNm() {
		return dutyNm;
	}

	public void setDutyNm(String dutyNm) {
		this.dutyNm = dutyNm;
	}

	public String getMoblphon() {
		return moblphon;
	}

	public void setMoblphon(String moblphon) {
		this.moblphon = moblphon;
	}

	public String getTelno() {
		return telno;
	}

	public void setTelno(String telno) {
		this.telno = telno;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Integer getHffcSe() {
		return hffcSe;
	}

	public void setHffcSe(Integer hffcSe) {
		this.hffcSe = hffcSe;
	}

	public String getHffcNm() {
		return hffcNm;
	}

	public void setHffcNm(String hffcNm) {
		this.hffcNm = hffcNm;
	}
}
