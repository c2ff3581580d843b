/*
 * Serializable node of a recursive organization tree, meant to be nested in API responses. Each
 * node carries its own ID, a required hedofcId, nullable IDs for the ecll, brffc and bhf levels, a
 * name, and a list of child nodes of the same type. A caller builds the hierarchy by filling each
 * node's orgnzts with child nodes.
 */
package kr.lantevo.bhf.api.resp.orgnzt;

import com.lorremex.spring.annotation.Description;

import java.io.Serializable;
import java.util.List;

public class OrgnztTree implements Serializable {

	private static final long serialVersionUID = 1473530624770503187L;
	
	@Description("조직 ID")
	private long orgnztId;
	
	@Description("본사 ID")
	private long hedofcId;
	
	/**
	 * Boxed Long, unlike orgnztId and hedofcId, so null can mark a level that does not apply to
	 * this node; the primitive fields default to 0 instead.
	 */
	@Description("총판 ID")
	private Long ecllId;
	
	@Description("지사 ID")
	private Long brffcId;
	
	@Description("지점 ID")
	private Long bhfId;
	
	@Description("조직명")
	private String orgnztNm;
	
	/**
	 * Children are OrgnztTree as well, so the tree can nest to any depth. The field stays null
	 * until setOrgnzts runs, and getOrgnzts hands back this same list, so edits through it change
	 * this node.
	 */
	@Description("하위 조직 리스트")
	private List<OrgnztTree> orgnzts;
	
	/**
	 * @return 조직 ID
	 */
	public long getOrgnztId() {
		return orgnztId;
	}
	public void setOrgnztId (long orgnztId) {
		this.orgnztId = orgnztId;
	}
	
	/**
	 * @return 본사 ID
	 */
	public long getHedofcId() {
		return hedofcId;
	}
	public void setHedofcId(long hedofcId) {
		this.hedofcId = hedofcId;
	}
	
	/**
	 * @return 총판 ID
	 */
	public Long getEcllId() {
		return ecllId;
	}
	public void setEcllId(Long ecllId) {
		this.ecllId = ecllId;
	}
	
	/**
	 * @return 지사 ID
	 */
	public Long getBrffcId() {
		return brffcId;
	}
	public void setBrffcId(Long brffcId) {
		this.brffcId = brffcId;
	}
	
	/**
	 * @return 지점 ID
	 */
	public Long getBhfId() {
		return bhfId;
	}
	public void setBhfId(Long bhfId) {
		this.bhfId = bhfId;
	}

	/**
	 * @return 조직명
	 */
	public String getOrgnztNm() {
		return orgnztNm;
	}
	public void setOrgnztNm(String orgnztNm) {
		this.orgnztNm = orgnztNm;
	}

	/**
	 * @return 하위 조직 리스트
	 */
	public List<OrgnztTree> getOrgnzts() {
		return orgnzts;
	}
	public void setOrgnzts(List<OrgnztTree> orgnzts) {
		this.orgnzts = orgnzts;
	}
}
