/*
 * Holds one advertisement banner: a title, a description and the address it links to. All three
 * are read-only strings.
 */
package kr.lantevo.lib.api.resp.etc;

import com.lorremex.spring.annotation.Description;

import java.io.Serializable;

/**
 * An advertisement banner.
 */
public class Adv implements Serializable {
	private static final long serialVersionUID = 1707882740434932669L;

	@Description("제목")
	private String name;

	@Description("설명")
	private String desc;

	@Description("연결 주소")
	private String url;

	public String getName() {
		return name;
	}

	public String getDesc() {
		return desc;
	}

	public String getUrl() {
		return url;
	}
}
