/*
 * Same shape as the driver and merchant variants: one ReserveMoney record held by reference and
 * null until set. This variant also declares Serializable itself.
 */
package kr.lantevo.bhf.api.resp.money;

import com.lorremex.spring.annotation.Description;

import java.io.Serializable;

import kr.lantevo.lib.api.resp.HCallResp;

public class GetMoneyResp extends HCallResp implements Serializable{
	
	private static final long serialVersionUID = -3951426386853147284L;
    @Description("적립금")
    private ReserveMoney money;

	public ReserveMoney getMoney() {
		return money;
	}

	public void setMoney(ReserveMoney money) {
		this.money = money;
	}

	

}
