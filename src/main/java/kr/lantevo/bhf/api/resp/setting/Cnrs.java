/*
 * Serializable holder for one entry of the list that GetCnrsSettingListResp carries, pairing an
 * owner id with another organization id plus a delay, a name and two flags. Every field is a plain
 * get/set with no validation.
 */
package kr.lantevo.bhf.api.resp.setting;

import com.lorremex.spring.annotation.Description;

import java.io.Serializable;

public class Cnrs implements Serializable {

	/**
	 * An explicit serialVersionUID keeps the serialized version fixed across recompiles, and
	 * changing it makes streams written with the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 2821800826095684947L;

	@Description("조직 ID")
	private Long ownerId;
	
	@Description("대상 조직 ID")
	private Long otherId;
	
	@Description("지연 시간")
	private Integer delayTime;
	
	@Description("상대 조직명")
	private String otherName;
	
	/**
	 * Kept as a raw Integer code: nothing here restricts it to the two values the description
	 * lists, and null stays null.
	 */
	@Description("상태<br>DESCN_SE 참조<br>2002: check, 2004: uncheck")
	private Integer descnSe;
	
	/**
	 * Kept as a String rather than a Boolean, so values other than Y and N are stored as given.
	 */
	@Description("자사콜 여부 (Y: 자사콜, N:공유콜)")
	private String viewLocal;

	public Long getOwnerId() {
		return ownerId;
	}

	public void setOwnerId(Long ownerId) {
		this.ownerId = ownerId;
	}

	public Long getOtherId() {
		return otherId;
	}

	public void setOtherId(Long otherId) {
		this.otherId = otherId;
	}

	public Integer getDelayTime() {
		return delayTime;
	}

	public void setDelayTime(Integer delayTime) {
		this.delayTime = delayTime;
	}

	public String getOtherName() {
		return otherName;
	}

	public void setOtherName(String otherName) {
		this.otherName = otherName;
	}

	public Integer getDescnSe() {
		return descnSe;
	}

	public void setDescnSe(Integer descnSe) {
		this.descnSe = descnSe;
	}

	public String getViewLocal() {
		return viewLocal;
	}

	public void setViewLocal(String viewLocal) {
		this.viewLocal = viewLocal;
	}
	
}
