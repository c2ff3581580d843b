/*
 * Response that adds a list of Cnrs entries to what HCallResp provides. The list is stored and
 * returned by reference and is never copied.
 */
package kr.lantevo.bhf.api.resp.setting;

import com.lorremex.spring.annotation.Description;

import java.util.List;

import kr.lantevo.lib.api.resp.HCallResp;

public class GetCnrsSettingListResp extends HCallResp {

	private static final long serialVersionUID = -2063732240780071639L;
	
	@Description("공유 설정값 리스트")
	private List<Cnrs> cnrss;

	public List<Cnrs> getCnrss() {
		return cnrss;
	}

	public void setCnrss(List<Cnrs> cnrss) {
		this.cnrss = cnrss;
	}
	
}
