/*
 * Response built on HCallResp that flattens an organization's info into one object: contact
 * strings, virtual account strings, fee amounts with their code fields, and several boolean and
 * index options. Each field is a boxed type with a plain getter and setter, so an unset value
 * stays null. No field depends on another within this class.
 */
package kr.lantevo.bhf.api.resp.setting;

import com.lorremex.spring.annotation.Description;

import kr.lantevo.lib.api.resp.HCallResp;

public class GetInfoResp extends HCallResp {

	private static final long serialVersionUID = -5242533284260289823L;

	@Description("조직명")
	private String bhfNm;
	@Description("대표자")
	private String rprsntv;
	@Description("휴대폰")
	private String moblphon;
	@Description("전화번호")
	private String telno;
	@Description("가상계좌 은행명")
	private String virtualBankNm;
	@Description("가상계좌")
	private String virtualBankAccount;
	@Description("배송 기본 요금")
	private Integer dlvyBassChrge;
	@Description("처리비")
	private Integer processCo;
	/**
	 * processCtSe is a separate code that classifies processCo, and the two are set independently.
	 * Keeping them consistent is left to the code that fills this object.
	 */
	@Description("처리비 구분<br>FEE_SE 참조")
	private Integer processCtSe;
	/**
	 * trnsprtAmt, rceptImprty and useDriverToMrhstRange are Boolean, not boolean, so a missing
	 * value is null. Unboxing such a null in a condition throws NullPointerException.
	 */
	@Description("기사 운송료 보기 여보")
	private Boolean trnsprtAmt;
	@Description("접수 불가 여부")
	private Boolean rceptImprty;
	/**
	 * A bare Integer key; the sort it selects is not defined in this class.
	 */
	@Description("신규 콜목록 정렬 방식")
	private Integer newCallListSortKey;
	@Description("가맹점 거리기준 사용여부")
	private Boolean useDriverToMrhstRange;
	/**
	 * Holds an index into the listed distances rather than a distance in km. Nothing here checks
	 * that it falls inside that list.
	 */
	@Description("기사 거리 제한 인덱스- 전체, 0.1km, 0.3km, 0.5km, 1km, 2km, 3km, 4km, 5km, 10km, 15km, 20km")
	private Integer driverDistanceRange;

	public String getBhfNm() {
		return bhfNm;
	}

	public void setBhfNm(String bhfNm) {
		this.bhfNm = bhfNm;
	}

	public String getRprsntv() {
		return rprsntv;
	}

	public void setRprsntv(String rprsntv) {
		this.rprsntv = rprsntv;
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

	public String getVirtualBankNm() {
		return virtualBankNm;
	}

	public void setVirtualBankNm(String virtualBankNm) {
		this.virtualBankNm = virtualBankNm;
	}

	public String getVirtualBankAccount() {
		return virtualBankAccount;
	}

	public void setVirtualBankAccount(String virtualBankAccount) {
		this.virtualBankAccount = virtualBankAccount;
	}

	public Integer getDlvyBassChrge() {
		return dlvyBassChrge;
	}

	public void setDlvyBassChrge(Integer dlvyBassChrge) {
		this.dlvyBassChrge = dlvyBassChrge;
	}

	public Integer getProcessCo() {
		return processCo;
	}

	public void setProcessCo(Integer processCo) {
		this.processCo = processCo;
	}

	public Integer getProcessCtSe() {
		return processCtSe;
	}

	public void setProcessCtSe(Integer processCtSe) {
		this.processCtSe = processCtSe;
	}

	public Boolean getTrnsprtAmt() {
		return trnsprtAmt;
	}

	public void setTrnsprtAmt(Boolean trnsprtAmt) {
		this.trnsprtAmt = trnsprtAmt;
	}

	public Boolean getRceptImprty() {
		return rceptImprty;
	}

	public void setRceptImprty(Boolean rceptImprty) {
		this.rceptImprty = rceptImprty;
	}

	public Integer getNewCallListSortKey() {
		return newCallListSortKey;
	}

	public void setNewCallListSortKey(Integer newCallListSortKey) {
		this.newCallListSortKey = newCallListSortKey;
	}

	public Boolean getUseDriverToMrhstRange() {
		return useDriverToMrhstRange;
	}

	public void setUseDriverToMrhstRange(Boolean useDriverToMrhstRange) {
		this.useDriverToMrhstRange = useDriverToMrhstRange;
	}

	public Integer getDriverDistanceRange() {
		return driverDistanceRange;
	}

	public void setDriverDistanceRange(Integer driverDistanceRange) {
		this.driverDistanceRange = driverDistanceRange;
	}

}
