package kr.lantevo.bhf.api.resp.orgnzt;

import java.util.List;

import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.mrhst.Addr;

/**
 * 조직 빌딩 리스트 조회
 * <p>
 * Response
 *
 */
public class GetBuildingListResp extends HCallResp {

	private static final long serialVersionUID = 4010002242999593496L;
	/**
	 * 특정 동의 빌딩 리스트
	 */
	private List<Addr> buildings;

	/**
	 * Returns the held list itself, not a copy, so callers that change it change this response. It
	 * is null until set.
	 */
	public List<Addr> getBuildings() {
		return buildings;
	}
	public void setBuildings(List<Addr> buildings) {
		this.buildings = buildings;
	}
}
