package kr.lantevo.bhf.api.resp.message;

import com.lorremex.spring.annotation.Description;

/**
 * @desc 공지 (본사 공지)
 * <p>
 * A notice with a title: the notice of NoticeHistory (noticeId, notice, regDt, writer) plus its
 * title.
 */
public class Notice extends NoticeHistory {
	private static final long serialVersionUID = -1755598006143839002L;

	@Description("제목")
	private String title;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
