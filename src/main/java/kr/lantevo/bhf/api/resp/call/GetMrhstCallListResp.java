package kr.lantevo.bhf.api.resp.call;

/**
 * @desc 가맹점의 콜 리스트 조회 응답
 * <p>
 * The same shape as the office's call list: calls and totalCount.
 */
public class GetMrhstCallListResp extends GetCallListResp {
	private static final long serialVersionUID = -863190404462240629L;
}
