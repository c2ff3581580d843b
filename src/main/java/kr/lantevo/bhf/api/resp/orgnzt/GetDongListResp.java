package kr.lantevo.bhf.api.resp.orgnzt;

import java.util.List;

import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.mrhst.Addr;

/**
 * 조직 동 리스트 조회
 * <p>
 * Response
 *
 */
public class GetDongListResp extends HCallResp {

	private static final long serialVersionUID = -64144093321666713L;

	/**
	 * 특정 구 안에 속한 동 리스트
	 */
	private List<Addr> dongs;

	/**
	 * Returns the held list itself, not a copy, so callers that change it change this response. It
	 * is null until set.
	 */
	public List<Addr> getDongs() {
		return dongs;
	}

	public void setDongs(List<Addr> dongs) {
		this.dongs = dongs;
	}
}
