/*
 * Extends Driver with per-driver settings, permissions, fees and insurance flags, forming the
 * detailed record that GetDriverResp carries. It adds no behavior: each field is set and read
 * through a plain accessor pair, and fields inherited from Driver are reached through Driver's
 * accessors. Boxed types mean null stands for a value that was never filled in.
 */
package kr.lantevo.bhf.api.resp.user;

import com.lorremex.spring.annotation.Description;

/**
 * <pre>
 * 기사 상세 정보
 * </pre>
 */
public class DriverDetail extends Driver {

	/**
	 * Own stream version, separate from Driver's; both must stay unchanged for stored or
	 * transmitted instances of this subclass to deserialize.
	 */
	private static final long serialVersionUID = 1846942666424117635L;

	/**
	 * Start and end dates are kept as Strings with no format enforced here, unlike User, which
	 * holds its dates as Long.
	 */
	@Description("입사일")
	private String registBgnde;

	@Description("퇴사일")
	private String registEndde;

	@Description("TID")
	private String tid;

	/**
	 * Code numbers such as this one, accmlSe and aditFeeSe are held as plain Integers; no range or
	 * lookup check is made when they are set.
	 */
	@Description("VAN사 ID<br>CARD_TRMNL_NO 참조")
	private Integer vanId;

	@Description("적립금 구분<br>ACCML_SE 참조")
	private Integer accmlSe;

	@Description("메모")
	private String memo;

	/**
	 * Each Boolean flag has three states, true, false or null when unset, so callers unboxing it
	 * into a boolean must handle null to avoid a NullPointerException.
	 */
	@Description("음식 접수 가능 여부")
	private Boolean fdAt;

	@Description("심부름 접수 가능 여부")
	private Boolean erndAt;

	@Description("광역 접수 가능 여부")
	private Boolean wdrAt;

	@Description("카드 결제 접수 가능 여부")
	private Boolean cardSetleAt;

	@Description("결제 방법 변경 가능 여부")
	private Boolean setleMthChangSe;

	@Description("즉시 잠금 여부")
	private Boolean imdtlLockAt;

	/**
	 * aditFee and aditFeeSe are stored independently; this class never checks that one is set when
	 * the other is.
	 */
	@Description("추가 수수료(기사 수소료)")
	private Integer aditFee;

	@Description("추가 수수료 구분<br>AMOUT_SE 참조")
	private Integer aditFeeSe;

	@Description("운행 건수")
	private Integer opratCo;

	/**
	 * The annotation gives this value in seconds; nothing here converts, bounds or rejects
	 * negative values.
	 */
	@Description("오더 지연 시간(초)")
	private Integer orderDlyTm;

	@Description("산재보험유무 여부")
	private Boolean injuryInsurance;

	@Description("고용보험유무 여부")
	private Boolean employInsurance;

	public String getRegistBgnde() {
		return registBgnde;
	}

	public void setRegistBgnde(String registBgnde) {
		this.registBgnde = registBgnde;
	}

	public String getRegistEndde() {
		return registEndde;
	}

	public void setRegistEndde(String registEndde) {
		this.registEndde = registEndde;
	}

	public String getTid() {
		return tid;
	}

	public void setTid(String tid) {
		this.tid = tid;
	}

	public Integer getVanId() {
		return vanId;
	}

	public void setVanId(Integer vanId) {
		this.vanId = vanId;
	}

	public Integer getAccmlSe() {
		return accmlSe;
	}

	public void setAccmlSe(Integer accmlSe) {
		this.accmlSe = accmlSe;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Boolean getFdAt() {
		return fdAt;
	}

	public void setFdAt(Boolean fdAt) {
		this.fdAt = fdAt;
	}

	public Boolean getErndAt() {
		return erndAt;
	}

	public void setErndAt(Boolean erndAt) {
		this.erndAt = erndAt;
	}

	public Boolean getWdrAt() {
		return wdrAt;
	}

	public void setWdrAt(Boolean wdrAt) {
		this.wdrAt = wdrAt;
	}

	public Boolean getCardSetleAt() {
		return cardSetleAt;
	}

	public void setCardSetleAt(Boolean cardSetleAt) {
		this.cardSetleAt = cardSetleAt;
	}

	public Boolean getSetleMthChangSe() {
		return setleMthChangSe;
	}

	public void setSetleMthChangSe(Boolean setleMthChangSe) {
		this.setleMthChangSe = setleMthChangSe;
	}

	public Boolean getImdtlLockAt() {
		return imdtlLockAt;
	}

	public void setImdtlLockAt(Boolean imdtlLockAt) {
		this.imdtlLockAt = imdtlLockAt;
	}

	public Integer getAditFee() {
		return aditFee;
	}

	public void setAditFee(Integer aditFee) {
		this.aditFee = aditFee;
	}

	public Integer getAditFeeSe() {
		return aditFeeSe;
	}

	public void setAditFeeSe(Integer aditFeeSe) {
		this.aditFeeSe = aditFeeSe;
	}

	public Integer getOpratCo() {
		return opratCo;
	}

	public void setOpratCo(Integer opratCo) {
		this.opratCo = opratCo;
	}

	public Integer getOrderDlyTm() {
		return orderDlyTm;
	}

	public void setOrderDlyTm(Integer orderDlyTm) {
		this.orderDlyTm = orderDlyTm;
	}

	public Boolean getInjuryInsurance() {
		return injuryInsurance;
	}

	public void setInjuryInsurance(Boolean injuryInsurance) {
		this.injuryInsurance = injuryInsurance;
	}

	public Boolean getEmployInsurance() {
		return employInsurance;
	}

	public void setEmployInsurance(Boolean employInsurance) {
		this.employInsurance = employInsurance;
	}
}
