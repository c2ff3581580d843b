/*
 * Balance record pairing a target's name with that target's reserve balance and the bhfMoeny
 * balance. Both balances are primitive int, so an unset balance reads as 0 and cannot be told
 * apart from a real zero.
 */
package kr.lantevo.bhf.api.resp.money;

import com.lorremex.spring.annotation.Description;

import java.io.Serializable;

public class ReserveMoney implements Serializable{
	
	private static final long serialVersionUID = 5841982564870144875L;

	@Description("대상 이름")
	private String targetName;
	
	/**
	 * The spelling is carried into the getter and setter, so bean-style mapping exposes the
	 * property as targetMoeny; renaming the field alone would not change that.
	 */
	@Description("대상의 적립금 잔액")
	private int targetMoeny;
	
	@Description("지점의 적립금 잔액")
	private int bhfMoeny;

	public String getTargetName() {
		return targetName;
	}

	public void setTargetName(String targetName) {
		this.targetName = targetName;
	}

	public int getTargetMoeny() {
		return targetMoeny;
	}

	public void setTargetMoeny(int targetMoeny) {
		this.targetMoeny = targetMoeny;
	}

	public int getBhfMoeny() {
		return bhfMoeny;
	}

	public void setBhfMoeny(int bhfMoeny) {
		this.bhfMoeny = bhfMoeny;
	}
	
	
}
