package kr.lantevo.bhf.api.resp.message;

/**
 * @desc 기사와의 메시지 리스트 조회 응답; the same shape as the group conversation's.
 */
public class GetDriverMessageListResp extends GetMessageListResp {
	private static final long serialVersionUID = 2891770031562703153L;
}
