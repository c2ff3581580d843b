/*
 * Returns a list of merchant summaries together with three counts that are each set on their own.
 * Nothing here derives the counts from the list, so any count can differ from the list's size.
 */
package kr.lantevo.bhf.api.resp.orgnzt;

import com.lorremex.spring.annotation.Description;

import java.util.List;

import kr.lantevo.lib.api.resp.HCallResp;

/**
 * 조직 가맹점 리스트 조회
 * <p>
 * Response
 *
 */
public class GetMrhstListResp extends HCallResp {

	private static final long serialVersionUID = 3134857786138774390L;

	/**
	 * 가맹점 리스트
	 */
	@Description("가맹점 리스트")
	private List<Mrhst> mrshts;

	/**
	 * 총 가맹점 수
	 */
	@Description("총 가맹점 수")
	private Integer totalCount;

	/**
	 * 오픈 가맹점 수
	 */
	@Description("오픈 가맹점 수")
	private Integer openCount;

	/**
	 * 모든 가맹점 수
	 */
	@Description("모든 가맹점 수")
	private Integer allCount;


	/**
	 * Returns the stored list itself, so changes a caller makes to it show up in this response.
	 */
	public List<Mrhst> getMrshts() {
		return mrshts;
	}
	public void setMrshts(List<Mrhst> mrshts) {
		this.mrshts = mrshts;
	}
	/**
	 * The counts are boxed, so a count that was never set stays null and is not the same as zero.
	 */
	public Integer getTotalCount() {
		return totalCount;
	}
	public void setTotalCount(Integer totalCount) {
		this.totalCount = totalCount;
	}
	public Integer getOpenCount() {
		return openCount;
	}
	public void setOpenCount(Integer openCount) {
		this.openCount = openCount;
	}
	public Integer getAllCount() {
		return allCount;
	}
	public void setAllCount(Integer allCount) {
		this.allCount = allCount;
	}
}
