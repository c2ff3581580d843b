/*
 * Serializable record of one notice entry, held in lists by GetDriverNoticeListResp and
 * GetMrhstNoticeListResp: an id, the text, a Long registration time, the writer organization name
 * and an Integer owner type, with accessors and a toString that prints every field.
 */
package kr.lantevo.bhf.api.resp.message;

import com.lorremex.spring.annotation.Description;

import java.io.Serializable;

/**
 * @desc 공지 이력
 */
public class NoticeHistory implements Serializable {
	private static final long serialVersionUID = 1640519764280309933L;

	@Description("공지 ID")
	private Long noticeId;

	@Description("공지")
	private String notice;

	/**
	 * Stored as a raw Long with no conversion in this class; toString prints the number exactly as
	 * stored.
	 */
	@Description("등록 일시")
	private Long regDt;

	@Description("작성 조직명")
	private String writerOrgnztNm;

	/**
	 * Holds a code that the description ties to OWNER_SE; nothing here limits its range.
	 */
	@Description("작성 조직 타입<br>OWNER_SE 참조")
	private Integer writerOrgnztOwnerSe;

	public Long getNoticeId() {
		return noticeId;
	}

	public void setNoticeId(Long noticeId) {
		this.noticeId = noticeId;
	}

	public String getNotice() {
		return notice;
	}

	public void setNotice(String notice) {
		this.notice = notice;
	}

	public Long getRegDt() {
		return regDt;
	}

	public void setRegDt(Long regDt) {
		this.regDt = regDt;
	}

	public String getWriterOrgnztNm() {
		return writerOrgnztNm;
	}

	public void setWriterOrgnztNm(String writerOrgnztNm) {
		this.writerOrgnztNm = writerOrgnztNm;
	}

	public Integer getWriterOrgnztOwnerSe() {
		return writerOrgnztOwnerSe;
	}

	public void setWriterOrgnztOwnerSe(Integer writerOrgnztOwnerSe) {
		this.writerOrgnztOwnerSe = writerOrgnztOwnerSe;
	}

	@Override
	public String toString() {
		// Built by string concatenation, so null fields print as "null" rather than throwing, and
		// the full notice text is included.
		return "NoticeHistory [noticeId=" + noticeId + ", notice=" + notice + ", regDt=" + regDt + ", writerOrgnztNm="
				+ writerOrgnztNm + ", writerOrgnztOwnerSe=" + writerOrgnztOwnerSe + "]";
	}

}
