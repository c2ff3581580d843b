/*
 * Holds one merchant's summary row as used in list responses, and MrhstDetail extends it with more
 * fields. Every field is a boxed type or a String, so any value can be absent and stays null until
 * its setter runs. The getters and setters only read and assign the field, with no checks on range
 * or format. Code fields such as useSe, accmlBlceAt and mrhstSe are plain Integers, so a value
 * outside their code tables is accepted as is.
 */
package kr.lantevo.bhf.api.resp.orgnzt;

import com.lorremex.spring.annotation.Description;

import java.io.Serializable;

import kr.lantevo.lib.api.resp.etc.Coord;

/**
 * 조직_가맹점
 *
 */
public class Mrhst implements Serializable {

	/**
	 * Fixes the Java serialization version. Changing it makes instances serialized earlier,
	 * including MrhstDetail ones, fail to deserialize.
	 */
	private static final long serialVersionUID = 4728976561515722024L;

	/**
	 * 가맹점 ID
	 */
	@Description("가맹점 ID")
	private Long mrhstId;

	/**
	 * 가맹점명
	 */
	@Description("가맹점명")
	private String mrhstNm;

	/**
	 * 전화번호
	 */
	@Description("전화번호")
	private String telno;

	/**
	 * 휴대폰
	 */
	@Description("휴대폰")
	private String mobilephone;

	/**
	 * 광역시/도명
	 */
	@Description("광역시/도명")
	private String ctprvn;

	/**
	 * 로그인 아이디
	 */
	@Description("로그인 아이디")
	private String account;

	/**
	 * 운영 여부<br>
	 * USE_SE 참조
	 */
	@Description("운영 여부<br>"
			+ "USE_SE 참조")
	private Integer useSe;

	/**
	 * 로그인 여부
	 */
	@Description("로그인 여부")
	private Boolean login;

	/**
	 * TID
	 */
	@Description("TID")
	private String tid;

	/**
	 * 운행 중 콜 수
	 */
	@Description("운행 중 콜 수")
	private Integer runningCallCount;

	/**
	 * 완료 콜 수
	 */
	@Description("완료 콜 수")
	private Integer completeCallCount;

	/**
	 * 적립금 잔액
	 */
	@Description("적립금 잔액")
	private Integer accmlBlce;

	/**
	 * 적립금 사용 구분<br>
	 * ACCML_BLCE_AT 참조
	 */
	@Description("적립금 사용 구분<br>"
			+ "ACCML_BLCE_AT 참조")
	private Integer accmlBlceAt;

	/**
	 * 위/경도
	 */
	@Description("위/경도")
	private Coord coord;

	/**
	 * 가맹점 구분<br>
	 * MRHST_SE 참고<br>
	 * 1901: 일반, 1905: 광역
	 */
	@Description("가맹점 구분<br>"
			+ "MRHST_SE 참고<br>"
			+ "1901: 일반, 1905: 광역")
	private Integer mrhstSe;

	/**
	 * 해당 가맹점이 전송한 메시지 최종 일시
	 */
	@Description("해당 가맹점이 전송한 메시지 최종 일시")
	private Long lastMessageDt;

	/**
	 * 지점 이름
	 */
	@Description("지점 이름")
	private String bhfName;

	/**
	 * 지사 이름
	 */
	@Description("지사 이름")
	private String brffcName;

	/**
	 * 음식값 이체
	 */
	@Description("음식값 이체")
	private String txFromDriver;


	/**
	 * The merchant ID is a Long that stays null in a record whose ID has not been filled.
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
	public String getTelno() {
		return telno;
	}
	public void setTelno(String telno) {
		this.telno = telno;
	}
	public String getMobilephone() {
		return mobilephone;
	}
	public void setMobilephone(String mobilephone) {
		this.mobilephone = mobilephone;
	}
	public String getCtprvn() {
		return ctprvn;
	}
	public void setCtprvn(String ctprvn) {
		this.ctprvn = ctprvn;
	}
	public String getAccount() {
		return account;
	}
	public void setAccount(String account) {
		this.account = account;
	}
	public Integer getUseSe() {
		return useSe;
	}
	public void setUseSe(Integer useSe) {
		this.useSe = useSe;
	}
	/**
	 * The login flag is a Boolean and not a boolean, so a caller must handle null as a third state
	 * before unboxing.
	 */
	public Boolean getLogin() {
		return login;
	}
	public void setLogin(Boolean login) {
		this.login = login;
	}
	public String getTid() {
		return tid;
	}
	public void setTid(String tid) {
		this.tid = tid;
	}
	/**
	 * The running and completed call counts are separate fields, and neither is derived from the
	 * other here.
	 */
	public Integer getRunningCallCount() {
		return runningCallCount;
	}
	public void setRunningCallCount(Integer runningCallCount) {
		this.runningCallCount = runningCallCount;
	}
	public Integer getCompleteCallCount() {
		return completeCallCount;
	}
	public void setCompleteCallCount(Integer completeCallCount) {
		this.completeCallCount = completeCallCount;
	}
	/**
	 * Here the balance is a single Integer, while GetStateResp carries its balance as a
	 * PairInteger.
	 */
	public Integer getAccmlBlce() {
		return accmlBlce;
	}
	public void setAccmlBlce(Integer accmlBlce) {
		this.accmlBlce = accmlBlce;
	}
	public Integer getAccmlBlceAt() {
		return accmlBlceAt;
	}
	public void setAccmlBlceAt(Integer accmlBlceAt) {
		this.accmlBlceAt = accmlBlceAt;
	}
	public Coord getCoord() {
		return coord;
	}
	public void setCoord(Coord coord) {
		this.coord = coord;
	}
	/**
	 * Only two codes are documented, but the setter accepts any Integer, including null.
	 */
	public Integer getMrhstSe() {
		return mrhstSe;
	}
	public void setMrhstSe(Integer mrhstSe) {
		this.mrhstSe = mrhstSe;
	}
	public Long getLastMessageDt() {
		return lastMessageDt;
	}
	public void setLastMessageDt(Long lastMessageDt) {
		this.lastMessageDt = lastMessageDt;
	}
	public String getBhfName() {
		return bhfName;
	}
	public void setBhfName(String bhfName) {
		this.bhfName = bhfName;
	}
	public String getBrffcName() {
		return brffcName;
	}
	public void setBrffcName(String brffcName) {
		this.brffcName = brffcName;
	}
	/**
	 * The value is stored as a String and not as a flag or an amount, so its content passes
	 * through unparsed.
	 */
	public String getTxFromDriver() {
		return txFromDriver;
	}
	public void setTxFromDriver(String txFromDriver) {
		this.txFromDriver = txFromDriver;
	}
}
