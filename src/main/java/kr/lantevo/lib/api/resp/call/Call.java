/*
 * Describes one delivery order as the server returns it: status and type codes, the request,
 * completion and cancel times, the owning organisation chain, the shop and the driver, the fees,
 * and the pickup and destination addresses with their coordinates. Almost every field is
 * read-only. The shop's and driver's in-progress call counts are the only fields with setters, so
 * the app can update them without fetching the call again. Code fields are plain Integers that are
 * resolved against the type enums.
 */
package kr.lantevo.lib.api.resp.call;

import com.lorremex.spring.annotation.Description;

import java.io.Serializable;

import kr.lantevo.lib.api.resp.etc.Coord;

/**
 * A call: one delivery order.
 * The strtpnt and start fields describe the pickup (the shop), the aloc fields the destination.
 */
public class Call implements Serializable {
	private static final long serialVersionUID = 3376919224308496218L;

	@Description("콜 일련번호")
	private Long callSn;

	@Description("배달 상태<br>DLVR_STTUS 참조")
	private Integer dlvrSttus;

	@Description("배달 구분<br>DLVR_SE 참조")
	private Integer dlvrSe;

	/**
	 * The wide-area flag is a Boolean, but the after-assignment flag below is a "Y"/"N" string, so
	 * the two need different checks.
	 */
	@Description("광역 여부 (브랜드샵의 콜)")
	private Boolean wdrAt;

	@Description("후배정 여부 (Y/N)")
	private String afterAsign;

	/**
	 * The three times are boxed Long milliseconds. A time that is absent unboxes to a
	 * NullPointerException, so test for null before converting it.
	 */
	@Description("접수 일시 (ms)")
	private Long reqTime;

	@Description("완료 일시 (ms)")
	private Long compTime;

	@Description("취소 일시 (ms)")
	private Long canclTime;

	/**
	 * The cooking and delay times, both in minutes, appear again in GetTimeListResp as a shop's
	 * choices and current delay.
	 */
	@Description("조리 시간 (분)")
	private Integer cookTime;

	@Description("지연 시간 (분)")
	private Integer delayTime;

	/**
	 * The organisation that holds the call can differ from the driver's branch and office further
	 * down, so compare the two id sets when deciding ownership.
	 */
	@Description("콜을 가진 지점 ID")
	private Long orgnztId;

	@Description("총판 ID")
	private Long ecllId;

	@Description("지사 ID")
	private Long brffcId;

	@Description("지사명")
	private String brffcName;

	@Description("지점명")
	private String bhfName;

	@Description("가맹점 ID")
	private Long mrhstId;

	@Description("가맹점명")
	private String mrhstNm;

	/**
	 * Unlike most fields, this count has a setter, so it can be refreshed locally.
	 */
	@Description("가맹점의 진행 중 콜 수")
	private Integer mrhstCallCount;

	/**
	 * An ACCML_BLCE_AT code, for example 1001 for 예. ACCML_BLCE_AT.valueOf takes an int, so a null
	 * here must be handled before unboxing. An unknown code yields null.
	 */
	@Description("가맹점 적립금 사용 구분<br>ACCML_BLCE_AT 참조")
	private Integer mrhstAccmlBlceAt;

	@Description("기사 ID")
	private String driverId;

	@Description("기사명")
	private String driverNm;

	@Description("기사 전화번호")
	private String driverTelno;

	@Description("기사의 진행 중 콜 수")
	private Integer driverCallCount;

	/**
	 * The driver's position is a Coord of Double latitude and longitude. The pickup and
	 * destination positions are instead stored as separate Double pairs.
	 */
	@Description("기사 위/경도")
	private Coord driverCoord;

	@Description("기사 지점 ID")
	private Long driverBhfId;

	@Description("기사 지사 ID")
	private Long driverBrffcId;

	/**
	 * The booked and the actual payment type are separate SETLE_SE codes and can differ after the
	 * call is paid.
	 */
	@Description("결제 구분<br>SETLE_SE 참조")
	private Integer setleSe;

	@Description("실 결제 구분<br>SETLE_SE 참조")
	private Integer realSetleSe;

	/**
	 * The fee, premium, extra fee and food price are boxed Integers with no arithmetic here.
	 * Summing them needs a null check on each value.
	 */
	@Description("배달료 산정 방식")
	private Integer dlvrChrgeMthd;

	@Description("배달료")
	private Integer dlvrChrge;

	@Description("할증 금액")
	private Integer primiumAmt;

	@Description("추가 요금")
	private Integer adtFee;

	@Description("음식값")
	private Integer foodChrge;

	/**
	 * Distance is a boxed Double with no unit stated in this class.
	 */
	@Description("거리")
	private Double distance;

	/**
	 * The start and strtpnt fields together describe the pickup side.
	 */
	@Description("출발지 정보 (상호)")
	private String startInfo;

	@Description("출발지 시도")
	private String startCtprvn;

	@Description("출발지 시군구")
	private String startSigngu;

	@Description("출발지 동")
	private String strtpntDong;

	@Description("출발지 상세주소")
	private String strtpntAdresDtl;

	@Description("출발지 도로명주소")
	private String strtpntRdnmadr;

	@Description("출발지 약도")
	private String strtpntOtlnmap;

	@Description("출발지 전화번호")
	private String strtpntTelno;

	/**
	 * The pickup latitude and longitude are Doubles. MrhstCstmr keeps the same values as text, so
	 * copying between the two needs parsing.
	 */
	@Description("출발지 위도")
	private Double strtpntLa;

	@Description("출발지 경도")
	private Double strtpntLo;

	/**
	 * The aloc fields mirror the pickup fields for the destination and add the legal-ri and
	 * building name.
	 */
	@Description("도착지 정보 (고객)")
	private String alocInfo;

	@Description("도착지 시도")
	private String alocCtprvn;

	@Description("도착지 시군구")
	private String alocSigngu;

	@Description("도착지 동")
	private String alocDong;

	@Description("도착지 법정리")
	private String alocLegalli;

	@Description("도착지 건물명")
	private String alocBuld;

	@Description("도착지 상세주소")
	private String alocAdresDtl;

	@Description("도착지 도로명주소")
	private String alocRdnmadr;

	@Description("도착지 약도")
	private String alocOtlnmap;

	@Description("도착지 전화번호")
	private String alocTelno;

	@Description("도착지 위도")
	private Double alocLa;

	@Description("도착지 경도")
	private Double alocLo;

	/**
	 * The destination's nickname, matching the nickNm kept for a customer address.
	 */
	@Description("도착지 별칭")
	private String nickNm;

	public Long getCallSn() {
		return callSn;
	}

	public Integer getDlvrSttus() {
		return dlvrSttus;
	}

	public Integer getDlvrSe() {
		return dlvrSe;
	}

	public Boolean getWdrAt() {
		return wdrAt;
	}

	public String getAfterAsign() {
		return afterAsign;
	}

	public Long getReqTime() {
		return reqTime;
	}

	public Long getCompTime() {
		return compTime;
	}

	public Long getCanclTime() {
		return canclTime;
	}

	public Integer getCookTime() {
		return cookTime;
	}

	public Integer getDelayTime() {
		return delayTime;
	}

	public Long getOrgnztId() {
		return orgnztId;
	}

	public Long getEcllId() {
		return ecllId;
	}

	public Long getBrffcId() {
		return brffcId;
	}

	public String getBrffcName() {
		return brffcName;
	}

	public String getBhfName() {
		return bhfName;
	}

	public Long getMrhstId() {
		return mrhstId;
	}

	public String getMrhstNm() {
		return mrhstNm;
	}

	public Integer getMrhstCallCount() {
		return mrhstCallCount;
	}

	/**
	 * Lets the app overwrite the shop's in-progress count, for example after counting the calls it
	 * holds.
	 */
	public void setMrhstCallCount(Integer mrhstCallCount) {
		this.mrhstCallCount = mrhstCallCount;
	}

	public Integer getMrhstAccmlBlceAt() {
		return mrhstAccmlBlceAt;
	}

	public String getDriverId() {
		return driverId;
	}

	public String getDriverNm() {
		return driverNm;
	}

	public String getDriverTelno() {
		return driverTelno;
	}

	public Integer getDriverCallCount() {
		return driverCallCount;
	}

	/**
	 * Lets the app overwrite the driver's in-progress count, in the same way as the shop's count.
	 */
	public void setDriverCallCount(Integer driverCallCount) {
		this.driverCallCount = driverCallCount;
	}

	public Coord getDriverCoord() {
		return driverCoord;
	}

	public Long getDriverBhfId() {
		return driverBhfId;
	}

	public Long getDriverBrffcId() {
		return driverBrffcId;
	}

	public Integer getSetleSe() {
		return setleSe;
	}

	public Integer getRealSetleSe() {
		return realSetleSe;
	}

	public Integer getDlvrChrgeMthd() {
		return dlvrChrgeMthd;
	}

	public Integer getDlvrChrge() {
		return dlvrChrge;
	}

	public Integer getPrimiumAmt() {
		return primiumAmt;
	}

	public Integer getAdtFee() {
		return adtFee;
	}

	public Integer getFoodChrge() {
		return foodChrge;
	}

	public Double getDistance() {
		return distance;
	}

	public String getStartInfo() {
		return startInfo;
	}

	public String getStartCtprvn() {
		return startCtprvn;
	}

	public String getStartSigngu() {
		return startSigngu;
	}

	public String getStrtpntDong() {
		return strtpntDong;
	}

	public String getStrtpntAdresDtl() {
		return strtpntAdresDtl;
	}

	public String getStrtpntRdnmadr() {
		return strtpntRdnmadr;
	}

	public String getStrtpntOtlnmap() {
		return strtpntOtlnmap;
	}

	public String getStrtpntTelno() {
		return strtpntTelno;
	}

	public Double getStrtpntLa() {
		return strtpntLa;
	}

	public Double getStrtpntLo() {
		return strtpntLo;
	}

	public String getAlocInfo() {
		return alocInfo;
	}

	public String getAlocCtprvn() {
		return alocCtprvn;
	}

	public String getAlocSigngu() {
		return alocSigngu;
	}

	public String getAlocDong() {
		return alocDong;
	}

	public String getAlocLegalli() {
		return alocLegalli;
	}

	public String getAlocBuld() {
		return alocBuld;
	}

	public String getAlocAdresDtl() {
		return alocAdresDtl;
	}

	public String getAlocRdnmadr() {
		return alocRdnmadr;
	}

	public String getAlocOtlnmap() {
		return alocOtlnmap;
	}

	public String getAlocTelno() {
		return alocTelno;
	}

	public Double getAlocLa() {
		return alocLa;
	}

	public Double getAlocLo() {
		return alocLo;
	}

	public String getNickNm() {
		return nickNm;
	}
}
