package kr.lantevo.bhf.api.resp.etc;

import com.lorremex.spring.annotation.Description;

import java.util.List;

import kr.lantevo.lib.api.resp.HCallResp;

/**
 * @desc 코드 그룹의 코드 리스트 조회 응답 (예: 9100 VAN사)
 */
public class GetCodeListResp extends HCallResp {
	private static final long serialVersionUID = 960484797936361233L;

	/**
	 * In the order the choices are shown.
	 */
	@Description("코드 리스트")
	private List<Code> codes;

	public List<Code> getCodes() {
		return codes;
	}
}
