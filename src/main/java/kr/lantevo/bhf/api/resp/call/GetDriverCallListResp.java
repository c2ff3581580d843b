package kr.lantevo.bhf.api.resp.call;

/**
 * @desc 기사의 콜 리스트 조회 응답
 * <p>
 * The same shape as the office's call list: calls and totalCount.
 */
public class GetDriverCallListResp extends GetCallListResp {
	private static final long serialVersionUID = -2050354690831031960L;
}
