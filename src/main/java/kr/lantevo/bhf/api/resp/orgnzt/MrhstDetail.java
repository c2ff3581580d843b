/*
 * Extends the merchant summary with the fields a single-merchant lookup returns: business and
 * representative data, a bank account, billing figures, a split address, premium switches and
 * request-time switches. It adds no logic, since every accessor only reads or assigns its field,
 * and inherited fields are reached through the accessors of Mrhst. As a subclass, a MrhstDetail
 * can be used anywhere a Mrhst is expected, such as in a merchant list.
 */
package kr.lantevo.bhf.api.resp.orgnzt;

import com.lorremex.spring.annotation.Description;

/**
 * 조직 가맹점 상세
 * <p>
 * Response
 *
 */
public class MrhstDetail extends Mrhst {

	/**
	 * This version number is separate from the one in Mrhst, and both must stay unchanged for
	 * earlier serialized detail objects to deserialize.
	 */
	private static final long serialVersionUID = -2671233102472808490L;

	/**
	 * 사업자 번호
	 */
	@Description("사업자 번호")
	private String bizrno;

	/**
	 * 대표자
	 */
	@Description("대표자")
	private String rprsntv;

	/**
	 * 대표자 생일
	 */
	@Description("대표자 생일")
	private String rprsntvBrthdy;

	/**
	 * 이메일
	 */
	@Description("이메일")
	private String email;

	/**
	 * 메모
	 */
	@Description("메모")
	private String memo;

	/**
	 * 은행 ID
	 */
	@Description("은행 ID")
	private String bankId;

	/**
	 * 은행 계좌 번호
	 */
	@Description("은행 계좌 번호")
	private String bankAccount;

	/**
	 * 은행 예금주
	 */
	@Description("은행 예금주")
	private String bankOwner;

	/**
	 * 월가맹비
	 */
	@Description("월가맹비")
	private Integer monthJnnt;

	/**
	 * 정산 시작일
	 */
	@Description("정산 시작일")
	private Long excclcBgnde;

	/**
	 * 우편 번호
	 */
	@Description("우편 번호")
	private String zip;

	/**
	 * 기본 위치
	 */
	@Description("기본 위치")
	private String bassLc;

	/**
	 * 시/구/군
	 */
	@Description("시/구/군")
	private String signgu;

	/**
	 * 읍/면/동
	 */
	@Description("읍/면/동")
	private String dong;

	/**
	 * 주소 상세(번지,리)
	 */
	@Description("주소 상세(번지,리)")
	private String adresDtl;

	/**
	 * 상세 위치(건물동호)
	 */
	@Description("상세 위치(건물동호)")
	private String detailLc;

	/**
	 * 도로명 주소
	 */
	@Description("도로명 주소")
	private String rdnmadr;

	/**
	 * 월 건수 제한
	 */
	@Description("월 건수 제한")
	private Integer monthCoLmt;

	/**
	 * 접수 가능 여부
	 */
	@Description("접수 가능 여부")
	private Boolean rceptImptry;

	/**
	 * 요일 할증 여부
	 */
	@Description("요일 할증 여부")
	private Boolean wkPrmiumAt;

	/**
	 * 비 할증 여부
	 */
	@Description("비 할증 여부")
	private Boolean wethrPrmiumAt;

	/**
	 * 심야 할증 여부
	 */
	@Description("심야 할증 여부")
	private Boolean mdghtPrmiumAt;

	/**
	 * 눈 할증 여부
	 */
	@Description("눈 할증 여부")
	private Boolean snwPrmiumAt;

	/**
	 * 요청 시간 5분
	 */
	@Description("요청 시간 5분")
	private Boolean m5Min;

	/**
	 * 요청 시간 10분
	 */
	@Description("요청 시간 10분")
	private Boolean m10Min;

	/**
	 * 요청 시간 15분
	 */
	@Description("요청 시간 15분")
	private Boolean m15Min;

	/**
	 * 요청 시간 20분
	 */
	@Description("요청 시간 20분")
	private Boolean m20Min;

	/**
	 * 요청 시간 25분
	 */
	@Description("요청 시간 25분")
	private Boolean m25Min;

	/**
	 * 요청 시간 30분
	 */
	@Description("요청 시간 30분")
	private Boolean m30Min;

	/**
	 * 요청 시간 35분
	 */
	@Description("요청 시간 35분")
	private Boolean m35Min;

	/**
	 * 요청 시간 40분
	 */
	@Description("요청 시간 40분")
	private Boolean m40Min;


	public String getBizrno() {
		return bizrno;
	}
	public void setBizrno(String bizrno) {
		this.bizrno = bizrno;
	}
	public String getRprsntv() {
		return rprsntv;
	}
	public void setRprsntv(String rprsntv) {
		this.rprsntv = rprsntv;
	}
	/**
	 * The birthday is kept as a raw String, so its format is whatever the producer wrote.
	 */
	public String getRprsntvBrthdy() {
		return rprsntvBrthdy;
	}
	public void setRprsntvBrthdy(String rprsntvBrthdy) {
		this.rprsntvBrthdy = rprsntvBrthdy;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getMemo() {
		return memo;
	}
	public void setMemo(String memo) {
		this.memo = memo;
	}
	/**
	 * The three bank fields are independent Strings, and nothing here requires them to be filled
	 * together.
	 */
	public String getBankId() {
		return bankId;
	}
	public void setBankId(String bankId) {
		this.bankId = bankId;
	}
	public String getBankAccount() {
		return bankAccount;
	}
	public void setBankAccount(String bankAccount) {
		this.bankAccount = bankAccount;
	}
	public String getBankOwner() {
		return bankOwner;
	}
	public void setBankOwner(String bankOwner) {
		this.bankOwner = bankOwner;
	}
	/**
	 * The monthly fee is a boxed Integer, so null means unset and not zero.
	 */
	public Integer getMonthJnnt() {
		return monthJnnt;
	}
	public void setMonthJnnt(Integer monthJnnt) {
		this.monthJnnt = monthJnnt;
	}
	/**
	 * The settlement start is a Long and not a date type, so its encoding is set by whoever fills
	 * it.
	 */
	public Long getExcclcBgnde() {
		return excclcBgnde;
	}
	public void setExcclcBgnde(Long excclcBgnde) {
		this.excclcBgnde = excclcBgnde;
	}
	/**
	 * The address is split over the zip, base location, district, neighbourhood, detail and
	 * road-name fields, and none of them is checked against the others.
	 */
	public String getZip() {
		return zip;
	}
	public void setZip(String zip) {
		this.zip = zip;
	}
	public String getBassLc() {
		return bassLc;
	}
	public void setBassLc(String bassLc) {
		this.bassLc = bassLc;
	}
	public String getSigngu() {
		return signgu;
	}
	public void setSigngu(String signgu) {
		this.signgu = signgu;
	}
	public String getDong() {
		return dong;
	}
	public void setDong(String dong) {
		this.dong = dong;
	}
	public String getAdresDtl() {
		return adresDtl;
	}
	public void setAdresDtl(String adresDtl) {
		this.adresDtl = adresDtl;
	}
	public String getDetailLc() {
		return detailLc;
	}
	public void setDetailLc(String detailLc) {
		this.detailLc = detailLc;
	}
	public String getRdnmadr() {
		return rdnmadr;
	}
	public void setRdnmadr(String rdnmadr) {
		this.rdnmadr = rdnmadr;
	}
	/**
	 * The monthly limit is a boxed Integer, so null and zero are different values here.
	 */
	public Integer getMonthCoLmt() {
		return monthCoLmt;
	}
	public void setMonthCoLmt(Integer monthCoLmt) {
		this.monthCoLmt = monthCoLmt;
	}
	/**
	 * The flag is a Boolean wrapper, so a caller testing for true should use Boolean.TRUE.equals
	 * to avoid unboxing a null.
	 */
	public Boolean getRceptImptry() {
		return rceptImptry;
	}
	public void setRceptImptry(Boolean rceptImptry) {
		this.rceptImptry = rceptImptry;
	}
	/**
	 * Each premium switch is its own Boolean, so any mix of the day, rain, late-night and snow
	 * premiums can be on at once.
	 */
	public Boolean getWkPrmiumAt() {
		return wkPrmiumAt;
	}
	public void setWkPrmiumAt(Boolean wkPrmiumAt) {
		this.wkPrmiumAt = wkPrmiumAt;
	}
	public Boolean getWethrPrmiumAt() {
		return wethrPrmiumAt;
	}
	public void setWethrPrmiumAt(Boolean wethrPrmiumAt) {
		this.wethrPrmiumAt = wethrPrmiumAt;
	}
	public Boolean getMdghtPrmiumAt() {
		return mdghtPrmiumAt;
	}
	public void setMdghtPrmiumAt(Boolean mdghtPrmiumAt) {
		this.mdghtPrmiumAt = mdghtPrmiumAt;
	}
	public Boolean getSnwPrmiumAt() {
		return snwPrmiumAt;
	}
	public void setSnwPrmiumAt(Boolean snwPrmiumAt) {
		this.snwPrmiumAt = snwPrmiumAt;
	}
	/**
	 * The eight request-time switches run from 5 to 40 minutes in 5-minute steps. They are
	 * independent Booleans and not one choice, so several can be true together, for example m10Min
	 * and m30Min, and any of them can be null.
	 */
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
	/**
	 * This is the last of the switches. Adding a step needs a new field with its own getter and
	 * setter, because no collection holds the switches.
	 */
	public Boolean getM40Min() {
		return m40Min;
	}
	public void setM40Min(Boolean m40Min) {
		this.m40Min = m40Min;
	}
}
