/*
 * Holds a shop's customer: name, phone, nickname, every address level, the full and detailed
 * address, the road address, a sketch map and the coordinates. Every field has a setter, so one
 * instance can be filled step by step as a call's working start or destination address. Latitude
 * and longitude are strings here, unlike the Double values in Call and Coord.
 */
package kr.lantevo.lib.api.resp.user;

import com.lorremex.spring.annotation.Description;

import java.io.Serializable;

/**
 * A shop's customer, and the working start or destination address of a call.
 * The coordinates are text.
 */
public class MrhstCstmr implements Serializable {
	private static final long serialVersionUID = 3520532623146686110L;

	@Description("고객명")
	private String cstmrNm;

	@Description("전화번호")
	private String telno;

	@Description("별칭")
	private String nickNm;

	@Description("시도")
	private String ctprvn;

	@Description("시군구")
	private String signgu;

	/**
	 * Dong and emdDong are separate fields, so keep both in step when copying from an Address or
	 * Addr.
	 */
	@Description("동")
	private String dong;

	@Description("읍면동")
	private String emdDong;

	@Description("법정리")
	private String legalli;

	@Description("번지")
	private String beonji;

	@Description("건물명")
	private String buldNm;

	/**
	 * The address, detailed address and road address are independent strings. Setting one does not
	 * update the others.
	 */
	@Description("주소")
	private String adres;

	@Description("상세주소")
	private String adresDtl;

	@Description("도로명주소")
	private String rdnmadr;

	@Description("약도")
	private String otlnmap;

	/**
	 * The latitude is text and needs parsing before any arithmetic. A null or malformed value
	 * fails at parse time.
	 */
	@Description("위도")
	private String la;

	/**
	 * The longitude is text as well, with the same parsing rule as the latitude.
	 */
	@Description("경도")
	private String lo;

	public String getCstmrNm() {
		return cstmrNm;
	}

	public void setCstmrNm(String cstmrNm) {
		this.cstmrNm = cstmrNm;
	}

	public String getTelno() {
		return telno;
	}

	public void setTelno(String telno) {
		this.telno = telno;
	}

	public String getNickNm() {
		return nickNm;
	}

	public void setNickNm(String nickNm) {
		this.nickNm = nickNm;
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

	public String getEmdDong() {
		return emdDong;
	}

	public void setEmdDong(String emdDong) {
		this.emdDong = emdDong;
	}

	public String getLegalli() {
		return legalli;
	}

	public void setLegalli(String legalli) {
		this.legalli = legalli;
	}

	public String getBeonji() {
		return beonji;
	}

	public void setBeonji(String beonji) {
		this.beonji = beonji;
	}

	public String getBuldNm() {
		return buldNm;
	}

	public void setBuldNm(String buldNm) {
		this.buldNm = buldNm;
	}

	public String getAdres() {
		return adres;
	}

	public void setAdres(String adres) {
		this.adres = adres;
	}

	public String getAdresDtl() {
		return adresDtl;
	}

	public void setAdresDtl(String adresDtl) {
		this.adresDtl = adresDtl;
	}

	public String getRdnmadr() {
		return rdnmadr;
	}

	public void setRdnmadr(String rdnmadr) {
		this.rdnmadr = rdnmadr;
	}

	public String getOtlnmap() {
		return otlnmap;
	}

	public void setOtlnmap(String otlnmap) {
		this.otlnmap = otlnmap;
	}

	public String getLa() {
		return la;
	}

	/**
	 * Accepts any string and does no validation.
	 */
	public void setLa(String la) {
		this.la = la;
	}

	public String getLo() {
		return lo;
	}

	public void setLo(String lo) {
		this.lo = lo;
	}
}
