/*
 * Holds one chat message with its id, text, sender name, registration time in milliseconds and an
 * optional display date. Every field except the display date has a setter, so the app can build a
 * message locally before sending it.
 */
package kr.lantevo.lib.api.resp.message;

import com.lorremex.spring.annotation.Description;

import java.io.Serializable;

/**
 * A chat message. An empty sendernm marks a message sent by this office.
 */
public class Message implements Serializable {
	private static final long serialVersionUID = -4177040240304261550L;

	@Description("메시지 ID")
	private Long messageid;

	@Description("메시지")
	private String message;

	/**
	 * Tests for "sent by this office" must treat an empty name as that case, not only a null name.
	 */
	@Description("보낸 사람 이름 (이 조직이 보낸 경우 빈 값)")
	private String sendernm;

	@Description("등록 일시 (ms)")
	private Long regdt;

	/**
	 * Present only on the first message of a new day, so a list can draw a date divider exactly
	 * where this is non-null. It has no setter.
	 */
	@Description("표시 날짜 (날짜가 바뀌는 첫 메시지에만 있음)")
	private String dispdt;

	public Long getMessageid() {
		return messageid;
	}

	public void setMessageid(Long messageid) {
		this.messageid = messageid;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getSendernm() {
		return sendernm;
	}

	public void setSendernm(String sendernm) {
		this.sendernm = sendernm;
	}

	public Long getRegdt() {
		return regdt;
	}

	public void setRegdt(Long regdt) {
		this.regdt = regdt;
	}

	public String getDispdt() {
		return dispdt;
	}
}
