/*
 * Holds a list of CodeOpt entries over HCallResp through one getter and setter pair; the class is
 * marked @Deprecated, so the compiler warns where it is used.
 */
package kr.lantevo.bhf.api.resp.etc;

import com.lorremex.spring.annotation.Description;

import java.util.List;

import kr.lantevo.lib.api.resp.HCallResp;

/**
 * @desc 코드옵션 리스트 조회 응답
 */
@Deprecated
public class GetCodeOptListResp extends HCallResp {
	private static final long serialVersionUID = 3828565383475002841L;

	/**
	 * CodeOpt has no import, so it resolves to a type in this package.
	 */
	@Description("코드 옵션 리스트")
	private List<CodeOpt> codeOpts;

	public List<CodeOpt> getCodeOpts() {
		return codeOpts;
	}
	public void setCodeOpts(List<CodeOpt> codeOpts) {
		this.codeOpts = codeOpts;
	}
}
