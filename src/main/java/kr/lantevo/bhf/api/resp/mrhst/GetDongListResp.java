/*
 * Deprecated response that adds no fields beyond HCallResp and its serial version.
 */
package kr.lantevo.bhf.api.resp.mrhst;

import kr.lantevo.lib.api.resp.HCallResp;

@Deprecated
public class GetDongListResp extends HCallResp {
	
	private static final long serialVersionUID = 898985377546994520L;

	

}
