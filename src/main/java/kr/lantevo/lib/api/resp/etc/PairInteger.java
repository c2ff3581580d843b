package kr.lantevo.lib.api.resp.etc;

import com.lorremex.spring.annotation.Description;

import java.io.Serializable;

/**
 * Two numbers that belong together, e.g. a status code and its call count, or the start-of-day
 * and current balance.
 */
public class PairInteger implements Serializable {
	private static final long serialVersionUID = 4185613150273349517L;

	@Description("첫째 값")
	private Integer number1;

	@Description("둘째 값")
	private Integer number2;

	public PairInteger() {
	}

	public PairInteger(int number1, int number2) {
		this.number1 = number1;
		this.number2 = number2;
	}

	public Integer getNumber1() {
		return number1;
	}

	public void setNumber1(int number1) {
		this.number1 = number1;
	}

	public Integer getNumber2() {
		return number2;
	}

	public void setNumber2(int number2) {
		this.number2 = number2;
	}
}
