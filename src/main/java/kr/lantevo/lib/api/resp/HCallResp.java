package kr.lantevo.lib.api.resp;

import com.lorremex.spring.annotation.Description;

import java.io.Serializable;

/**
 * Base of every API response: the server's result code and message. JSON keys are "code" and
 * "msg". Compare the code with {@link kr.lantevo.lib.api.validation.Validation#SUCCESS}.
 * <p>
 * The network layer fills a new instance itself when a request fails at the HTTP level
 * (setCd(httpStatus), setMsg(text)), so getCode() and setCd() share the one field.
 */
public class HCallResp implements Serializable {
	private static final long serialVersionUID = -5166327339386405522L;

	@Description("결과 코드<br>Validation 참조 (200: 성공, 401: 세션 만료)")
	private Integer code;

	@Description("결과 메시지")
	private String msg;

	public Integer getCode() {
		return code;
	}

	public void setCd(int code) {
		this.code = code;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}
}
