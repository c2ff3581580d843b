/*
 * Response returning a list of Mrhst records together with a separate count. Both values are
 * stored as given: the list reference is kept rather than copied, and nothing ties serchCnt to the
 * list size.
 */
package kr.lantevo.bhf.api.resp.mrhst;

import com.lorremex.spring.annotation.Description;

import java.util.List;

import kr.lantevo.lib.api.resp.HCallResp;

public class GetMrhstListResp extends HCallResp {
	
	private static final long serialVersionUID = 1264670192433005882L;
	
	@Description("가맹점 리스트")
	private List<Mrhst> mrhsts;  
	
	@Description("조회 수")
	private Long serchCnt; 

	public List<Mrhst> getMrhsts() {
		return mrhsts;
	}

	public void setMrhsts(List<Mrhst> mrhsts) {
		this.mrhsts = mrhsts;
	}

	public Long getSerchCnt() {
		return serchCnt;
	}

	public void setSerchCnt(Long serchCnt) {
		this.serchCnt = serchCnt;
	}


}
