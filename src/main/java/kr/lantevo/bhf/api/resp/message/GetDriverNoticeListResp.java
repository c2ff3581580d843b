/*
 * Returns a list of NoticeHistory entries and an Integer total count over HCallResp, with getters
 * and setters only; its fields match GetMrhstNoticeListResp.
 */
package kr.lantevo.bhf.api.resp.message;

import com.lorremex.spring.annotation.Description;

import java.util.List;

import kr.lantevo.lib.api.resp.HCallResp;

/**
 * @desc 기사 공지 리스트 조회 응답
 */
public class GetDriverNoticeListResp extends HCallResp {
	private static final long serialVersionUID = -2096162586342137563L;

	@Description("공지 리스트")
	private List<NoticeHistory> notices;

	/**
	 * Set separately from notices, so it need not equal notices.size(); the getter returns
	 * whatever value was stored.
	 */
	@Description("총 공지 수")
	private Integer totalCount;

	public List<NoticeHistory> getNotices() {
		return notices;
	}

	public void setNotices(List<NoticeHistory> notices) {
		this.notices = notices;
	}

	public Integer getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(Integer totalCount) {
		this.totalCount = totalCount;
	}

}
