/*
 * Response that wraps a single ReserveMoney record; money stays null until setMoney is called, and
 * the reference is stored as given, not copied.
 */
package kr.lantevo.bhf.api.resp.money;

import com.lorremex.spring.annotation.Description;

import kr.lantevo.lib.api.resp.HCallResp;

public class GetDriverMoneyResp extends HCallResp {
	
	private static final long serialVersionUID = -245180032000359926L;
    @Description("적립금")
    private ReserveMoney money;

	public ReserveMoney getMoney() {
		return money;
	}

	public void setMoney(ReserveMoney money) {
		this.money = money;
	}

	

}
