/*
 * Session-creation reply that extends HCallResp with the caller's organization context. It carries
 * nullable IDs for each hierarchy level, the organization name, owner and duty codes, coordinates,
 * withdrawal and virtual account details, newest version info, an advertisement list and the last
 * password change time. Every field is a boxed or reference type, so any of them may be null when
 * not populated. The class only stores and returns these values.
 */
package kr.lantevo.bhf.api.resp.session;

import com.lorremex.spring.annotation.Description;

import java.util.List;

import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.etc.Adv;
import kr.lantevo.lib.api.resp.etc.Coord;
import kr.lantevo.lib.api.resp.etc.Version;

public class PostSessionResp extends HCallResp {

	private static final long serialVersionUID = -8234545042508400032L;
	
	/**
	 * Here hedofcId is a boxed Long, unlike the primitive long in OrgnztTree, so a missing
	 * head-office level shows up as null rather than 0.
	 */
	@Description("본사 ID")
	private Long hedofcId;
	
	@Description("총판 ID")
	private Long ecllId;
	
	@Description("지사 ID")
	private Long brffcId;
	
	@Description("지점 ID")
	private Long bhfId;
	
	@Description("조직명")
	private String orgnztNm;

	/**
	 * Holds an integer code from the OWNER_SE set. It is declared as Integer rather than int, so
	 * an absent code stays null.
	 */
	@Description("조직 구분<br>"
			+ "OWNER_SE 참조")
	private Integer ownerSe;
	
	@Description("업무 구분<br>"
			+ "DUTY_SE 참조")
	private Integer dutySe;
	
	@Description("지점(배대사) 좌표")
	private Coord coord;

	@Description("출금계좌 은행명")
	private String bankNm;

	@Description("출금계좌")
	private String bankAccount;

	@Description("가상계좌 은행명")
	private String virtualBankNm;

	@Description("가상계좌")
	private String virtualBankAccount;

	@Description("최신 버전")
	private Version version;

	@Description("광고 리스트")
	private List<Adv> advs;

	/**
	 * Stored as a String, so its format is whatever the producer writes; nothing in this class
	 * parses or checks it.
	 */
	@Description("마지막 패스워드 변경일")
	private String passwordUpdatedAt;

	public Long getHedofcId() {
		return hedofcId;
	}
	public void setHedofcId(Long hedofcId) {
		this.hedofcId = hedofcId;
	}

	public Long getEcllId() {
		return ecllId;
	}
	public void setEcllId(Long ecllId) {
		this.ecllId = ecllId;
	}

	public Long getBrffcId() {
		return brffcId;
	}
	public void setBrffcId(Long brffcId) {
		this.brffcId = brffcId;
	}

	public Long getBhfId() {
		return bhfId;
	}
	public void setBhfId(Long bhfId) {
		this.bhfId = bhfId;
	}

	public String getOrgnztNm() {
		return orgnztNm;
	}
	public void setOrgnztNm(String orgnztNm) {
		this.orgnztNm = orgnztNm;
	}
	
	public Integer getOwnerSe() {
		return ownerSe;
	}
	public void setOwnerSe(Integer ownerSe) {
		this.ownerSe = ownerSe;
	}
	
	public Integer getDutySe() {
		return dutySe;
	}
	public void setDutySe(Integer dutySe) {
		this.dutySe = dutySe;
	}
	
	public Coord getCoord() {
		return coord;
	}
	public void setCoord(Coord coord) {
		this.coord = coord;
	}

	public String getBankNm() {
		return bankNm;
	}
	public void setBankNm(String bankNm) {
		this.bankNm = bankNm;
	}

	public String getBankAccount() {
		return bankAccount;
	}
	public void setBankAccount(String bankAccount) {
		this.bankAccount = bankAccount;
	}

	public String getVirtualBankNm() {
		return virtualBankNm;
	}
	public void setVirtualBankNm(String virtualBankNm) {
		this.virtualBankNm = virtualBankNm;
	}

	public String getVirtualBankAccount() {
		return virtualBankAccount;
	}
	public void setVirtualBankAccount(String virtualBankAccount) {
		this.virtualBankAccount = virtualBankAccount;
	}

	public Version getVersion() {
		return version;
	}
	public void setVersion(Version version) {
		this.version = version;
	}

	/**
	 * Returns the stored list reference itself, so changes made through it affect this response
	 * object.
	 */
	public List<Adv> getAdvs() {
		return advs;
	}
	public void setAdvs(List<Adv> advs) {
		this.advs = advs;
	}

	public String getPasswordUpdatedAt() {
		return passwordUpdatedAt;
	}
	public void setPasswordUpdatedAt(String passwordUpdatedAt) {
		this.passwordUpdatedAt = passwordUpdatedAt;
	}

}
