/*
 * Carries the details of one call beside the shared result code and message. The call is read
 * through getCall and has no setter.
 */
package kr.lantevo.bhf.api.resp.call;

import com.lorremex.spring.annotation.Description;

import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.call.Call;

/**
 * @desc 콜 상세 조회 응답
 */
public class GetCallResp extends HCallResp {
	private static final long serialVersionUID = -1143295814463435938L;

	@Description("콜")
	private Call call;

	public Call getCall() {
		return call;
	}
}
