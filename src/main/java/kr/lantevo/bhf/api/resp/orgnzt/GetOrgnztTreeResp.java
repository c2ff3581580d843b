/*
 * Returns organizations as a list of OrgnztTree entries. The getter hands back the stored list
 * itself, so edits by a caller change this response.
 */
package kr.lantevo.bhf.api.resp.orgnzt;

import com.lorremex.spring.annotation.Description;

import java.util.List;

import kr.lantevo.lib.api.resp.HCallResp;

/**
 * 조직 조직 트리 조회
 * <p>
 * Response
 *
 */
public class GetOrgnztTreeResp extends HCallResp {

	private static final long serialVersionUID = 142968913482027123L;
	/**
	 * 조직 리스트
	 */
	@Description("조직 리스트")
	private List<OrgnztTree> orgnzts;

	public List<OrgnztTree> getOrgnzts() {
		return orgnzts;
	}

	public void setOrgnzts(List<OrgnztTree> orgnzts) {
		this.orgnzts = orgnzts;
	}
}
