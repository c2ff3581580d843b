/*
 * Carries an address lookup result over HCallResp: a list of Address entries and a Long total
 * count, each held in a mutable field behind a plain getter and setter.
 */
package kr.lantevo.bhf.api.resp.address;

import com.lorremex.spring.annotation.Description;

import java.util.List;

import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.address.Address;

/**
 * @desc 주소 리스트 조회 응답
 */
public class GetAddressListResp extends HCallResp {
	private static final long serialVersionUID = -2981808643436643799L;
	
	@Description("주소 리스트")
	private List<Address> addresses;
	
	@Description("총 주소 수")
	private Long totalCount;

	public List<Address> getAddresses() {
		return addresses;
	}
	public void setAddresses(List<Address> addresses) {
		this.addresses = addresses;
	}
	public Long getTotalCount() {
		return totalCount;
	}
	public void setTotalCount(Long totalCount) {
		this.totalCount = totalCount;
	}
}
