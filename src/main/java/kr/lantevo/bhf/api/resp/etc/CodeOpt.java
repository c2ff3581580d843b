package kr.lantevo.bhf.api.resp.etc;

import java.io.Serializable;

/**
 * @desc 코드 옵션; only held by the deprecated GetCodeOptListResp, no member is read.
 */
public class CodeOpt implements Serializable {
	private static final long serialVersionUID = -480604232267158663L;
}
