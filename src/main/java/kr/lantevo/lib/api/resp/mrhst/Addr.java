/*
 * Holds one dong or building entry of a shop's delivery area. It runs from province, city/county
 * and town down to administrative dong, legal ri, building and a nickname, all as read-only
 * strings.
 */
package kr.lantevo.lib.api.resp.mrhst;

import com.lorremex.spring.annotation.Description;

import java.io.Serializable;

/**
 * A dong or building entry of a shop's delivery area.
 */
public class Addr implements Serializable {
	private static final long serialVersionUID = -1353087062862179047L;

	@Description("시도명")
	private String ctprvnNm;

	@Description("시군구명")
	private String signguNm;

	@Description("읍면동명")
	private String emdNm;

	/**
	 * The administrative dong is kept apart from the town-level name above, because the two can
	 * differ for the same place.
	 */
	@Description("행정동명")
	private String adstrdNm;

	@Description("법정리명")
	private String legalliNm;

	@Description("건물명")
	private String signguBuldNm;

	@Description("별칭")
	private String nickNm;

	public String getCtprvnNm() {
		return ctprvnNm;
	}

	public String getSignguNm() {
		return signguNm;
	}

	public String getEmdNm() {
		return emdNm;
	}

	public String getAdstrdNm() {
		return adstrdNm;
	}

	public String getLegalliNm() {
		return legalliNm;
	}

	public String getSignguBuldNm() {
		return signguBuldNm;
	}

	public String getNickNm() {
		return nickNm;
	}
}
