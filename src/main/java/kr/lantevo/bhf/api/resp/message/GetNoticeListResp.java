/*
 * Carries a list of Notice entries and an Integer total count over HCallResp;
 * GetDriverNoticeListResp and GetMrhstNoticeListResp use NoticeHistory instead.
 */
package kr.lantevo.bhf.api.resp.message;

import com.lorremex.spring.annotation.Description;

import java.util.List;

import kr.lantevo.lib.api.resp.HCallResp;

/**
 * @desc 공지 리스트 조회 응답
 */
public class GetNoticeListResp extends HCallResp {
	private static final long serialVersionUID = 5567472997219938086L;

	/**
	 * Notice has no import, so it resolves to a type in this package.
	 */
	@Description("공지 리스트")
	private List<Notice> notices;

	@Description("총 공지 수")
	private Integer totalCount;

	public List<Notice> getNotices() {
		return notices;
	}

	public void setNotices(List<Notice> notices) {
		this.notices = notices;
	}

	public Integer getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(Integer totalCount) {
		this.totalCount = totalCount;
	}
}
