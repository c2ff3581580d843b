/*
 * Plain holder of thirteen separate Integer money figures returned together in one response.
 * Nothing here computes or checks them: the total, the current balance and today's figures are
 * stored exactly as set. Any relation between them must be kept by whatever fills the response.
 * Each field is null until its setter runs.
 */
package kr.lantevo.bhf.api.resp.money;

import com.lorremex.spring.annotation.Description;

import kr.lantevo.lib.api.resp.HCallResp;

public class GetOrgnztMoneyResp extends HCallResp {
	
	/**
	 * Fixed serial version; changing it makes instances written with the current value fail Java
	 * deserialization.
	 */
	private static final long serialVersionUID = -7575719417759934048L;

	/**
	 * Integer rather than int, as for every figure here, so a missing value stays null instead of
	 * 0; unboxing a null getter result into an int throws NullPointerException.
	 */
	@Description("이월 금액") 
	private Integer bfrtBlce;
	
	@Description("차감 금액") 
	private Integer ddctAmount;
	
	@Description("시작 금액") 
	private Integer beginAmount;
	
	@Description("현금 금액") 
	private Integer cashAmount;
	
	@Description("적립 금액")
	private Integer  rsrvmneyAmount; 
	
	@Description("신용 금액")
	private Integer  credtAmount; 
	
	/**
	 * Stored as set, not derived: cashAmount 3000 and credtAmount 2000 do not make this 5000
	 * unless the caller sets it.
	 */
	@Description("합계 금액")
	private Integer  smAmount; 
	
	@Description("수수료 금액")
	private Integer  feeAmount; 
	
	@Description("탁송 금액")
	private Integer  cnsgnmAmount; 
	
	@Description("당일 수익")
	private Integer  todayErn; 
	
	@Description("당일 입금")
	private Integer  todayRcpmny; 
	
	/**
	 * Limited to the Integer range (at most 2,147,483,647), like every field here, so a larger
	 * balance cannot be held.
	 */
	@Description("현재 잔액")
	private Integer  nowBlce; 

	@Description("고용 보험")
	private Integer  empinsu; 

	public Integer getBfrtBlce() {
		return bfrtBlce;
	}

	public void setBfrtBlce(Integer bfrtBlce) {
		this.bfrtBlce = bfrtBlce;
	}

	public Integer getDdctAmount() {
		return ddctAmount;
	}

	public void setDdctAmount(Integer ddctAmount) {
		this.ddctAmount = ddctAmount;
	}

	public Integer getBeginAmount() {
		return beginAmount;
	}

	public void setBeginAmount(Integer beginAmount) {
		this.beginAmount = beginAmount;
	}

	public Integer getCashAmount() {
		return cashAmount;
	}

	public void setCashAmount(Integer cashAmount) {
		this.cashAmount = cashAmount;
	}

	public Integer getRsrvmneyAmount() {
		return rsrvmneyAmount;
	}

	public void setRsrvmneyAmount(Integer rsrvmneyAmount) {
		this.rsrvmneyAmount = rsrvmneyAmount;
	}

	public Integer getCredtAmount() {
		return credtAmount;
	}

	public void setCredtAmount(Integer credtAmount) {
		this.credtAmount = credtAmount;
	}

	public Integer getSmAmount() {
		return smAmount;
	}

	public void setSmAmount(Integer smAmount) {
		this.smAmount = smAmount;
	}

	public Integer getFeeAmount() {
		return feeAmount;
	}

	public void setFeeAmount(Integer feeAmount) {
		this.feeAmount = feeAmount;
	}

	public Integer getCnsgnmAmount() {
		return cnsgnmAmount;
	}

	public void setCnsgnmAmount(Integer cnsgnmAmount) {
		this.cnsgnmAmount = cnsgnmAmount;
	}

	public Integer getTodayErn() {
		return todayErn;
	}

	public void setTodayErn(Integer todayErn) {
		this.todayErn = todayErn;
	}

	public Integer getTodayRcpmny() {
		return todayRcpmny;
	}

	public void setTodayRcpmny(Integer todayRcpmny) {
		this.todayRcpmny = todayRcpmny;
	}

	public Integer getNowBlce() {
		return nowBlce;
	}

	public void setNowBlce(Integer nowBlce) {
		this.nowBlce = nowBlce;
	}

	public Integer getEmpinsu() {
		return empinsu;
	}

	public void setEmpinsu(Integer empinsu) {
		this.empinsu = empinsu;
	}

}
