package kr.lantevo.bhf.api.resp.message;

import com.lorremex.spring.annotation.Description;

import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.message.Message;

/**
 * @desc 메시지 전송 응답 (그룹 대화): the message as stored.
 */
public class PostMessageResp extends HCallResp {
	private static final long serialVersionUID = 1836873720211790107L;

	@Description("전송된 메시지")
	private Message message;

	public Message getMessage() {
		return message;
	}
}
