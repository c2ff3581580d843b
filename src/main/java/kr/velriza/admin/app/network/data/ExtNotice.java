/*
 * Wraps a Notice or NoticeHistory as a Notice with its own title and desc, copying text, reg date
 * and id into the parent.
 */
package kr.velriza.admin.app.network.data;

import kr.velriza.lib.app.utils.UString;
import kr.lantevo.bhf.api.resp.message.Notice;
import kr.lantevo.bhf.api.resp.message.NoticeHistory;

public class ExtNotice extends Notice {
    String title;
    String desc;

    public ExtNotice(Notice notice) {
        super.setNotice(notice.getNotice());
        super.setRegDt(notice.getRegDt());
        super.setNoticeId(notice.getNoticeId());
        setTitle(notice.getTitle());
        // The whole notice text becomes desc.
        setDesc(notice.getNotice());
    }

    public ExtNotice(NoticeHistory noticeHistory) {
        super.setNotice(noticeHistory.getNotice());
        super.setRegDt(noticeHistory.getRegDt());
        super.setNoticeId(noticeHistory.getNoticeId());

        if (!UString.isEmpty(noticeHistory.getNotice())) {
            boolean abbr = false;
            // A newline ends the title, or a period if there is no newline. The delimiter stays in
            // desc: "Hi. there" gives title "Hi", desc ". there".
            int idx = noticeHistory.getNotice().indexOf("\n");
            if (idx == -1)
                idx = noticeHistory.getNotice().indexOf(".");
            // With no delimiter, a 25-character text gives its first 20 characters plus "..." as
            // title and the last 5 as desc.
            if (idx == -1) {
                setTitle(noticeHistory.getNotice().substring(0, Math.min(noticeHistory.getNotice().length(), 20)) +
                        (noticeHistory.getNotice().length() <= 20 ? "" : "..."));
                setDesc(noticeHistory.getNotice().substring(Math.min(noticeHistory.getNotice().length(), 20)));
            } else {
                // A delimiter past position 20 is clamped to 20 and the title is marked "...".
                if (idx > 20) {
                    idx = 20;
                    abbr = true;
                }
                setTitle(noticeHistory.getNotice().substring(0, idx) + (!abbr ? "" : "..."));
                setDesc(noticeHistory.getNotice().substring(idx));
            }

        } else {
            setTitle("타이틀 없음");
            setDesc("내용 없음");
        }
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
