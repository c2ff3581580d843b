package kr.lantevo.bhf.api.resp.address;

/**
 * @desc 좌표 조회 응답 (행정구역코드/도로명코드/건물번호로 조회)
 * <p>
 * The same reply as the coordinate search: a Coord and the road address. Only getCoord() is read.
 */
public class GetCoordResp extends GetSearchCoordResp {
	private static final long serialVersionUID = 2842515280057112854L;
}
