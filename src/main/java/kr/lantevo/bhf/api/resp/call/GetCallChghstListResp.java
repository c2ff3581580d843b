/*
 * Wraps a list of CallChghst entries in an HCallResp response, with one setter that stores the
 * list reference and one getter that returns it; there is no separate count.
 */
package kr.lantevo.bhf.api.resp.call;

import com.lorremex.spring.annotation.Description;

import java.util.List;

import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.call.CallChghst;

public class GetCallChghstListResp extends HCallResp {
	private static final long serialVersionUID = -5018705721002941595L;

	@Description("변경 이력 리스트")
	private List<CallChghst> chghsts;

	public List<CallChghst> getChghsts() {
		return chghsts;
	}

	public void setChghsts(List<CallChghst> chghsts) {
		this.chghsts = chghsts;
	}

}
