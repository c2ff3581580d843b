/*
 * Holds a coordinate lookup result over HCallResp: a Coord and a road-name string, each stored and
 * returned as given through its own setter and getter.
 */
package kr.lantevo.bhf.api.resp.address;

import com.lorremex.spring.annotation.Description;

import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.etc.Coord;

/**
 * @desc 위도경도/도로명주소 조회 응답
 */
public class GetSearchCoordResp extends HCallResp {
	private static final long serialVersionUID = -2055291149765882025L;
	
	@Description("위/경도")
	private Coord coord;
	
	/**
	 * This field is set apart from coord, so either one may be null while the other is filled.
	 */
	@Description("도로명주소")
	private String roadNm;

	public Coord getCoord() {
		return coord;
	}
	public void setCoord(Coord coord) {
		this.coord = coord;
	}
	public String getRoadNm() {
		return roadNm;
	}
	public void setRoadNm(String roadNm) {
		this.roadNm = roadNm;
	}
}
