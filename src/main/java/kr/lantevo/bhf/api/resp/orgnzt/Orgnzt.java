package kr.lantevo.bhf.api.resp.orgnzt;

import com.lorremex.spring.annotation.Description;

import java.io.Serializable;

/**
 * Response body describing one organization's settings. The fixed serialVersionUID keeps instances
 * serialized earlier readable, so change it only when a field change breaks that form. Setters
 * store values as given, with no range or format check.
 */
public class Orgnzt implements Serializable {
	private static final long serialVersionUID = 4138209383564724040L;

	@Description("조직 아이디")
	private long orgnztId;

	@Description("조직(지점)명")
	private String orgnztNm;

	@Description("대표(관리자)명")
	private String mngrNm;

	@Description("휴대폰")
	private String moblPhon;

	@Description("영업 전화번호")
	private String bsnTelNo;

	/**
	 * Plain int, so it reads 0 when never set.
	 */
	@Description("배송 기본 요금")
	private int dlvyBassChrge;

	@Description("날씨 할증 여부")
	private boolean wethrPrmAt;

	@Description("요일 할증 여부")
	private boolean wkPrmAt;

	@Description("심야 할증 여부")
	private boolean mdghtPrmAt;

	@Description("처리비")
	private int processCo;

	/**
	 * Holds a FEE_SE code. Being an int, it reads 0 when never set, so a 0 cannot be told apart
	 * from a missing value.
	 */
	@Description("처리비 구분, FEE_SE")
	private int processCoSe;

	@Description("심부름 처리비")
	private int erndRntFee;

	/**
	 * Unlike processCoSe this is an Integer. It stays null when never set, so callers must check
	 * it before unboxing; getErndRntFeeSe returns it as is.
	 */
	@Description("심부름 처리비 구분, FEE_SE")
	private Integer erndRntFeeSe;

	/**
	 * This is a boolean flag despite its name. Its accessor is isTrnsprtAmt, so bean-based mapping
	 * exposes it as trnsprtAmt.
	 */
	@Description("운송료 보기")
	private boolean trnsprtAmt;

	/**
	 * Holds a DSTNC_CALC code; nothing here limits it to known values.
	 */
	@Description("거리 계산 방법, DSTNC_CALC")
	private int dstncCalc;

	@Description("착불 가능 여부")
	private boolean apvlPymntPosblAt;

	@Description("가상 계좌 은행명")
	private String virtlBankNm;

	@Description("가상 계좌 번호")
	private String virtlAcnutno;

	/**
	 * Plain int with no lower bound here, so a negative balance is stored unchanged.
	 */
	@Description("적립금 잔액")
	private int accmlBlce;

	/**
	 * Start and end times are kept as text. No format is enforced, and nothing compares the two.
	 */
	@Description("영업 시작 시간")
	private String bsnBeginTime;

	@Description("영업 종료 시간")
	private String bsnEndTime;

	/**
	 * Plain int, so it reads 0 when never set; no unit or range is enforced here.
	 */
	@Description("지연 시간")
	private int daleyTime;

	/**
	 * m5 through m40 are eight independent flags, one for each 5-minute step from 5 to 40 minutes.
	 * Any number of them may be true at once, including none, and nothing here ties them together.
	 */
	@Description("요청 시간 5분")
	private boolean m5;

	@Description("요청 시간 10분")
	private boolean m10;

	@Description("요청 시간 15분")
	private boolean m15;

	@Description("요청 시간 20분")
	private boolean m20;

	@Description("요청 시간 25분")
	private boolean m25;

	@Description("요청 시간 30분")
	private boolean m30;

	@Description("요청 시간 35분")
	private boolean m35;

	@Description("요청 시간 40분")
	private boolean m40;

	/**
	 * @return 조직 아이디
	 */
	public long getOrgnztId() {
		return orgnztId;
	}

	/**
	 * @param orgnztId
	 *            조직 아이디
	 */
	public void setOrgnztId(long orgnztId) {
		this.orgnztId = orgnztId;
	}

	/**
	 * @return 조직(지점)명
	 */
	public String getOrgnztNm() {
		return orgnztNm;
	}

	/**
	 * @param orgnztNm
	 *            조직(지점)명
	 */
	public void setOrgnztNm(String orgnztNm) {
		this.orgnztNm = orgnztNm;
	}

	/**
	 * @return 대표(관리자)명
	 */
	public String getMngrNm() {
		return mngrNm;
	}

	/**
	 * @param mngrNm
	 *            대표(관리자)명
	 */
	public void setMngrNm(String mngrNm) {
		this.mngrNm = mngrNm;
	}

	/**
	 * @return 휴대폰
	 */
	public String getMoblPhon() {
		return moblPhon;
	}

	/**
	 * @param moblPhon
	 *            휴대폰
	 */
	public void setMoblPhon(String moblPhon) {
		this.moblPhon = moblPhon;
	}

	/**
	 * @return 영업 전화번호
	 */
	public String getBsnTelNo() {
		return bsnTelNo;
	}

	/**
	 * @param bsnTelNo
	 *            영업 전화번호
	 */
	public void setBsnTelNo(String bsnTelNo) {
		this.bsnTelNo = bsnTelNo;
	}

	public int getDlvyBassChrge() {
		return dlvyBassChrge;
	}

	/**
	 * 배송 기본 요금 세팅
	 * 
	 * @param dlvyBassChrge
	 *            배송 기본 요금
	 */
	public void setDlvyBassChrge(int dlvyBassChrge) {
		this.dlvyBassChrge = dlvyBassChrge;
	}

	/**
	 * @return 날씨 할증 여부
	 */
	public boolean isWethrPrmAt() {
		return wethrPrmAt;
	}

	/**
	 * @param wethrPrmAt
	 *            날씨 할증 여부
	 */
	public void setWethrPrmAt(boolean wethrPrmAt) {
		this.wethrPrmAt = wethrPrmAt;
	}

	/**
	 * @return 요일 할증 여부
	 */
	public boolean isWkPrmAt() {
		return wkPrmAt;
	}

	/**
	 * @param wkPrmAt
	 *            요일 할증 여부
	 */
	public void setWkPrmAt(boolean wkPrmAt) {
		this.wkPrmAt = wkPrmAt;
	}

	/**
	 * @return 심야 할증 여부
	 */
	public boolean isMdghtPrmAt() {
		return mdghtPrmAt;
	}

	/**
	 * @param mdghtPrmAt
	 *            심야 할증 여부
	 */
	public void setMdghtPrmAt(boolean mdghtPrmAt) {
		this.mdghtPrmAt = mdghtPrmAt;
	}

	/**
	 * @return 처리비
	 */
	public int getProcessCo() {
		return processCo;
	}

	/**
	 * @param processCo
	 *            처리비
	 */
	public void setProcessCo(int processCo) {
		this.processCo = processCo;
	}

	/**
	 * @return 처리비 구분, FEE_SE
	 */
	public int getProcessCoSe() {
		return processCoSe;
	}

	/**
	 * @param processCoSe
	 *            처리비 구분, FEE_SE
	 */
	public void setProcessCoSe(int processCoSe) {
		this.processCoSe = processCoSe;
	}

	/**
	 * @return 심부름 처리비
	 */
	public int getErndRntFee() {
		return erndRntFee;
	}

	/**
	 * @param erndRntFee
	 *            심부름 처리비
	 */
	public void setErndRntFee(int erndRntFee) {
		this.erndRntFee = erndRntFee;
	}

	/**
	 * @return 심부름 처리비 구분, FEE_SE
	 */
	public Integer getErndRntFeeSe() {
		return erndRntFeeSe;
	}

	/**
	 * @param erndRntFeeSe
	 *            심부름 처리비 구분, FEE_SE
	 */
	public void setErndRntFeeSe(Integer erndRntFeeSe) {
		this.erndRntFeeSe = erndRntFeeSe;
	}

	/**
	 * @return 운송료 보기
	 */
	public boolean isTrnsprtAmt() {
		return trnsprtAmt;
	}

	/**
	 * @param trnsprtAmt
	 *            운송료 보기
	 */
	public void setTrnsprtAmt(boolean trnsprtAmt) {
		this.trnsprtAmt = trnsprtAmt;
	}

	/**
	 * @return 거리 계산 방법, DSTNC_CALC
	 */
	public int getDstncCalc() {
		return dstncCalc;
	}

	/**
	 * @param dstncCalc
	 *            거리 계산 방법, DSTNC_CALC
	 */
	public void setDstncCalc(int dstncCalc) {
		this.dstncCalc = dstncCalc;
	}

	/**
	 * @return 착불 가능 여부
	 */
	public boolean isApvlPymntPosblAt() {
		return apvlPymntPosblAt;
	}

	/**
	 * @param apvlPymntPosblAt
	 *            착불 가능 여부
	 */
	public void setApvlPymntPosblAt(boolean apvlPymntPosblAt) {
		this.apvlPymntPosblAt = apvlPymntPosblAt;
	}

	/**
	 * @return 가상 계좌 은행명
	 */
	public String getVirtlBankNm() {
		return virtlBankNm;
	}

	/**
	 * @param virtlBankNm
	 *            가상 계좌 은행명
	 */
	public void setVirtlBankNm(String virtlBankNm) {
		this.virtlBankNm = virtlBankNm;
	}

	/**
	 * @return 가상 계좌 번호
	 */
	public String getVirtlAcnutno() {
		return virtlAcnutno;
	}

	/**
	 * @param virtlAcnutno
	 *            가상 계좌 번호
	 */
	public void setVirtlAcnutno(String virtlAcnutno) {
		this.virtlAcnutno = virtlAcnutno;
	}

	/**
	 * @return 적립금 잔액
	 */
	public int getAccmlBlce() {
		return accmlBlce;
	}

	/**
	 * @param accmlBlce
	 *            적립금 잔액
	 */
	public void setAccmlBlce(int accmlBlce) {
		this.accmlBlce = accmlBlce;
	}

	/**
	 * @return 영업 시작 시간
	 */
	public String getBsnBeginTime() {
		return bsnBeginTime;
	}

	/**
	 * @param bsnBeginTime
	 *            영업 시작 시간
	 */
	public void setBsnBeginTime(String bsnBeginTime) {
		this.bsnBeginTime = bsnBeginTime;
	}

	/**
	 * @return 영업 종료 시간
	 */
	public String getBsnEndTime() {
		return bsnEndTime;
	}

	/**
	 * @param bsnEndTime
	 *            영업 종료 시간
	 */
	public void setBsnEndTime(String bsnEndTime) {
		this.bsnEndTime = bsnEndTime;
	}

	/**
	 * @return 지연 시간
	 */
	public int getDaleyTime() {
		return daleyTime;
	}

	/**
	 * @param daleyTime
	 *            지연 시간
	 */
	public void setDaleyTime(int daleyTime) {
		this.daleyTime = daleyTime;
	}

	/**
	 * @return 요청 시간 5분
	 */
	public boolean isM5() {
		return m5;
	}

	/**
	 * @param m5
	 *            요청 시간 5분
	 */
	public void setM5(boolean m5) {
		this.m5 = m5;
	}

	/**
	 * @return 요청 시간 10분
	 */
	public boolean isM10() {
		return m10;
	}

	/**
	 * @param m10
	 *            요청 시간 10분
	 */
	public void setM10(boolean m10) {
		this.m10 = m10;
	}

	/**
	 * @return 요청 시간 15분
	 */
	public boolean isM15() {
		return m15;
	}

	/**
	 * @param m15
	 *            요청 시간 15분
	 */
	public void setM15(boolean m15) {
		this.m15 = m15;
	}

	/**
	 * @return 요청 시간 20분
	 */
	public boolean isM20() {
		return m20;
	}

	/**
	 * @param m20
	 *            요청 시간 20분
	 */
	public void setM20(boolean m20) {
		this.m20 = m20;
	}

	/**
	 * @return 요청 시간 25분
	 */
	public boolean isM25() {
		return m25;
	}

	/**
	 * @param m25
	 *            요청 시간 25분
	 */
	public void setM25(boolean m25) {
		this.m25 = m25;
	}

	/**
	 * @return 요청 시간 30분
	 */
	public boolean isM30() {
		return m30;
	}

	/**
	 * @param m30
	 *            요청 시간 30분
	 */
	public void setM30(boolean m30) {
		this.m30 = m30;
	}

	/**
	 * @return 요청 시간 35분
	 */
	public boolean isM35() {
		return m35;
	}

	/**
	 * @param m35
	 *            요청 시간 35분
	 */
	public void setM35(boolean m35) {
		this.m35 = m35;
	}

	/**
	 * @return 요청 시간 40분
	 */
	public boolean isM40() {
		return m40;
	}

	/**
	 * @param m40
	 *            요청 시간 40분
	 */
	public void setM40(boolean m40) {
		this.m40 = m40;
	}
}
