package kr.lantevo.bhf.api.resp.message;

import com.lorremex.spring.annotation.Description;

import java.util.List;

import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.message.Message;

/**
 * @desc 메시지 리스트 조회 응답 (그룹 대화)
 * <p>
 * One page, oldest first; totalCount is the size of the whole conversation.
 */
public class GetMessageListResp extends HCallResp {
	private static final long serialVersionUID = -2793949996153973930L;

	@Description("메시지 리스트")
	private List<Message> messages;

	@Description("전체 메시지 수")
	private Integer totalCount;

	public List<Message> getMessages() {
		return messages;
	}

	public Integer getTotalCount() {
		return totalCount;
	}
}
