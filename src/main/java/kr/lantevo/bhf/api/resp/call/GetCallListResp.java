/*
 * Carries a list of Call entries and an Integer total count over HCallResp, both kept in mutable
 * fields with matching getters and setters.
 */
package kr.lantevo.bhf.api.resp.call;

import com.lorremex.spring.annotation.Description;

import java.util.List;

import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.call.Call;

public class GetCallListResp extends HCallResp {
	private static final long serialVersionUID = 2647628441026723220L;

	@Description("콜 리스트")
	private List<Call> calls;

	/**
	 * Set separately from calls, so callers fill both; a null here means the setter was never
	 * called.
	 */
	@Description("총 콜 수")
	private Integer totalCount;

	public List<Call> getCalls() {
		return calls;
	}

	public void setCalls(List<Call> calls) {
		this.calls = calls;
	}

	public Integer getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(Integer totalCount) {
		this.totalCount = totalCount;
	}
}
