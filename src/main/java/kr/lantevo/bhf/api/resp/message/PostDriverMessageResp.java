package kr.lantevo.bhf.api.resp.message;

/**
 * @desc 기사에게 메시지 전송 응답; the same shape as the group conversation's.
 */
public class PostDriverMessageResp extends PostMessageResp {
	private static final long serialVersionUID = 3997272009549508916L;
}
