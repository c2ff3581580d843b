/*
 * Flat data record describing one Mrhst entry, as carried in GetMrhstListResp's list. It holds
 * identity, the names of the organisations above it, grade, reserve balance, payment terminal,
 * contact, tax, address and transfer-account details. Every field is a boxed type or a String, so
 * any of them may be null. Nothing in the class validates, formats or derives a value. Several
 * facts come as a code plus a display name (grade, reserve-use flag, VAN, withholding type, bank);
 * the two are set separately and this class does not keep them in step.
 */
package kr.lantevo.bhf.api.resp.mrhst;

import com.lorremex.spring.annotation.Description;

import java.io.Serializable;

public class Mrhst implements Serializable{
	
	private static final long serialVersionUID = -4915029603013485592L;
	
	@Description("가맹점 ID")
	private Long mrhstId;
	
	@Description("가맹점명")
	private String mrhstNm;
	
	@Description("본사명")
	private String hedofcNm;
	
	@Description("총판명")
	private String ecllNm;
	
	@Description("지점명")
	private String brffcNm;
	
	@Description("지사명")
	private String bhfNm;
	
	/**
	 * Numeric code paired with gradeNm; setting one does not update the other, so a caller
	 * changing the grade must set both.
	 */
	@Description("등급 코드")
	private Integer grade;
	
	@Description("등급명")
	private String gradeNm;
	
	@Description("대표자")
	private String rprsntv;
	
	@Description("영업 사원")
	private String bsnEmpl;
	
	/**
	 * Boxed Integer, so an unknown balance stays null rather than 0, unlike the int balances in
	 * ReserveMoney.
	 */
	@Description("적립금 잔액")
	private Integer accmlBlce;
	
	/**
	 * Integer code, unlike the String imdtlLockAt flag below, so the two flags are compared
	 * differently; accmlBlceAtNm holds the display name and is set on its own.
	 */
	@Description("적립금 사용 여부 코드")
	private Integer accmlBlceAt;
	
	
	@Description("적립금 사용 여부명")
	private String accmlBlceAtNm;
	

	@Description("즉시 잠금 여부")
	private String imdtlLockAt;
	
	@Description("월 가맹비")
	private Integer monthJnnt;
	
	/**
	 * Code for the VAN company; vanNm carries its name and tid the terminal ID, and all three are
	 * set independently.
	 */
	@Description("VAN사")
	private Integer van;
	
	@Description("VAN사명")
	private String vanNm;
	
	@Description("TID")
	private String tid;
	
	@Description("가상 계좌 번호")
	private String virtlAcnutNo;
	
	@Description("영업 전번")
	private String bsnTelNo;
	
	@Description("휴대폰")
	private String moblphon;
	
	/**
	 * Date kept as a String with no format enforced, as is rprsntvBrthdy; sorting or comparing
	 * these depends entirely on how the string was written.
	 */
	@Description("가입 시작일")
	private String sbscrbBgnDe;
	
	/**
	 * Code paired with wthtxSeNm, which holds its display name and is set separately.
	 */
	@Description("원천 징수 구분")
	private Integer wthtxSe;
	
	@Description("원천 징수 구분명")
	private String wthtxSeNm;
	
	@Description("기본 위치")
	private String bassLc;
	
	/**
	 * Free-form String; no check on length or digits happens here.
	 */
	@Description("사업자 번호")
	private String bizrno;
	
	@Description("대표자 생일")
	private String rprsntvBrthdy;
	
	@Description("메모")
	private String memo;
	
	/**
	 * The address is split into four String parts (ctprvn, signgu, dong, adresDtl), each stored
	 * separately, so a full address has to be assembled by the reader.
	 */
	@Description("광역시도")
	private String ctprvn;
	
	@Description("시군구")
	private String signgu;

	@Description("동")
	private String dong;

	@Description("주소 상세")
	private String adresDtl;

	/**
	 * bankId is a String code, with bankNm as its name. acnutno is kept as a String, so leading
	 * zeros in an account number survive.
	 */
	@Description("이체 은행 ID")
	private String bankId;

	@Description("이체 은행명")
	private String bankNm;

	@Description("이체 계좌")
	private String acnutno;

	@Description("이메일")
	private String email;
	
	/**
	 * Accessors only store and return their field; bean property names come from these getter and
	 * setter names, so renaming one changes the exposed property.
	 */
	public Long getMrhstId() {
		return mrhstId;
	}

	public void setMrhstId(Long mrhstId) {
		this.mrhstId = mrhstId;
	}



	public String getMrhstNm() {
		return mrhstNm;
	}

	public void setMrhstNm(String mrhstNm) {
		this.mrhstNm = mrhstNm;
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

	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
	}

	public String getGradeNm() {
		return gradeNm;
	}

	public void setGradeNm(String gradeNm) {
		this.gradeNm = gradeNm;
	}

	public String getRprsntv() {
		return rprsntv;
	}

	public void setRprsntv(String rprsntv) {
		this.rprsntv = rprsntv;
	}

	public String getBsnEmpl() {
		return bsnEmpl;
	}

	public void setBsnEmpl(String bsnEmpl) {
		this.bsnEmpl = bsnEmpl;
	}

	public Integer getAccmlBlceAt() {
		return accmlBlceAt;
	}

	public void setAccmlBlceAt(Integer accmlBlceAt) {
		this.accmlBlceAt = accmlBlceAt;
	}
	
	

	public String getAccmlBlceAtNm() {
		return accmlBlceAtNm;
	}

	public void setAccmlBlceAtNm(String accmlBlceAtNm) {
		this.accmlBlceAtNm = accmlBlceAtNm;
	}

	public Integer getAccmlBlce() {
		return accmlBlce;
	}

	public void setAccmlBlce(Integer accmlBlce) {
		this.accmlBlce = accmlBlce;
	}
	
	

	public String getImdtlLockAt() {
		return imdtlLockAt;
	}

	public void setImdtlLockAt(String imdtlLockAt) {
		this.imdtlLockAt = imdtlLockAt;
	}

	public Integer getMonthJnnt() {
		return monthJnnt;
	}

	public void setMonthJnnt(Integer monthJnnt) {
		this.monthJnnt = monthJnnt;
	}
	
	

	public Integer getVan() {
		return van;
	}

	public void setVan(Integer van) {
		this.van = van;
	}
	


	public String getVanNm() {
		return vanNm;
	}

	public void setVanNm(String vanNm) {
		this.vanNm = vanNm;
	}

	public String getTid() {
		return tid;
	}

	public void setTid(String tid) {
		this.tid = tid;
	}

	public String getVirtlAcnutNo() {
		return virtlAcnutNo;
	}

	public void setVirtlAcnutNo(String virtlAcnutNo) {
		this.virtlAcnutNo = virtlAcnutNo;
	}

	public String getBsnTelNo() {
		return bsnTelNo;
	}

	public void setBsnTelNo(String bsnTelNo) {
		this.bsnTelNo = bsnTelNo;
	}

	public String getMoblphon() {
		return moblphon;
	}

	public void setMoblphon(String moblphon) {
		this.moblphon = moblphon;
	}

	public String getSbscrbBgnDe() {
		return sbscrbBgnDe;
	}

	public void setSbscrbBgnDe(String sbscrbBgnDe) {
		this.sbscrbBgnDe = sbscrbBgnDe;
	}


	public Integer getWthtxSe() {
		return wthtxSe;
	}

	public void setWthtxSe(Integer wthtxSe) {
		this.wthtxSe = wthtxSe;
	}

	public String getWthtxSeNm() {
		return wthtxSeNm;
	}

	public void setWthtxSeNm(String wthtxSeNm) {
		this.wthtxSeNm = wthtxSeNm;
	}

	public String getBassLc() {
		return bassLc;
	}

	public void setBassLc(String bassLc) {
		this.bassLc = bassLc;
	}

	public String getBizrno() {
		return bizrno;
	}

	public void setBizrno(String bizrno) {
		this.bizrno = bizrno;
	}

	public String getRprsntvBrthdy() {
		return rprsntvBrthdy;
	}

	public void setRprsntvBrthdy(String rprsntvBrthdy) {
		this.rprsntvBrthdy = rprsntvBrthdy;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getCtprvn() {
		return ctprvn;
	}

	public void setCtprvn(String ctprvn) {
		this.ctprvn = ctprvn;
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

	public String getBankId() {
		return bankId;
	}

	public void setBankId(String bankId) {
		this.bankId = bankId;
	}

	public String getBankNm() {
		return bankNm;
	}

	public void setBankNm(String bankNm) {
		this.bankNm = bankNm;
	}

	public String getAcnutno() {
		return acnutno;
	}

	public void setAcnutno(String acnutno) {
		this.acnutno = acnutno;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}
	
}
