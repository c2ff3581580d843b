package kr.lantevo.lib.api.resp.etc;

import kr.lantevo.lib.api.resp.HCallResp;

/**
 * Reply of the server-info request; callers read only the result code.
 */
public class GetServerInfoResp extends HCallResp {
	private static final long serialVersionUID = -3270962105527014815L;
}
