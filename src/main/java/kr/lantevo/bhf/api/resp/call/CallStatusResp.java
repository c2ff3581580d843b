/*
 * Adds no fields or methods; all its state and behaviour come from HCallResp.
 */
package kr.lantevo.bhf.api.resp.call;

import kr.lantevo.lib.api.resp.HCallResp;

public class CallStatusResp extends HCallResp {
	private static final long serialVersionUID = 2983397994180282911L;
}
