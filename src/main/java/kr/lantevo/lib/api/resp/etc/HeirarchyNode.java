/*
 * Forms a tree of organisations. Each node carries its id, a type code, a name, three call counts
 * and a list of child nodes, which a walker descends recursively. Every scalar field has a setter,
 * so counts can be updated in place, but the children list has no setter. The snake_case field and
 * accessor names keep the names of the reply's keys.
 */
package kr.lantevo.lib.api.resp.etc;

import com.lorremex.spring.annotation.Description;

import java.io.Serializable;
import java.util.List;

/**
 * One organisation of the hierarchy below the login (ECLL, BRFFC, BHF), with its call counts and
 * its child organisations.
 */
public class HeirarchyNode implements Serializable {
	private static final long serialVersionUID = -1538772940281726358L;

	@Description("조직 ID")
	private Long orgnzt_id;

	/**
	 * An OWNER_SE code that tells which level of the hierarchy this node is.
	 */
	@Description("조직 유형<br>OWNER_SE 참조")
	private Integer orgnzt_ty;

	@Description("조직명")
	private String orgnzt_nm;

	/**
	 * The new, running and complete counts are boxed and can be null, for example in the plain
	 * hierarchy reply without counts, so check before summing.
	 */
	@Description("신규 콜 수")
	private Integer new_count;

	@Description("진행 중 콜 수")
	private Integer running_count;

	@Description("완료 콜 수")
	private Integer complete_count;

	/**
	 * Child nodes of the same type. A null or empty list both end the walk, so a recursive
	 * traversal must handle both cases.
	 */
	@Description("하위 조직")
	private List<HeirarchyNode> children;

	public Long getOrgnzt_id() {
		return orgnzt_id;
	}

	public void setOrgnzt_id(Long orgnzt_id) {
		this.orgnzt_id = orgnzt_id;
	}

	public Integer getOrgnzt_ty() {
		return orgnzt_ty;
	}

	public void setOrgnzt_ty(Integer orgnzt_ty) {
		this.orgnzt_ty = orgnzt_ty;
	}

	public String getOrgnzt_nm() {
		return orgnzt_nm;
	}

	public void setOrgnzt_nm(String orgnzt_nm) {
		this.orgnzt_nm = orgnzt_nm;
	}

	public Integer getNew_count() {
		return new_count;
	}

	public void setNew_count(Integer new_count) {
		this.new_count = new_count;
	}

	public Integer getRunning_count() {
		return running_count;
	}

	public void setRunning_count(Integer running_count) {
		this.running_count = running_count;
	}

	public Integer getComplete_count() {
		return complete_count;
	}

	public void setComplete_count(Integer complete_count) {
		this.complete_count = complete_count;
	}

	public List<HeirarchyNode> getChildren() {
		return children;
	}
}
