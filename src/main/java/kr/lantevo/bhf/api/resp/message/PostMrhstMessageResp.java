package kr.lantevo.bhf.api.resp.message;

/**
 * @desc 가맹점에게 메시지 전송 응답; the same shape as the group conversation's.
 */
public class PostMrhstMessageResp extends PostMessageResp {
	private static final long serialVersionUID = -1673561860960940524L;
}
