/*
 * Serializable data holder for one driver's identity, status and running-call snapshot, filled
 * through setters and read back through getters with no checks or logic between them. Every field
 * is a boxed type or object reference, so an unset value reads back as null rather than zero or
 * false. DriverDetail extends this class, and GetDriverListResp carries a list of these.
 */
package kr.lantevo.bhf.api.resp.user;

import com.lorremex.spring.annotation.Description;

import java.io.Serializable;
import java.util.ArrayList;

import kr.lantevo.lib.api.resp.call.Call;
import kr.lantevo.lib.api.resp.etc.Coord;

/**
 * <pre>
 * 기사 &amp; 현재상태
 * </pre>
 */
public class Driver implements Serializable {

	/**
	 * Fixed stream version for Java serialization; changing it makes previously serialized Driver
	 * data fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -2628403242403406477L;

	@Description("기사 ID")
	private String drverId;

	@Description("기사명")
	private String drverNm;

	@Description("휴대폰")
	private String mobilePhone;

	@Description("CID")
	private String cid;

	/**
	 * Holds a code number only; no lookup against WORK_SE is made, and any Integer, including
	 * null, is accepted.
	 */
	@Description("재직 구분<br>WORK_SE 참조")
	private Integer workSe;

	@Description("로그인 여부")
	private Boolean login;

	@Description("운행 중 콜 수")
	private Integer runningCallCount;

	@Description("완료 콜 수")
	private Integer completeCallCount;

	@Description("적립금 잔액")
	private Integer accmlBlce;

	/**
	 * Coord is held by reference, so serializing a Driver succeeds only if the referenced Coord is
	 * itself serializable; otherwise NotSerializableException is thrown.
	 */
	@Description("위/경도")
	private Coord coord;

	/**
	 * Kept as a raw Long; this class fixes no unit or epoch for it.
	 */
	@Description("해당 기사가 전송한 메시지 최종 일시")
	private Long lastMessageDt;

	@Description("출퇴근 현황<br>ATTEND_SE 참조")
	private Integer attendSe;

	@Description("지점 이름")
	private String bhfName;

	@Description("지사 이름")
	private String brffcName;

	@Description("음식값 이체")
	private String txToMrhst;

	/**
	 * Declared as ArrayList rather than List, so callers must pass that concrete type; nothing
	 * here keeps runningCallCount equal to this list's size.
	 */
	@Description("운영콜 목록")
	private ArrayList<Call> runningCalls;
	
	public String getDrverId() {
		return drverId;
	}

	public void setDrverId(String drverId) {
		this.drverId = drverId;
	}

	public String getDrverNm() {
		return drverNm;
	}

	public void setDrverNm(String drverNm) {
		this.drverNm = drverNm;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public String getCid() {
		return cid;
	}

	public void setCid(String cid) {
		this.cid = cid;
	}

	public Integer getWorkSe() {
		return workSe;
	}

	public void setWorkSe(Integer workSe) {
		this.workSe = workSe;
	}

	public Boolean getLogin() {
		return login;
	}

	public void setLogin(Boolean login) {
		this.login = login;
	}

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

	public Integer getAccmlBlce() {
		return accmlBlce;
	}

	public void setAccmlBlce(Integer accmlBlce) {
		this.accmlBlce = accmlBlce;
	}

	public Coord getCoord() {
		return coord;
	}

	public void setCoord(Coord coord) {
		this.coord = coord;
	}

	public Long getLastMessageDt() {
		return lastMessageDt;
	}

	public void setLastMessageDt(Long lastMessageDt) {
		this.lastMessageDt = lastMessageDt;
	}

	public Integer getAttendSe() {
		return attendSe;
	}

	public void setAttendSe(Integer attendSe) {
		this.attendSe = attendSe;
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

	public String getTxToMrhst() {
		return txToMrhst;
	}

	public void setTxToMrhst(String txToMrhst) {
		this.txToMrhst = txToMrhst;
	}

	/**
	 * Returns the held list itself, so changes the caller makes to it show up in this Driver.
	 */
	public ArrayList<Call> getRunningCalls() {
		return runningCalls;
	}

	/**
	 * Keeps the caller's list without copying; later edits to that list change this object too.
	 */
	public void setRunningCalls(ArrayList<Call> runningCalls) {
		this.runningCalls = runningCalls;
	}
}
