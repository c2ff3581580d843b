/*
 * Holds one road-address search result as read-only values: the road and lot-number forms, the
 * postal code, each administrative level, and the codes and numbers that identify the building. No
 * setter exists, so the private fields get their values only through field-level population.
 */
package kr.lantevo.lib.api.resp.address;

import com.lorremex.spring.annotation.Description;

import java.io.Serializable;

/**
 * A road-address search result.
 */
public class Address implements Serializable {
	private static final long serialVersionUID = -7063543553698025L;

	@Description("도로명주소")
	private String roadAddr;

	@Description("지번주소")
	private String jibunAddr;

	@Description("우편번호")
	private String zipNo;

	@Description("시도명")
	private String siNm;

	@Description("시군구명")
	private String sggNm;

	@Description("읍면동명")
	private String emdNm;

	@Description("법정리명")
	private String liNm;

	@Description("건물명")
	private String bdNm;

	/**
	 * The administrative-area code and road code are strings. Together with the building numbers
	 * below, they are the keys of a coordinate lookup.
	 */
	@Description("행정구역코드")
	private String admCd;

	@Description("도로명코드")
	private String rnMgtSn;

	/**
	 * Underground is a text flag, "0" or "1", not a boolean, so compare it as a string.
	 */
	@Description("지하 여부 (0: 지상, 1: 지하)")
	private String udrtYn;

	/**
	 * The main and sub numbers are boxed Integers. A missing sub number reads as null rather than
	 * zero, so check before unboxing.
	 */
	@Description("건물 본번")
	private Integer buldMnnm;

	@Description("건물 부번")
	private Integer buldSlno;

	@Description("지번 본번")
	private Integer lnbrMnnm;

	@Description("지번 부번")
	private Integer lnbrSlno;

	public String getRoadAddr() {
		return roadAddr;
	}

	public String getJibunAddr() {
		return jibunAddr;
	}

	public String getZipNo() {
		return zipNo;
	}

	public String getSiNm() {
		return siNm;
	}

	public String getSggNm() {
		return sggNm;
	}

	public String getEmdNm() {
		return emdNm;
	}

	public String getLiNm() {
		return liNm;
	}

	public String getBdNm() {
		return bdNm;
	}

	public String getAdmCd() {
		return admCd;
	}

	public String getRnMgtSn() {
		return rnMgtSn;
	}

	public String getUdrtYn() {
		return udrtYn;
	}

	public Integer getBuldMnnm() {
		return buldMnnm;
	}

	public Integer getBuldSlno() {
		return buldSlno;
	}

	public Integer getLnbrMnnm() {
		return lnbrMnnm;
	}

	public Integer getLnbrSlno() {
		return lnbrSlno;
	}
}
