package kr.lantevo.bhf.api.resp.user;

import kr.lantevo.lib.api.resp.HCallResp;

/**
 * <pre>
 * 기사 상세 정보 응답
 * </pre>
 */
public class GetDriverDetailResp extends HCallResp {

	/**
	 * This class declares no fields of its own and carries only what HCallResp holds. The driver
	 * detail travels in GetDriverResp.
	 */
	private static final long serialVersionUID = -2771421368372905631L;

}
