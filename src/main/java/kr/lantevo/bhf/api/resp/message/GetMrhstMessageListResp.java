package kr.lantevo.bhf.api.resp.message;

/**
 * @desc 가맹점와의 메시지 리스트 조회 응답; the same shape as the group conversation's.
 */
public class GetMrhstMessageListResp extends GetMessageListResp {
	private static final long serialVersionUID = 587858428757611026L;
}
