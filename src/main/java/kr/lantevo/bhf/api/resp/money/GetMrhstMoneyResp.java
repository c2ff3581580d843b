/*
 * Response holding one ReserveMoney record, built like GetDriverMoneyResp; getMoney returns null
 * unless setMoney has run first.
 */
package kr.lantevo.bhf.api.resp.money;

import com.lorremex.spring.annotation.Description;

import kr.lantevo.lib.api.resp.HCallResp;

public class GetMrhstMoneyResp extends HCallResp {

	private static final long serialVersionUID = 7310867441881714243L;
    @Description("적립금")
    private ReserveMoney money;

	public ReserveMoney getMoney() {
		return money;
	}

	public void setMoney(ReserveMoney money) {
		this.money = money;
	}

	

}
