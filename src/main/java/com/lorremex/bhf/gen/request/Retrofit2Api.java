/*
 * Declares the HTTP endpoints of a dispatch backend as a Retrofit service interface: delivery
 * calls and their status changes, drivers, merchants, notices and messages, settings, deposits,
 * addresses and coordinates, banking and server information. Retrofit turns each annotated method
 * into one request, placing arguments into the path, the query string, a form body or headers.
 * Almost every endpoint is declared twice: once returning Call for execute or enqueue, and once
 * returning the decoded body directly. The interface holds no state, so each invocation carries
 * everything it needs. Most methods send a sessionId header, but postSession, logoutAll,
 * postAuthReset, postMrhstVan and both server-info methods send none.
 */
package com.lorremex.bhf.gen.request;

import kr.lantevo.bhf.api.resp.address.GetAddressListResp;
import kr.lantevo.bhf.api.resp.address.GetCoordResp;
import kr.lantevo.bhf.api.resp.address.GetSearchCoordResp;
import kr.lantevo.bhf.api.resp.call.GetCallChghstListResp;
import kr.lantevo.bhf.api.resp.call.GetCallCountsResp;
import kr.lantevo.bhf.api.resp.call.GetCallListResp;
import kr.lantevo.bhf.api.resp.call.GetCallResp;
import kr.lantevo.bhf.api.resp.call.GetDriverCallListResp;
import kr.lantevo.bhf.api.resp.call.GetMrhstCallListResp;
import kr.lantevo.bhf.api.resp.etc.GetBankListResp;
import kr.lantevo.bhf.api.resp.etc.GetCodeListResp;
import kr.lantevo.bhf.api.resp.etc.GetNewCallListCountLimitResp;
import kr.lantevo.bhf.api.resp.message.GetDriverMessageListResp;
import kr.lantevo.bhf.api.resp.message.GetDriverNoticeListResp;
import kr.lantevo.bhf.api.resp.message.GetMessageListResp;
import kr.lantevo.bhf.api.resp.message.GetMrhstMessageListResp;
import kr.lantevo.bhf.api.resp.message.GetMrhstNoticeListResp;
import kr.lantevo.bhf.api.resp.message.GetNoticeListResp;
import kr.lantevo.bhf.api.resp.message.GetOnelineNoticeResp;
import kr.lantevo.bhf.api.resp.message.PostDriverMessageResp;
import kr.lantevo.bhf.api.resp.message.PostMessageResp;
import kr.lantevo.bhf.api.resp.message.PostMrhstMessageResp;
import kr.lantevo.bhf.api.resp.money.GetDriverMoneyResp;
import kr.lantevo.bhf.api.resp.money.GetMrhstMoneyResp;
import kr.lantevo.bhf.api.resp.money.GetOrgnztMoneyResp;
import kr.lantevo.bhf.api.resp.orgnzt.GetBuildingListResp;
import kr.lantevo.bhf.api.resp.orgnzt.GetDlvrChrgeResp;
import kr.lantevo.bhf.api.resp.orgnzt.GetDongListResp;
import kr.lantevo.bhf.api.resp.orgnzt.GetMrhstListResp;
import kr.lantevo.bhf.api.resp.orgnzt.GetMrhstResp;
import kr.lantevo.bhf.api.resp.orgnzt.GetStateResp;
import kr.lantevo.bhf.api.resp.orgnzt.GetTimeListResp;
import kr.lantevo.bhf.api.resp.session.PostSessionResp;
import kr.lantevo.bhf.api.resp.setting.GetCnrsSettingListResp;
import kr.lantevo.bhf.api.resp.setting.GetInfoResp;
import kr.lantevo.bhf.api.resp.setting.GetTimeSettingResp;
import kr.lantevo.bhf.api.resp.user.GetDriverListResp;
import kr.lantevo.bhf.api.resp.user.GetDriverResp;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.etc.GetHierarchyResp;
import kr.lantevo.lib.api.resp.etc.GetServerInfoResp;
import kr.lantevo.lib.api.resp.money.BankingWithdrawResp;
import kr.lantevo.lib.api.resp.money.GenerateBankingAccountResp;
import kr.lantevo.lib.api.resp.mrhst.GetMrhstUserIdListResp;
import kr.lantevo.lib.api.resp.user.GetMrhstCstmrListResp;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit.create builds a proxy for this interface, and each method call produces a new request
 * from its annotations and arguments. No path starts with a slash, so each one resolves relative
 * to the base URL and keeps any path segment the base URL already has. Retrofit requires that base
 * URL to end in a slash.
 */
public interface Retrofit2Api
{
	//1.가맹점> 가맹점 콜 조회
	@GET("apiv2/mrhsts/{mrhstId}/calls")
	Call<GetMrhstCallListResp> getMrhstCallListAsync(@Path("mrhstId") Long mrhstId,
			@Query("dlvrSttusList") Integer[] dlvrSttusList, @Header("sessionId") String sessionId);

	/**
	 * Same path and parameters as the async method above, but the decoded body is returned
	 * directly. Retrofit's built-in adapter handles only Call, so this form works only if the
	 * Retrofit instance has a matching call adapter factory registered. The dlvrSttusList array
	 * becomes one query pair per element: {1, 3} gives dlvrSttusList=1&dlvrSttusList=3. A null
	 * array or an empty array adds nothing, and a null mrhstId makes Retrofit throw
	 * IllegalArgumentException when it builds the request.
	 */
	@GET("apiv2/mrhsts/{mrhstId}/calls")
	GetMrhstCallListResp getMrhstCallListSync(@Path("mrhstId") Long mrhstId,
			@Query("dlvrSttusList") Integer[] dlvrSttusList, @Header("sessionId") String sessionId);

	//2.기사> 기사 콜 조회
	@GET("apiv2/drivers/{drverId}/calls")
	Call<GetDriverCallListResp> getDriverCallListAsync(@Path("drverId") String drverId,
  @Query("dlvrSttusList") Integer[] dlvrSttusList
			, @Header("sessionId") String sessionId);

	/**
	 * drverId is a String path value and is URL-encoded by default. A slash inside an id is sent
	 * as %2F, so it stays inside one segment instead of adding a new one. As with the merchant
	 * variant, the status array expands into one repeated query pair per element.
	 */
	@GET("apiv2/drivers/{drverId}/calls")
	GetDriverCallListResp getDriverCallListSync(@Path("drverId") String drverId,
  @Query("dlvrSttusList") Integer[] dlvrSttusList
			, @Header("sessionId") String sessionId);
	
	//3.회원 가맹점 조회
	@GET("apiv2/mrhsts")
	Call<GetMrhstListResp> getMrhstListAsync(
			@Query("useSe") Integer useSe,
			@Query("keyword") String keyword,
			@Query("page") Integer page,
			@Query("cntPerPage") Integer cntPerPage,
			@Query("all") Boolean all,
			@Query("subOrgnztId") Long subOrgnztId,
			@Query("withRunningCount") Boolean withRunningCount,
			@Query("withCompleteCount") Boolean withCompleteCount,
			@Header("sessionId") String sessionId);

	/**
	 * Every filter is optional in Retrofit's sense: a null argument leaves its key out of the
	 * query string entirely. Booleans are written as true or false. Keys appear in parameter
	 * order, and the annotation string, not the Java parameter name, sets each key.
	 */
	@GET("apiv2/mrhsts")
	GetMrhstListResp getMrhstListSync(
			@Query("useSe") Integer useSe,
			@Query("keyword") String keyword,
			@Query("page") Integer page,
			@Query("cntPerPage") Integer cntPerPage,
			@Query("all") Boolean all,
			@Query("subOrgnztId") Long subOrgnztId,
			@Query("withRunningCount") Boolean withRunningCount,
			@Query("withCompleteCount") Boolean withCompleteCount,
			@Header("sessionId") String sessionId);

	//4.회원 기사 조회
	@GET("apiv2/drivers")
	Call<GetDriverListResp> getDriverListAsync(
			@Query("workSe") Integer workSe,
			@Query("loginAt") Boolean loginAt,
			@Query("keyword") String keyword, 
			@Query("page") Integer page,
			@Query("cntPerPage") Integer cntPerPage,
			@Query("all") Boolean all,
			@Query("subOrgnztId") Long subOrgnztId, 
			@Query("withRunningCount") Boolean withRunningCount,
			@Query("withCompleteCount") Boolean withCompleteCount,			
			@Query("withRunningList") Boolean withRunningList,
			@Header("sessionId") String sessionId);
			
	/**
	 * Example: passing page=1 and cntPerPage=20 with every other argument null produces only
	 * ?page=1&cntPerPage=20. Set withRunningList alongside withRunningCount and withCompleteCount
	 * to add a third flag to the request.
	 */
	@GET("apiv2/drivers")
	GetDriverListResp getDriverListSync(
			@Query("workSe") Integer workSe,
			@Query("loginAt") Boolean loginAt,
			@Query("keyword") String keyword, 
			@Query("page") Integer page,
			@Query("cntPerPage") Integer cntPerPage,			
			@Query("all") Boolean all,
			@Query("subOrgnztId") Long subOrgnztId, 
			@Query("withRunningCount") Boolean withRunningCount,
			@Query("withCompleteCount") Boolean withCompleteCount,
			@Query("withRunningList") Boolean withRunningList,
			@Header("sessionId") String sessionId);

	//회원 기사 조회 (apiv3, attendSe 포함)
	@GET("apiv3/drivers")
	Call<GetDriverListResp> getDriverList3Async(
			@Query("workSe") Integer workSe,
			@Query("loginAt") Boolean loginAt,
			@Query("keyword") String keyword, 
			@Query("page") Integer page,
			@Query("cntPerPage") Integer cntPerPage,
			@Query("all") Boolean all,
			@Query("subOrgnztId") Long subOrgnztId,
			@Query("withRunningCount") Boolean withRunningCount,
			@Query("withCompleteCount") Boolean withCompleteCount,
			@Query("withRunningList") Boolean withRunningList,
			@Query("attendSe") Integer attendSe,
			@Header("sessionId") String sessionId);

	/**
	 * Matches the apiv2 driver list except for two things: the apiv3 prefix and the extra attendSe
	 * query. Both versions decode into GetDriverListResp, so any change to that type affects both
	 * endpoints at once.
	 */
	@GET("apiv3/drivers")
	GetDriverListResp getDriverList3Sync(
			@Query("workSe") Integer workSe,
			@Query("loginAt") Boolean loginAt,
			@Query("keyword") String keyword,
			@Query("page") Integer page,
			@Query("cntPerPage") Integer cntPerPage,
			@Query("all") Boolean all,
			@Query("subOrgnztId") Long subOrgnztId,
			@Query("withRunningCount") Boolean withRunningCount,
			@Query("withCompleteCount") Boolean withCompleteCount,
			@Query("withRunningList") Boolean withRunningList,
			@Query("attendSe") Integer attendSe,
			@Header("sessionId") String sessionId);

	//콜> 콜 목록 조회
	@GET("apiv2/calls")
	Call<GetCallListResp> getCallListAsync(
			@Query("dlvrSttusList") Integer[] dlvrSttusList,
			@Query("card") Boolean card,
			@Query("other") Boolean other,
			@Query("keyword") String keyword,
			@Query("sortKey") Integer sortKey,
			@Query("sortValue") Integer sortValue,
			@Query("page") Integer page,
			@Query("cntPerPage") Integer cntPerPage,
			@Query("subOrgnztId") Long subOrgnztId,
			@Header("sessionId") String sessionId);

	/**
	 * Combines the repeated dlvrSttusList pairs with scalar filters. sortKey and sortValue are
	 * plain integers whose meaning is set by the server, not by this interface. Leaving keyword
	 * null omits it rather than sending an empty value.
	 */
	@GET("apiv2/calls")
	GetCallListResp getCallListSync(
			@Query("dlvrSttusList") Integer[] dlvrSttusList,
			@Query("card") Boolean card,
			@Query("other") Boolean other,
			@Query("keyword") String keyword,
			@Query("sortKey") Integer sortKey,
			@Query("sortValue") Integer sortValue,
			@Query("page") Integer page,
			@Query("cntPerPage") Integer cntPerPage,
			@Query("subOrgnztId") Long subOrgnztId,
			@Header("sessionId") String sessionId);

	//5.콜> 주문 상세 조회
	@GET("apiv2/calls/{callSn}")
	Call<GetCallResp> getCallAsync(@Path("callSn") Long callSn,
			@Header("sessionId") String sessionId);

	/**
	 * callSn is formatted with Long.toString, so 1024 gives apiv2/calls/1024. postCopyCall and
	 * putCall use this same path, and only the HTTP verb tells the three requests apart.
	 */
	@GET("apiv2/calls/{callSn}")
	GetCallResp getCallSync(@Path("callSn") Long callSn, @Header("sessionId") String sessionId);

	//6.기사> 기사 상세 조회
	@GET("apiv2/drivers/{drverId}")
	Call<GetDriverResp> getDriverAsync(@Path("drverId") String drverId,
			@Header("sessionId") String sessionId);

	/**
	 * Shares its path with putDriver, which sends PUT to the same URL. This one is a GET with no
	 * query, so the drverId path value and the session header alone select the record.
	 */
	@GET("apiv2/drivers/{drverId}")
	GetDriverResp getDriverSync(@Path("drverId") String drverId, @Header("sessionId") String sessionId);

	//7.회원 주소 조회
	@GET("apiv2/addresses")
	Call<GetAddressListResp> getAddressListAsync(
			@Query("keyword") String keyword, 
			@Query("page") Integer page,
			@Query("cntPerPage") Integer cntPerPage,
			@Query("mrhstdId") Long mrhstdId,
			@Header("sessionId") String sessionId);

	/**
	 * The query key here is the literal mrhstdId. Renaming the Java parameter is harmless, but
	 * editing the annotation string changes what the server receives.
	 */
	@GET("apiv2/addresses")
	GetAddressListResp getAddressListSync(
			@Query("keyword") String keyword, 
			@Query("page") Integer page,
			@Query("cntPerPage") Integer cntPerPage,
			@Query("mrhstdId") Long mrhstdId,
			@Header("sessionId") String sessionId);

	//11.조직 계층 조회
	@GET("apiv2/hierarchy")
	Call<GetHierarchyResp> getHierarchyAsync(
			@Header("sessionId") String sessionId);
			
	/**
	 * Carries only the session header. If sessionId is null, Retrofit skips that header and still
	 * sends the request, so a missing session is detected by the server, not on this side.
	 */
	@GET("apiv2/hierarchy")
	GetHierarchyResp getHierarchySync(
			@Header("sessionId") String sessionId);
	
	//12.콜> 콜 건수 통계
	@GET("apiv2/callcountstat")
	Call<GetHierarchyResp> getCallCountStatAsync(				
			@Query("subOrgnztId") Long subOrgnztId,
			@Header("sessionId") String sessionId);
	
	/**
	 * The body of apiv2/callcountstat is decoded with the same GetHierarchyResp type as the
	 * hierarchy endpoint. The converter maps whatever fields match onto that type. A null
	 * subOrgnztId drops the query key.
	 */
	@GET("apiv2/callcountstat")
	GetHierarchyResp getCallCountStatSync(				
			@Query("subOrgnztId") Long subOrgnztId,
			@Header("sessionId") String sessionId);
	
	//17.코드 조회
	@GET("apiv2/codes/{codeId}")
	Call<GetCodeListResp> getCodeListAsync(@Path("codeId") Integer codeId,			
			@Header("sessionId") String sessionId);
	
	/**
	 * codeId is an Integer path value. Passing null throws IllegalArgumentException before any
	 * request is sent; Retrofit does not omit it the way it omits a null query value.
	 */
	@GET("apiv2/codes/{codeId}")
	GetCodeListResp getCodeListSync(@Path("codeId") Integer codeId,			
			@Header("sessionId") String sessionId);
	
	//18.콜 통계 조회
	@GET("apiv2/call/counts")
	Call<GetCallCountsResp> getCallCountsAsync(@Query("other") Boolean other,			
			@Query("subOrgnztId") Long subOrgnztId,
			@Header("sessionId") String sessionId);
	
	/**
	 * The other flag carries the same query key as in getCallList. Both the flag and subOrgnztId
	 * are dropped when null, which yields a bare apiv2/call/counts request.
	 */
	@GET("apiv2/call/counts")
	GetCallCountsResp getCallCountsSync(@Query("other") Boolean other,			
			@Query("subOrgnztId") Long subOrgnztId,
			@Header("sessionId") String sessionId);
		
	//20.콜> 콜 등록
	@POST("apiv2/mrhsts/{mrhstId}/calls")
	@FormUrlEncoded 	  	
	Call<HCallResp> postCallAsync(@Path("mrhstId") Long mrhstId, 
			/* 배송유형 */@Field("dlvrSe") Integer dlvrSe,		 
			/* 배송 후 지급유무*/ @Field("afterAsign") String afterAsign, 		
			/* 정산유형 */ @Field("setleSe") Integer setleSe,
			/* 조리시간 */ @Field("cookTime") Integer cookTime,
			/* 배달비결제방식 */ @Field("dlvrChrgeMthd") Integer dlvrChrgeMthd,
			/* 출발지 정보 */ @Field("startInfo") String startInfo,
			/* 출발지 시도 */ @Field("startCtprvn") String startCtprvn, 
			/* 출발지 시군구 */ @Field("startSigngu") String startSigngu, 
			/* 출발지 동 */ @Field("strtpntDong") String strtpntDong,
			/* 출발지 주소상세 */ @Field("strtpntAdresDtl") String strtpntAdresDtl,
			/* 출발지 도로명주소 */ @Field("strtpntRdnmadr") String strtpntRdnmadr,
			/* 출발지 구주소 */ @Field("strtpntOtlnmap") String strtpntOtlnmap,
			/* 출발지 경도 */ @Field("strtpntLo") Double strtpntLo,
			/* 출발지 위도 */ @Field("strtpntLa") Double strtpntLa,
			/* 출발지 전화번호 */ @Field("strtpntTelno") String strtpntTelno,
			
			/* 배송정보 */ @Field("alocInfo") String alocInfo, 
			/* 배송지 시도 */ @Field("alocCtprvn") String alocCtprvn, 
			/* 배송지 시군구 */ @Field("alocSigngu") String alocSigngu, 
			/* 배송지 동 */ @Field("alocDong") String alocDong,
			/* 배송지 법정리 */ @Field("alocLegalli") String alocLegalli,
			/* 배송지 건물 */ @Field("alocBuld") String alocBuld,
			/* 배송지 주소상세 */ @Field("alocAdresDtl") String alocAdresDtl,
			/* 배송지 도로명주소 */ @Field("alocRdnmadr") String alocRdnmadr,
			/* 배송지 구주소 */ @Field("alocOtlnmap") String alocOtlnmap,
			/* 배송지 경도 */ @Field("alocLo") Double alocLo, 
			/* 배송지 위도 */ @Field("alocLa") Double alocLa,
			/* 배송지 전화번호 */ @Field("alocTelno") String alocTelno,
			
			/* 배달비 */ @Field("dlvrChrge") Integer dlvrChrge, 
			/* 할증금액 */ @Field("primiumAmt") Integer primiumAmt, 
			/* 음식 금액 */ @Field("foodChrge") Integer foodChrge,
			/* 주문자 닉네임 */ @Field("nickNm") String nickNm,
			/* 콜접수경로 */@Field("registPth") Integer registPth,
			@Header("sessionId") String sessionId);
	
	/**
	 * Sends a form-encoded POST body. Fields appear in parameter order, values are
	 * percent-encoded, and null fields are left out. Coordinates are formatted with
	 * Double.toString, so 37.5 is sent as 37.5 and 127.0 as 127.0. The merchant id goes into the
	 * path, not the body, and registPth is the final form field.
	 */
	@POST("apiv2/mrhsts/{mrhstId}/calls")
	@FormUrlEncoded
	HCallResp postCallSync(@Path("mrhstId") Long mrhstId, 
			/* 배송유형 */@Field("dlvrSe") Integer dlvrSe,		 
			/* 배송 후 지급유무*/ @Field("afterAsign") String afterAsign, 		
			/* 정산유형 */ @Field("setleSe") Integer setleSe,
			/* 조리시간 */ @Field("cookTime") Integer cookTime,
			/* 배달비결제방식 */ @Field("dlvrChrgeMthd") Integer dlvrChrgeMthd,
			/* 출발지 정보 */ @Field("startInfo") String startInfo,
			/* 출발지 시도 */ @Field("startCtprvn") String startCtprvn, 
			/* 출발지 시군구 */ @Field("startSigngu") String startSigngu, 
			/* 출발지 동 */ @Field("strtpntDong") String strtpntDong,
			/* 출발지 주소상세 */ @Field("strtpntAdresDtl") String strtpntAdresDtl,
			/* 출발지 도로명주소 */ @Field("strtpntRdnmadr") String strtpntRdnmadr,
			/* 출발지 구주소 */ @Field("strtpntOtlnmap") String strtpntOtlnmap,
			/* 출발지 경도 */ @Field("strtpntLo") Double strtpntLo,
			/* 출발지 위도 */ @Field("strtpntLa") Double strtpntLa,
			/* 출발지 전화번호 */ @Field("strtpntTelno") String strtpntTelno,
			
			/* 배송정보 */ @Field("alocInfo") String alocInfo, 
			/* 배송지 시도 */ @Field("alocCtprvn") String alocCtprvn, 
			/* 배송지 시군구 */ @Field("alocSigngu") String alocSigngu, 
			/* 배송지 동 */ @Field("alocDong") String alocDong,
			/* 배송지 법정리 */ @Field("alocLegalli") String alocLegalli,
			/* 배송지 건물 */ @Field("alocBuld") String alocBuld,
			/* 배송지 주소상세 */ @Field("alocAdresDtl") String alocAdresDtl,
			/* 배송지 도로명주소 */ @Field("alocRdnmadr") String alocRdnmadr,
			/* 배송지 구주소 */ @Field("alocOtlnmap") String alocOtlnmap,
			/* 배송지 경도 */ @Field("alocLo") Double alocLo, 
			/* 배송지 위도 */ @Field("alocLa") Double alocLa,
			/* 배송지 전화번호 */ @Field("alocTelno") String alocTelno,
			
			/* 배달비 */ @Field("dlvrChrge") Integer dlvrChrge, 
			/* 할증금액 */ @Field("primiumAmt") Integer primiumAmt, 
			/* 음식 금액 */ @Field("foodChrge") Integer foodChrge,
			/* 주문자 닉네임 */ @Field("nickNm") String nickNm,
			/* 콜접수경로 */ @Field("registPth") Integer registPth,
			@Header("sessionId") String sessionId);

	//21.콜> 콜 수정
	@PUT("apiv2/calls/{callSn}")
	Call<HCallResp> putCallAsync(@Path("callSn") Long callSn,
			/* 배송 후 지급유무 */ @Query("afterAsign") String afterAsign,
			/* 정산유형 */ @Query("setleSe") Integer setleSe,
			/* 조리시간 */ @Query("cookTime") Integer cookTime,
			/* 배달비결제방식 */ @Query("dlvrChrgeMthd") Integer dlvrChrgeMthd,
			/* 출발지 정보 */ @Query("startInfo") String startInfo,
			/* 출발지 시도 */ @Query("startCtprvn") String startCtprvn,
			/* 출발지 시군구 */ @Query("startSigngu") String startSigngu,
			/* 출발지 동 */ @Query("strtpntDong") String strtpntDong,
			/* 출발지 주소상세 */ @Query("strtpntAdresDtl") String strtpntAdresDtl,
			/* 출발지 도로명주소 */ @Query("strtpntRdnmadr") String strtpntRdnmadr,
			/* 출발지 구주소 */ @Query("strtpntOtlnmap") String strtpntOtlnmap,
			/* 출발지 경도 */ @Query("strtpntLo") Double strtpntLo,
			/* 출발지 위도 */ @Query("strtpntLa") Double strtpntLa,
			/* 출발지 전화번호 */ @Query("strtpntTelno") String strtpntTelno,

			/* 배송정보 */ @Query("alocInfo") String alocInfo,
			/* 배송지 시도 */ @Query("alocCtprvn") String alocCtprvn,
			/* 배송지 시군구 */ @Query("alocSigngu") String alocSigngu,
			/* 배송지 동 */ @Query("alocDong") String alocDong,
			/* 배송지 법정리 */ @Query("alocLegalli") String alocLegalli,
			/* 배송지 건물 */ @Query("alocBuld") String alocBuld,
			/* 배송지 주소상세 */ @Query("alocAdresDtl") String alocAdresDtl,
			/* 배송지 도로명주소 */ @Query("alocRdnmadr") String alocRdnmadr,
			/* 배송지 구주소 */ @Query("alocOtlnmap") String alocOtlnmap,
			/* 배송지 경도 */ @Query("alocLo") Double alocLo,
			/* 배송지 위도 */ @Query("alocLa") Double alocLa,
			/* 배송지 전화번호 */ @Query("alocTelno") String alocTelno,

			/* 배달비 */ @Query("dlvrChrge") Integer dlvrChrge,
			/* 할증금액 */ @Query("primiumAmt") Integer primiumAmt,
			/* 음식 금액 */ @Query("foodChrge") Integer foodChrge,
			/* 주문자 닉네임 */ @Query("nickNm") String nickNm,
			/* 주문 상태 */ @Query("dlvrSttus") Integer dlvrSttus,

			@Header("sessionid") String sessionId);

	/**
	 * Unlike postCall, every value travels in the URL query string, not in a body. Retrofit sends
	 * PUT with a zero-length body because there is no form or body parameter. This variant adds
	 * dlvrSttus and has no dlvrSe or registPth. It sends the header as sessionid; HTTP header
	 * names are case-insensitive, so this is the same header the other methods send.
	 */
	@PUT("apiv2/calls/{callSn}")
	HCallResp putCallSync(@Path("callSn") Long callSn,
			/* 배송 후 지급유무 */ @Query("afterAsign") String afterAsign,
			/* 정산유형 */ @Query("setleSe") Integer setleSe,
			/* 조리시간 */ @Query("cookTime") Integer cookTime,
			/* 배달비결제방식 */ @Query("dlvrChrgeMthd") Integer dlvrChrgeMthd,
			/* 출발지 정보 */ @Query("startInfo") String startInfo,
			/* 출발지 시도 */ @Query("startCtprvn") String startCtprvn,
			/* 출발지 시군구 */ @Query("startSigngu") String startSigngu,
			/* 출발지 동 */ @Query("strtpntDong") String strtpntDong,
			/* 출발지 주소상세 */ @Query("strtpntAdresDtl") String strtpntAdresDtl,
			/* 출발지 도로명주소 */ @Query("strtpntRdnmadr") String strtpntRdnmadr,
			/* 출발지 구주소 */ @Query("strtpntOtlnmap") String strtpntOtlnmap,
			/* 출발지 경도 */ @Query("strtpntLo") Double strtpntLo,
			/* 출발지 위도 */ @Query("strtpntLa") Double strtpntLa,
			/* 출발지 전화번호 */ @Query("strtpntTelno") String strtpntTelno,

			/* 배송정보 */ @Query("alocInfo") String alocInfo,
			/* 배송지 시도 */ @Query("alocCtprvn") String alocCtprvn,
			/* 배송지 시군구 */ @Query("alocSigngu") String alocSigngu,
			/* 배송지 동 */ @Query("alocDong") String alocDong,
			/* 배송지 법정리 */ @Query("alocLegalli") String alocLegalli,
			/* 배송지 건물 */ @Query("alocBuld") String alocBuld,
			/* 배송지 주소상세 */ @Query("alocAdresDtl") String alocAdresDtl,
			/* 배송지 도로명주소 */ @Query("alocRdnmadr") String alocRdnmadr,
			/* 배송지 구주소 */ @Query("alocOtlnmap") String alocOtlnmap,
			/* 배송지 경도 */ @Query("alocLo") Double alocLo,
			/* 배송지 위도 */ @Query("alocLa") Double alocLa,
			/* 배송지 전화번호 */ @Query("alocTelno") String alocTelno,

			/* 배달비 */ @Query("dlvrChrge") Integer dlvrChrge,
			/* 할증금액 */ @Query("primiumAmt") Integer primiumAmt,
			/* 음식 금액 */ @Query("foodChrge") Integer foodChrge,
			/* 주문자 닉네임 */ @Query("nickNm") String nickNm,
			/* 주문 상태 */ @Query("dlvrSttus") Integer dlvrSttus,

			@Header("sessionid") String sessionId);
	
	//22.기사> 기사 등록
	@POST("apiv2/driver/add")
	@FormUrlEncoded 
	Call<HCallResp> postDriverAsync(
			@Field("drverId") String drverId,
			@Field("drverNm") String drverNm,
			@Field("password") String password,
			@Field("mobilePhone") String mobilePhone,
			@Field("cid") String cid,
			@Field("tid") String tid,
			@Field("vanId") Integer vanId,
			@Field("accmlSe") Integer accmlSe,
			@Field("workSe") Integer workSe,
			@Field("memo") String memo,
			@Field("fdAt") Boolean fdAt,
			@Field("erndAt") Boolean erndAt,
			@Field("wdrAt") Boolean wdrAt,
			@Field("cardSetleAt") Boolean cardSetleAt,
			@Field("setleMthChangSe") Boolean setleMthChangSe,
			@Field("imdtlLockAt") Boolean imdtlLockAt,
			@Field("aditFee") Integer aditFee,
			@Field("aditFeeSe") Integer aditFeeSe,
			@Field("opratCo") Integer opratCo,
			@Field("orderDlyTm") Integer orderDlyTm,
			@Field("injuryAt") Boolean injuryAt,
			@Field("employAt") Boolean employAt,
			@Field("subOrgnztId") Long subOrgnztId,
			@Header("sessionId") String sessionId);
  
	/**
	 * Creates a driver through a form body on apiv2/driver/add. The new drverId goes in the body,
	 * not the path, which differs from the drivers/{drverId} paths used for reads and updates.
	 * Booleans are encoded as true or false, and null fields are omitted.
	 */
	@POST("apiv2/driver/add")
	@FormUrlEncoded
	HCallResp postDriverSync(
			@Field("drverId") String drverId,
			@Field("drverNm") String drverNm,
			@Field("password") String password,
			@Field("mobilePhone") String mobilePhone,
			@Field("cid") String cid,
			@Field("tid") String tid,
			@Field("vanId") Integer vanId,
			@Field("accmlSe") Integer accmlSe,
			@Field("workSe") Integer workSe,
			@Field("memo") String memo,
			@Field("fdAt") Boolean fdAt,
			@Field("erndAt") Boolean erndAt,
			@Field("wdrAt") Boolean wdrAt,
			@Field("cardSetleAt") Boolean cardSetleAt,
			@Field("setleMthChangSe") Boolean setleMthChangSe,
			@Field("imdtlLockAt") Boolean imdtlLockAt,
			@Field("aditFee") Integer aditFee,
			@Field("aditFeeSe") Integer aditFeeSe,
			@Field("opratCo") Integer opratCo,
			@Field("orderDlyTm") Integer orderDlyTm,
			@Field("injuryAt") Boolean injuryAt,
			@Field("employAt") Boolean employAt,
			@Field("subOrgnztId") Long subOrgnztId,
			@Header("sessionId") String sessionId);
	
	//23.타점배차
	@PUT("apiv2/calls/{callSn}/dlvrsttus/point")
	Call<HCallResp> putPointCallAsync(
			@Path("callSn") Long callSn,
			@Query("drverId") String drverId,
			@Header("sessionId") String sessionId);
	
	/**
	 * Sends a PUT with callSn in the path and drverId in the query, and Retrofit attaches an empty
	 * body. It has the same shape as putAllotCall and differs only in the final path segment.
	 */
	@PUT("apiv2/calls/{callSn}/dlvrsttus/point")
	HCallResp putPointCallSync(
			@Path("callSn") Long callSn,
			@Query("drverId") String drverId,
			@Header("sessionId") String sessionId);
	
	//24.콜 복사 등록
	@POST("apiv2/calls/{callSn}")
	Call<HCallResp> postCopyCallAsync(
			@Path("callSn") Long callSn,
			@Header("sessionId") String sessionId);
	
	/**
	 * A POST with no form fields and no body parameter, so Retrofit sends a zero-length body. The
	 * path matches getCall, and the POST verb is what separates the two.
	 */
	@POST("apiv2/calls/{callSn}")
	HCallResp postCopyCallSync(
			@Path("callSn") Long callSn,
			@Header("sessionId") String sessionId);
	
	//25.콜 취소
	@PUT("apiv2/calls/{callSn}/dlvrsttuss/cancel")
	Call<HCallResp> putCancelCallAsync(
			@Path("callSn") Long callSn,
			@Header("sessionid") String sessionId);
	
	/**
	 * The call is identified by callSn alone. The lowercase sessionid header is equivalent under
	 * HTTP's case-insensitive header names.
	 */
	@PUT("apiv2/calls/{callSn}/dlvrsttuss/cancel")
	HCallResp putCancelCallSync(
			@Path("callSn") Long callSn,
			@Header("sessionid") String sessionId);
	
	//26.로그인 세션 만들기
	@POST("apiv2/sessions")
	@FormUrlEncoded 
	Call<PostSessionResp> postSessionAsync(
		@Field("account") String account,
		@Field("password") String password,
		@Field("cid") String cid,
		@Field("code") Integer code);
	
	/**
	 * Sends the four login values as a form body and no session header. The decoded
	 * PostSessionResp is the result, and a null field such as cid is simply left out of the body.
	 */
	@POST("apiv2/sessions")
	@FormUrlEncoded 	
	PostSessionResp postSessionSync(
			@Field("account") String account,
			@Field("password") String password,
			@Field("cid") String cid,
			@Field("code") Integer code);
	
	//27.로그인 세션 지우기
	@DELETE("apiv2/sessions")
	Call<HCallResp> deleteSessionAsync(@Header("sessionId") String sessionId);
	
	/**
	 * Sends a DELETE with no body and only the session header. A null sessionId leaves the header
	 * out, so the request reaches the server with nothing to identify the session.
	 */
	@DELETE("apiv2/sessions")
	HCallResp deleteSessionSync(@Header("sessionId") String sessionId);
	
	//26.콜> 콜배차	
	@PUT("apiv2/calls/{callSn}/dlvrsttus/allot")
	Call<HCallResp> putAllotCallAsync(
			@Path("callSn") Long callSn,
			@Query("drverId") String drverId,			
			@Header("sessionId") String sessionId);
	
	/**
	 * A null drverId drops the query key, but the PUT is still sent. The server receives the allot
	 * request without a driver in that case.
	 */
	@PUT("apiv2/calls/{callSn}/dlvrsttus/allot")
	HCallResp putAllotCallSync(
			@Path("callSn") Long callSn,
			@Query("drverId") String drverId,
			@Header("sessionId") String sessionId);
	
	//27.콜> 콜보류
	@PUT("apiv2/calls/{callSn}/dlvrsttus/hold")
	Call<HCallResp> putHoldCallAsync(
			@Path("callSn") Long callSn,
			@Header("sessionId") String sessionId);
	
	/**
	 * Changes status through the hold path segment, with callSn in the path and an empty PUT body.
	 */
	@PUT("apiv2/calls/{callSn}/dlvrsttus/hold")
	HCallResp putHoldCallSync(
			@Path("callSn") Long callSn,
			@Header("sessionId") String sessionId);
	
	//28.콜> 콜오픈
	@PUT("apiv2/calls/{callSn}/dlvrsttus/open")
	Call<HCallResp> putOpenCallAsync(
			@Path("callSn") Long callSn,
			@Header("sessionId") String sessionId);
	
	/**
	 * Uses the same request shape as hold, under the open segment. Only the final path segment
	 * differs between the two.
	 */
	@PUT("apiv2/calls/{callSn}/dlvrsttus/open")
	HCallResp putOpenCallSync(
			@Path("callSn") Long callSn,
			@Header("sessionId") String sessionId);
	
	//29.콜> 콜 완료
	@PUT("apiv2/calls/{callSn}/dlvrsttus/complete")
	Call<HCallResp> putCompleteCallAsync(
			@Path("callSn") Long callSn,
			@Header("sessionid") String sessionId);
	
	/**
	 * Completion status change. The header is written in lowercase, matching cancel and putCall.
	 */
	@PUT("apiv2/calls/{callSn}/dlvrsttus/complete")
	HCallResp putCompleteCallSync(
			@Path("callSn") Long callSn,
			@Header("sessionid") String sessionId);

	//34.회원> 가맹점 상세 조회
	@GET("apiv2/mrhsts/{mrhstId}")
	Call<GetMrhstResp> getMrhstAsync(
			@Path("mrhstId") Long mrhstId,
			@Header("sessionId") String sessionId);

	/**
	 * mrhstId is a Long path value. The same URL answers putMrhst, so the verb selects read or
	 * update.
	 */
	@GET("apiv2/mrhsts/{mrhstId}")
	GetMrhstResp getMrhstSync(
			@Path("mrhstId") Long mrhstId,
			@Header("sessionId") String sessionId);
	
	//35.회원> 가맹점 수정
	@PUT("apiv2/mrhsts/{mrhstId}")
	Call<HCallResp> putMrhstAsync(
			@Path("mrhstId") Long mrhstId,
			@Query("useSe") Integer useSe,
			@Query("mrhstNm") String mrhstNm,
			@Query("telno") String telno,
			@Query("bizrno") String bizrno,
			@Query("rprsntv") String rprsntv,
			@Query("mobilephone") String mobilephone,
			@Query("rprsntvBrthdy") String rprsntvBrthdy,
			@Query("email") String email,
			@Query("memo") String memo,
			@Query("bankId") String bankId,
			@Query("bankAccount") String bankAccount,
			@Query("bankOwner") String bankOwner,
			@Query("accmlBlceAt") Integer accmlBlceAt,
			@Query("monthJnnt") Integer monthJnnt,
			@Query("excclcBgnde") Long excclcBgnde,
			@Query("wkPrmiumAt") Boolean wkPrmiumAt,
			@Query("wethrPrmiumAt") Boolean wethrPrmiumAt,
			@Query("mdghtPrmiumAt") Boolean mdghtPrmiumAt,
			@Query("snwPrmiumAt") Boolean snwPrmiumAt,
			@Query("zip") String zip,
			@Query("ctprvn") String ctprvn,
			@Query("signgu") String signgu,
			@Query("dong") String dong,
			@Query("adresDtl") String adresDtl,
			@Query("bassLc") String bassLc,
			@Query("detailLc") String detailLc,
			@Query("rdnmadr") String rdnmadr,
			@Query("lo") Double lo,
			@Query("la") Double la,
			@Query("rceptImptry") Boolean rceptImptry,
			@Query("monthCoLmt") Integer monthCoLmt,
			@Query("m5Min") Boolean m5Min,
			@Query("m10Min") Boolean m10Min,
			@Query("m15Min") Boolean m15Min,
			@Query("m20Min") Boolean m20Min,
			@Query("m25Min") Boolean m25Min,
			@Query("m30Min") Boolean m30Min,
			@Query("m35Min") Boolean m35Min,
			@Query("m40Min") Boolean m40Min,
			@Header("sessionId") String sessionId);
	
	/**
	 * Sends every merchant attribute as a query value, so a long address or memo lengthens the URL
	 * itself. excclcBgnde is a Long. The eight flags m5Min through m40Min go out as separate
	 * Boolean keys, and the same names are reused by putTimeSetting. Null arguments are left out
	 * of the URL.
	 */
	@PUT("apiv2/mrhsts/{mrhstId}")
	HCallResp putMrhstSync(
			@Path("mrhstId") Long mrhstId,
			@Query("useSe") Integer useSe,
			@Query("mrhstNm") String mrhstNm,
			@Query("telno") String telno,
			@Query("bizrno") String bizrno,
			@Query("rprsntv") String rprsntv,
			@Query("mobilephone") String mobilephone,
			@Query("rprsntvBrthdy") String rprsntvBrthdy,
			@Query("email") String email,
			@Query("memo") String memo,
			@Query("bankId") String bankId,
			@Query("bankAccount") String bankAccount,
			@Query("bankOwner") String bankOwner,
			@Query("accmlBlceAt") Integer accmlBlceAt,
			@Query("monthJnnt") Integer monthJnnt,
			@Query("excclcBgnde") Long excclcBgnde,
			@Query("wkPrmiumAt") Boolean wkPrmiumAt,
			@Query("wethrPrmiumAt") Boolean wethrPrmiumAt,
			@Query("mdghtPrmiumAt") Boolean mdghtPrmiumAt,
			@Query("snwPrmiumAt") Boolean snwPrmiumAt,
			@Query("zip") String zip,
			@Query("ctprvn") String ctprvn,
			@Query("signgu") String signgu,
			@Query("dong") String dong,
			@Query("adresDtl") String adresDtl,
			@Query("bassLc") String bassLc,
			@Query("detailLc") String detailLc,
			@Query("rdnmadr") String rdnmadr,
			@Query("lo") Double lo,
			@Query("la") Double la,
			@Query("rceptImptry") Boolean rceptImptry,
			@Query("monthCoLmt") Integer monthCoLmt,
			@Query("m5Min") Boolean m5Min,
			@Query("m10Min") Boolean m10Min,
			@Query("m15Min") Boolean m15Min,
			@Query("m20Min") Boolean m20Min,
			@Query("m25Min") Boolean m25Min,
			@Query("m30Min") Boolean m30Min,
			@Query("m35Min") Boolean m35Min,
			@Query("m40Min") Boolean m40Min,
			@Header("sessionId") String sessionId);
	
	//38.기사> 기사 수정
	@PUT("apiv2/drivers/{drverId}")
	Call<HCallResp> putDriverAsync(
			@Path("drverId") String drverId,
			@Query("drverNm") String drverNm,
			@Query("mobilePhone") String mobilePhone,
			@Query("cid") String cid,
			@Query("tid") String tid,
			@Query("vanId") Integer vanId,
			@Query("accmlSe") Integer accmlSe,
			@Query("workSe") Integer workSe,
			@Query("memo") String memo,
			@Query("fdAt") Boolean fdAt,
			@Query("erndAt") Boolean erndAt,
			@Query("wdrAt") Boolean wdrAt,
			@Query("cardSetleAt") Boolean cardSetleAt,
			@Query("setleMthChangSe") Boolean setleMthChangSe,
			@Query("imdtlLockAt") Boolean imdtlLockAt,
			@Query("aditFee") Integer aditFee,
			@Query("aditFeeSe") Integer aditFeeSe,
			@Query("opratCo") Integer opratCo,
			@Query("orderDlyTm") Integer orderDlyTm,
			@Query("injuryAt") Boolean injuryAt,
			@Query("employAt") Boolean employAt,
			@Header("sessionId") String sessionId);
	
	/**
	 * Carries the same driver attributes as postDriver, but as query values and with no password
	 * or subOrgnztId. Password changes go through putDriverPassword instead.
	 */
	@PUT("apiv2/drivers/{drverId}")
	HCallResp putDriverSync(
			@Path("drverId") String drverId,
			@Query("drverNm") String drverNm,
			@Query("mobilePhone") String mobilePhone,
			@Query("cid") String cid,
			@Query("tid") String tid,
			@Query("vanId") Integer vanId,
			@Query("accmlSe") Integer accmlSe,
			@Query("workSe") Integer workSe,
			@Query("memo") String memo,
			@Query("fdAt") Boolean fdAt,
			@Query("erndAt") Boolean erndAt,
			@Query("wdrAt") Boolean wdrAt,
			@Query("cardSetleAt") Boolean cardSetleAt,
			@Query("setleMthChangSe") Boolean setleMthChangSe,
			@Query("imdtlLockAt") Boolean imdtlLockAt,
			@Query("aditFee") Integer aditFee,
			@Query("aditFeeSe") Integer aditFeeSe,
			@Query("opratCo") Integer opratCo,
			@Query("orderDlyTm") Integer orderDlyTm,
			@Query("injuryAt") Boolean injuryAt,
			@Query("employAt") Boolean employAt,
			@Header("sessionId") String sessionId);
	
	//40.기사> 기사용 공지사항 전송
	@POST("apiv2/driver/notices")
	@FormUrlEncoded 
	Call<HCallResp> postDriverNoticeAsync(
			@Field("notice") String notice,
			@Field("subOrgnztId") Long subOrgnztId,		
			@Header("sessionId") String sessionId);
	
	/**
	 * Sends a form body with notice and subOrgnztId. If both are null, Retrofit still sends the
	 * POST with an empty form body.
	 */
	@POST("apiv2/driver/notices")
	@FormUrlEncoded
	HCallResp postDriverNoticeSync(
			@Field("notice") String notice,
			@Field("subOrgnztId") Long subOrgnztId,	
			@Header("sessionId") String sessionId);
	
	//42.가맹점> 가맹점용 공지사항 전송
	@POST("apiv2/mrhst/notices")
	@FormUrlEncoded 
	Call<HCallResp> postMrhstNoticeAsync(
			@Field("notice") String notice,		
			@Field("subOrgnztId") Long subOrgnztId,	
			@Header("sessionId") String sessionId);
	
	/**
	 * Writes to apiv2/mrhst/notices, the same path that getMrhstNoticeList reads with GET.
	 */
	@POST("apiv2/mrhst/notices")
	@FormUrlEncoded
	HCallResp postMrhstNoticeSync(
			@Field("notice") String notice,
			@Field("subOrgnztId") Long subOrgnztId,	
			@Header("sessionId") String sessionId);

	//49.기사> 기사 메시지 전송
	@POST("apiv2/drivers/{drverId}/messages")
	@FormUrlEncoded 
	Call<PostDriverMessageResp> postDriverMessageAsync(
			@Path("drverId") String drverId,
			@Field("message") String message,
			@Header("sessionId") String sessionId);
	
	/**
	 * The path carries the recipient id and the form body carries the message text. The same path
	 * answers GET for getDriverMessageList.
	 */
	@POST("apiv2/drivers/{drverId}/messages")
	@FormUrlEncoded
	PostDriverMessageResp postDriverMessageSync(
			@Path("drverId") String drverId,
			@Field("message") String message,
			@Header("sessionId") String sessionId);
	
	//55.기사> 기사 비밀번호 초기화
	@PUT("apiv2/drivers/{drverId}/password")
	Call<HCallResp> putDriverPasswordAsync(
			@Path("drverId") String drverId,
			@Header("password") String password,
			@Header("sessionId") String sessionId);
	
	/**
	 * The new password travels in a request header, not the query or a body, so the PUT body is
	 * empty. A null password drops that header.
	 */
	@PUT("apiv2/drivers/{drverId}/password")
	HCallResp putDriverPasswordSync(
			@Path("drverId") String drverId,
			@Header("password") String password,
			@Header("sessionId") String sessionId);
	
	//56. 회원> 가맹점 비밀번호 초기화
	@PUT("apiv2/mrhsts/{mrhstUserId}/password")
	Call<HCallResp> putMrhstUserPasswordAsync(
			@Path("mrhstUserId") String mrhstUserId,
			@Header("password") String password,
			@Header("sessionId") String sessionId);
	
	/**
	 * The path value here is a String user id. The other apiv2/mrhsts/{…} methods take a Long
	 * mrhstId, so the two must not be mixed up.
	 */
	@PUT("apiv2/mrhsts/{mrhstUserId}/password")
	HCallResp putMrhstUserPasswordSync(
			@Path("mrhstUserId") String mrhstUserId,
			@Header("password") String password,
			@Header("sessionId") String sessionId);
	
	//58.회원> 기사 예치금 입출금
	@PUT("apiv2/drivers/{drverId}/rsrvmny")
	Call<HCallResp> putDriverMoneyAsync(
			@Path("drverId") String drverId,
			@Query("ippSe") Integer ippSe,
			@Query("money") Integer money,
			@Query("memo") String memo,
			@Header("sessionId") String sessionId);
	
	/**
	 * money is an Integer, so one request cannot exceed 2,147,483,647. ippSe and memo go in the
	 * query alongside it, and the PUT body is empty.
	 */
	@PUT("apiv2/drivers/{drverId}/rsrvmny")
	HCallResp putDriverMoneySync(
			@Path("drverId") String drverId,
			@Query("ippSe") Integer ippSe,
			@Query("money") Integer money,
			@Query("memo") String memo,
			@Header("sessionId") String sessionId);

	//회원> 가맹점 예치금 입출금
	@PUT("apiv2/mrhsts/{mrhstId}/rsrvmny")
	Call<HCallResp> putMrhstMoneyAsync(
			@Path("mrhstId") Long mrhstId,
			@Query("ippSe") Integer ippSe,
			@Query("money") Integer money,
			@Query("memo") String memo,
			@Header("sessionId") String sessionId);

	/**
	 * Uses the same query shape as the driver deposit change, keyed by a Long merchant id instead
	 * of a String driver id.
	 */
	@PUT("apiv2/mrhsts/{mrhstId}/rsrvmny")
	HCallResp putMrhstMoneySync(
			@Path("mrhstId") Long mrhstId,
			@Query("ippSe") Integer ippSe,
			@Query("money") Integer money,
			@Query("memo") String memo,
			@Header("sessionId") String sessionId);
	
	//60.새 콜 목록 최대 개수 조회
	@GET("apiv2/setting/newcalllistcountlimit")
	Call<GetNewCallListCountLimitResp> getNewCallListCountLimitAsync(
			@Header("sessionId") String sessionId);
	
	/**
	 * Reads the value that postNewCallListCountLimit writes. Both use the
	 * apiv2/setting/newcalllistcountlimit path.
	 */
	@GET("apiv2/setting/newcalllistcountlimit")
	GetNewCallListCountLimitResp getNewCallListCountLimitSync(			
			@Header("sessionId") String sessionId);
	
	//61>CNRS 설정 조회
	@GET("apiv2/setting/cnrss")
	Call<GetCnrsSettingListResp> getCnrsSettingListAsync(
			@Header("sessionId") String sessionId);
	
	/**
	 * Reads from apiv2/setting/cnrss, while the write method putCnrsSettingListV3 targets apiv3.
	 * Changes to one path do not carry over to the other.
	 */
	@GET("apiv2/setting/cnrss")
	GetCnrsSettingListResp getCnrsSettingListSync(
			@Header("sessionId") String sessionId);
	
	//62>배송비 조회
	@GET("apiv2/mrhsts/{mrhstId}/dlvrchrge")
	Call<GetDlvrChrgeResp> getDlvrChrgeAsync(
			@Path("mrhstId") Long mrhstId,
			@Query("adstrdNm") String adstrdNm,
			@Query("legalliNm") String legalliNm,
			@Query("signguBuldNm") String signguBuldNm,
			@Query("startLo") Double startLo,
			@Query("startLa") Double startLa,
			@Query("alocLo") Double alocLo,
			@Query("alocLa") Double alocLa,
			@Header("sessionId") String sessionId);
	
	/**
	 * Takes four Double coordinates plus three area names as query values. Any null argument is
	 * dropped, so callers can send names, coordinates or both.
	 */
	@GET("apiv2/mrhsts/{mrhstId}/dlvrchrge")
	GetDlvrChrgeResp getDlvrChrgeSync(
			@Path("mrhstId") Long mrhstId,
			@Query("adstrdNm") String adstrdNm,
			@Query("legalliNm") String legalliNm,
			@Query("signguBuldNm") String signguBuldNm,
			@Query("startLo") Double startLo,
			@Query("startLa") Double startLa,
			@Query("alocLo") Double alocLo,
			@Query("alocLa") Double alocLa,
			@Header("sessionId") String sessionId);
	
	//63>상태 조회
	@GET("apiv2/state")
	Call<GetStateResp> getStateAsync(
			@Header("sessionId") String sessionId);
	
	/**
	 * Sends a GET with only the session header and no query.
	 */
	@GET("apiv2/state")
	GetStateResp getStateSync(
			@Header("sessionId") String sessionId);
	
	//64>가맹점 동목록 조회
	@GET("apiv2/mrhsts/{mrhstId}/dongs")
	Call<GetDongListResp> getDongListAsync(
			@Path("mrhstId") Long mrhstId,
			@Header("sessionId") String sessionId);
	
	/**
	 * Scoped to one merchant by its Long path id, with no other filter.
	 */
	@GET("apiv2/mrhsts/{mrhstId}/dongs")
	GetDongListResp getDongListSync(
			@Path("mrhstId") Long mrhstId,
			@Header("sessionId") String sessionId);

	//가맹점 시간 목록 조회
	@GET("apiv2/mrhsts/{mrhstId}/times")
	Call<GetTimeListResp> getTimeListAsync(
			@Path("mrhstId") Long mrhstId,
			@Header("sessionId") String sessionId);

	/**
	 * Uses the same shape as the dong list, under the times segment.
	 */
	@GET("apiv2/mrhsts/{mrhstId}/times")
	GetTimeListResp getTimeListSync(
			@Path("mrhstId") Long mrhstId,
			@Header("sessionId") String sessionId);
	
	//65>기사 쪽지 리스트
	@GET("apiv2/drivers/{drverId}/messages")
	Call<GetDriverMessageListResp> getDriverMessageListAsync(
			@Path("drverId") String drverId,
			@Query("lastMsgId") Long lastMsgId,
			@Query("cntPerPage") Integer cntPerPage,
			@Header("sessionId") String sessionId);
	
	/**
	 * Paged by lastMsgId and cntPerPage instead of a page number, unlike the notice lists. A null
	 * lastMsgId omits that key.
	 */
	@GET("apiv2/drivers/{drverId}/messages")
	GetDriverMessageListResp getDriverMessageListSync(
			@Path("drverId") String drverId,
			@Query("lastMsgId") Long lastMsgId,
			@Query("cntPerPage") Integer cntPerPage,
			@Header("sessionId") String sessionId);
	
	//68.정보설정 조회
	@GET("apiv2/setting/info")
	Call<GetInfoResp> getInfoAsync(
			@Query("subOrgnztId") Long subOrgnztId,
			@Header("sessionId") String sessionId);
	
	/**
	 * Reads the values that putInfo writes. subOrgnztId is optional and dropped when null.
	 */
	@GET("apiv2/setting/info")
	GetInfoResp getInfoSync(
			@Query("subOrgnztId") Long subOrgnztId,
			@Header("sessionId") String sessionId);
	
	//69.기사 공지 목록 조회
	@GET("apiv2/driver/notices")
	Call<GetDriverNoticeListResp> getDriverNoticeListAsync(
			@Query("page") Integer page,			
			@Query("cntPerPage") Integer cntPerPage,
			@Query("subOrgnztId") Long subOrgnztId,
			@Header("sessionId") String sessionId);
	
	/**
	 * Paged by page and cntPerPage, with an optional subOrgnztId.
	 */
	@GET("apiv2/driver/notices")
	GetDriverNoticeListResp getDriverNoticeListSync(
			@Query("page") Integer page,			
			@Query("cntPerPage") Integer cntPerPage,
			@Query("subOrgnztId") Long subOrgnztId,
			@Header("sessionId") String sessionId);
	
	//70.가맹점 공지 목록 조회
	@GET("apiv2/mrhst/notices")
	Call<GetMrhstNoticeListResp> getMrhstNoticeListAsync(
			@Query("page") Integer page,			
			@Query("cntPerPage") Integer cntPerPage,
			@Query("subOrgnztId") Long subOrgnztId,
			@Header("sessionId") String sessionId);
	
	/**
	 * Has the same query shape as the driver notice list, on apiv2/mrhst/notices.
	 */
	@GET("apiv2/mrhst/notices")
	GetMrhstNoticeListResp getMrhstNoticeListSync(
			@Query("page") Integer page,			
			@Query("cntPerPage") Integer cntPerPage,
			@Query("subOrgnztId") Long subOrgnztId,
			@Header("sessionId") String sessionId);
	
	//71.한줄 공지 조회
	@GET("apiv2/onelinenotice")
	Call<GetOnelineNoticeResp> getOnelineNoticeAsync(
			@Query("subOrgnztId") Long subOrgnztId,
			@Header("sessionId") String sessionId);
	
	/**
	 * Reads from apiv2/onelinenotice, while writes go to separate merchant and driver paths.
	 */
	@GET("apiv2/onelinenotice")
	GetOnelineNoticeResp getOnelineNoticeSync(
			@Query("subOrgnztId") Long subOrgnztId,
			@Header("sessionId") String sessionId);
	
	//73.공지사항 조회
	@GET("apiv2/notices")
	Call<GetNoticeListResp> getNoticeListAsync(
			@Query("page") Integer page,			
			@Query("cntPerPage") Integer cntPerPage,
			@Query("subOrgnztId") Long subOrgnztId,
			@Header("sessionId") String sessionId);
	
	/**
	 * The same path accepts POST for postNotice, and this GET lists notices with page-based
	 * paging.
	 */
	@GET("apiv2/notices")
	GetNoticeListResp getNoticeListSync(
			@Query("page") Integer page,			
			@Query("cntPerPage") Integer cntPerPage,
			@Query("subOrgnztId") Long subOrgnztId,
			@Header("sessionId") String sessionId);

	//공지사항 등록
	@POST("apiv2/notices")
	@FormUrlEncoded
	Call<HCallResp> postNoticeAsync(
			@Field("title") String title,
			@Field("notice") String notice,
			@Field("subOrgnztId") Long subOrgnztId,
			@Header("sessionId") String sessionId);

	/**
	 * Sends a form body with title, notice and subOrgnztId; null fields are omitted.
	 */
	@POST("apiv2/notices")
	@FormUrlEncoded
	HCallResp postNoticeSync(
			@Field("title") String title,
			@Field("notice") String notice,
			@Field("subOrgnztId") Long subOrgnztId,
			@Header("sessionId") String sessionId);
	
	//74.시간설정 조회
	@GET("apiv2/setting/time")
	Call<GetTimeSettingResp> getTimeSettingAsync(
			@Query("subOrgnztId") Long subOrgnztId,
			@Header("sessionId") String sessionId);
	
	/**
	 * Reads the values that putTimeSetting writes on the same path.
	 */
	@GET("apiv2/setting/time")
	GetTimeSettingResp getTimeSettingSync(
			@Query("subOrgnztId") Long subOrgnztId,
			@Header("sessionId") String sessionId);
	
	//76.POST>가맹점 한줄 공지 등록
	@POST("apiv2/mrhst/onelinenotice")
	@FormUrlEncoded
	Call<HCallResp> postMrhstOnelineNoticeAsync(
			@Field("notice") String notice,		
			@Field("subOrgnztId") Long subOrgnztId,	
			@Header("sessionId") String sessionId);
	
	/**
	 * Writes a one-line notice through a form body, under the mrhst segment.
	 */
	@POST("apiv2/mrhst/onelinenotice")
	@FormUrlEncoded
	HCallResp postMrhstOnelineNoticeSync(
			@Field("notice") String notice,	
			@Field("subOrgnztId") Long subOrgnztId,	
			@Header("sessionId") String sessionId);
	
	//77.POST>기사 한줄 공지 등록
	@POST("apiv2/drver/onelinenotice")	
	@FormUrlEncoded
	Call<HCallResp> postDrverOnelineNoticeAsync(
			@Field("notice") String notice,	
			@Field("subOrgnztId") Long subOrgnztId,	
			@Header("sessionId") String sessionId);
	
	/**
	 * The driver one-line notice path uses the segment drver, which must match exactly.
	 */
	@POST("apiv2/drver/onelinenotice")	
	@FormUrlEncoded
	HCallResp postDrverOnelineNoticeSync(
			@Field("notice") String notice,	
			@Field("subOrgnztId") Long subOrgnztId,	
			@Header("sessionId") String sessionId);
	
	//79.POST>로그아웃 모든 기사 
	@POST("apiv2/drver/logoutAll")
	@FormUrlEncoded
	Call<PostDriverMessageResp> logoutAllAsync(@Field("arg0") String requiredParams);
			
	/**
	 * The single arg0 field is required by Retrofit: it rejects a form-encoded method that
	 * declares no field when the method is first parsed. This method sends no session header. A
	 * null requiredParams yields an empty form body.
	 */
	@POST("apiv2/drver/logoutAll")
	@FormUrlEncoded
	PostDriverMessageResp logoutAllSync(@Field("arg0") String requiredParams);
	
	//81.POST>기사 인증 초기화 모든 기사
	@POST("apiv2/drver/authreset")
	@FormUrlEncoded
	Call<PostDriverMessageResp> postAuthResetAsync(@Field("arg0") String requiredParams);
			
	/**
	 * Has the same form shape as logoutAll, with one arg0 field and no session header, and also
	 * decodes into PostDriverMessageResp.
	 */
	@POST("apiv2/drver/authreset")
	@FormUrlEncoded
	PostDriverMessageResp postAuthResetSync(@Field("arg0") String requiredParams);
	
	//82.설정> 시간 설정	
	@PUT("apiv2/setting/time")
	Call<HCallResp> putTimeSettingAsync(
			@Query("delayTime") Integer delayTime, 
			@Query("m5Min") Boolean m5Min,
			@Query("m10Min") Boolean m10Min,
			@Query("m15Min") Boolean m15Min,
			@Query("m20Min") Boolean m20Min,
			@Query("m25Min") Boolean m25Min,
			@Query("m30Min") Boolean m30Min,
			@Query("m35Min") Boolean m35Min,
			@Query("m40Min") Boolean m40Min,
			@Query("premiums") String premiums, 
			@Query("subOrgnztId") Long subOrgnztId,
			@Header("sessionId") String sessionId);
			
	/**
	 * Sends delayTime, the eight minute flags and a premiums string as query values on an empty
	 * PUT body. The premiums format is left to the caller.
	 */
	@PUT("apiv2/setting/time")
	HCallResp putTimeSettingSync(
			@Query("delayTime") Integer delayTime, 
			@Query("m5Min") Boolean m5Min,
			@Query("m10Min") Boolean m10Min,
			@Query("m15Min") Boolean m15Min,
			@Query("m20Min") Boolean m20Min,
			@Query("m25Min") Boolean m25Min,
			@Query("m30Min") Boolean m30Min,
			@Query("m35Min") Boolean m35Min,
			@Query("m40Min") Boolean m40Min,
			@Query("premiums") String premiums, 
			@Query("subOrgnztId") Long subOrgnztId,
			@Header("sessionId") String sessionId);
	
	//83.설정> 정보 설정
	@PUT("apiv2/setting/info")
	Call<HCallResp> putInfoAsync(
			@Query("bhfNm") String bhfNm,
			@Query("rprsntv") String rprsntv,
			@Query("moblphon") String moblphon,
			@Query("telno") String telno,
			@Query("dlvyBassChrge") Integer dlvyBassChrge,
			@Query("processCo") Integer processCo,
			@Query("processCtSe") Integer processCtSe,
			@Query("trnsprtAmt") Boolean trnsprtAmt,
			@Query("rceptImprty") Boolean rceptImprty,
			@Query("newCallListSortKey") Integer newCallListSortKey,
			@Query("useDriverToMrhstRange") Boolean useDriverToMrhstRange,
			@Query("driverDistanceRange") Integer driverDistanceRange,
			@Query("subOrgnztId") Long subOrgnztId,
			@Header("sessionId") String sessionId);
	
	/**
	 * Carries the values returned by getInfo back as query parameters. Any null value is left out
	 * of the URL.
	 */
	@PUT("apiv2/setting/info")
	HCallResp putInfoSync(
			@Query("bhfNm") String bhfNm,
			@Query("rprsntv") String rprsntv,
			@Query("moblphon") String moblphon,
			@Query("telno") String telno,
			@Query("dlvyBassChrge") Integer dlvyBassChrge,
			@Query("processCo") Integer processCo,
			@Query("processCtSe") Integer processCtSe,
			@Query("trnsprtAmt") Boolean trnsprtAmt,
			@Query("rceptImprty") Boolean rceptImprty,
			@Query("newCallListSortKey") Integer newCallListSortKey,
			@Query("useDriverToMrhstRange") Boolean useDriverToMrhstRange,
			@Query("driverDistanceRange") Integer driverDistanceRange,
			@Query("subOrgnztId") Long subOrgnztId,
			@Header("sessionId") String sessionId);
	
	//84.설정> CNRS 설정
	@PUT("apiv3/setting/cnrss")
	Call<HCallResp> putCnrsSettingListV3Async(
			@Query("ownerIds") Long[] ownerIds,
			@Query("otherIds") Long[] otherIds,
			@Query("delayTimes") Integer[] delayTimes,
			@Query("decsnSes") Integer[] decsnSes,
			@Query("viewLocal") String[] viewLocal,
			@Header("sessionId") String sessionId);
	
	/**
	 * Each array becomes repeated query pairs. For example, ownerIds {1, 2} and otherIds {7, 8}
	 * give ownerIds=1&ownerIds=2&otherIds=7&otherIds=8. The query string carries no index, so
	 * entries are related only by their positions, and nothing here checks that the lengths match.
	 */
	@PUT("apiv3/setting/cnrss")
	HCallResp putCnrsSettingListV3Sync(
			@Query("ownerIds") Long[] ownerIds,
			@Query("otherIds") Long[] otherIds,
			@Query("delayTimes") Integer[] delayTimes,
			@Query("decsnSes") Integer[] decsnSes,
			@Query("viewLocal") String[] viewLocal,
			@Header("sessionId") String sessionId);
	
	//85.설정> 새로운 콜 리스트 최대 개수 설정
	@POST("apiv2/setting/newcalllistcountlimit")
	@FormUrlEncoded
	Call<HCallResp> postNewCallListCountLimitAsync(
			@Field("newCallListCountLimit") Integer newCallListCountLimit,
			@Header("sessionId") String sessionId);
	
	/**
	 * Writes the limit that getNewCallListCountLimit reads, as one form field.
	 */
	@POST("apiv2/setting/newcalllistcountlimit")
	@FormUrlEncoded
	HCallResp postNewCallListCountLimitSync(			
			@Field("newCallListCountLimit") Integer newCallListCountLimit,
			@Header("sessionId") String sessionId);

	//설정> 비밀번호 변경
	@POST("bhf/api/orgnzt/changePwd")
	@FormUrlEncoded
	Call<HCallResp> putChangePwdAsync(
			@Field("password") String password,
			@Field("passwordNew") String passwordNew,
			@Header("sessionId") String sessionId);

	/**
	 * Despite the put prefix, this sends a POST with a form body holding the current and new
	 * password. Its path sits outside the apiv2 prefix.
	 */
	@POST("bhf/api/orgnzt/changePwd")
	@FormUrlEncoded
	HCallResp putChangePwdSync(
			@Field("password") String password,
			@Field("passwordNew") String passwordNew,
			@Header("sessionId") String sessionId);
	
	//95.회원> 가맹점 예치금조회	
	@GET("apiv2/mrhsts/{mrhstId}/rsrvmny")
	Call<GetMrhstMoneyResp> getMrhstMoneyAsync(
			@Path("mrhstId") Long mrhstId,
			@Header("sessionId") String sessionId);
	
	/**
	 * Sends a GET on the merchant deposit path. putMrhstMoney uses the same path with PUT.
	 */
	@GET("apiv2/mrhsts/{mrhstId}/rsrvmny")
	GetMrhstMoneyResp getMrhstMoneySync(
			@Path("mrhstId") Long mrhstId,
			@Header("sessionId") String sessionId);
	
	//96.기사> 예치금조회
	@GET("apiv2/drivers/{drverId}/rsrvmny")
	Call<GetDriverMoneyResp> getDriverMoneyAsync(
			@Path("drverId") String drverId,
			@Header("sessionId") String sessionId);
	
	/**
	 * Sends a GET on the driver deposit path, shared with putDriverMoney.
	 */
	@GET("apiv2/drivers/{drverId}/rsrvmny")
	GetDriverMoneyResp getDriverMoneySync(
			@Path("drverId") String drverId,
			@Header("sessionId") String sessionId);
	
	//97.콜 변경 이력 조회
	@GET("apiv2/calls/{callSn}/chghsts")
	Call<GetCallChghstListResp> getCallChghstListAsync(
			@Path("callSn") Long callSn,
			@Header("sessionId") String sessionId);
	
	/**
	 * Lists changes for one call, keyed by its Long callSn in the path.
	 */
	@GET("apiv2/calls/{callSn}/chghsts")
	GetCallChghstListResp getCallChghstListSync(
			@Path("callSn") Long callSn,
			@Header("sessionId") String sessionId);
	
	//101.좌표 검색
	@GET("apiv2/coord/search")
	Call<GetSearchCoordResp> getSearchCoordAsync(
			@Query("keyword") String keyword,			
			@Header("sessionId") String sessionId);
	
	/**
	 * A single keyword query. A null keyword sends a bare request.
	 */
	@GET("apiv2/coord/search")
	GetSearchCoordResp getSearchCoordSync(
			@Query("keyword") String keyword,
			@Header("sessionId") String sessionId);
	
	//102.좌표 조회
	@GET("apiv2/coord")
	Call<GetCoordResp> getCoordAsync(
			@Query("admCd") String admCd,			
			@Query("rnMgtSn") String rnMgtSn,			
			@Query("udrtYn") String udrtYn,			
			@Query("buldMnnm") Integer buldMnnm,			
			@Query("buldSlno") Integer buldSlno,			
			@Header("sessionId") String sessionId);
	
	/**
	 * Three String and two Integer query values, each dropped when null.
	 */
	@GET("apiv2/coord")
	GetCoordResp getCoordSync(
			@Query("admCd") String admCd,
			@Query("rnMgtSn") String rnMgtSn,
			@Query("udrtYn") String udrtYn,	
			@Query("buldMnnm") Integer buldMnnm,	
			@Query("buldSlno") Integer buldSlno,
			@Header("sessionId") String sessionId);
	
	//103.회원> 가맹점 건물 목록 조회
	@GET("apiv2/mrhsts/{mrhstId}/buildings")
	Call<GetBuildingListResp> getBuildingListAsync(
			@Path("mrhstId") Long mrhstId,
			@Query("adstrdNm") String adstrdNm,
			@Query("legalliNm") String legalliNm,			
			@Header("sessionId") String sessionId);
	
	/**
	 * Scoped to one merchant by path, with two optional area-name filters.
	 */
	@GET("apiv2/mrhsts/{mrhstId}/buildings")
	GetBuildingListResp getBuildingListSync(
			@Path("mrhstId") Long mrhstId,
			@Query("adstrdNm") String adstrdNm,
			@Query("legalliNm") String legalliNm,
			@Header("sessionId") String sessionId);
	
	//105.조직 입출금 내역 조회
	@GET("apiv2/rsrvmny")
	Call<GetOrgnztMoneyResp> getOrgnztMoneyAsync(
			@Query("date") String date,			
			@Header("sessionId") String sessionId);
	
	/**
	 * The date string is sent exactly as given, only URL-encoded. Its format is set by the caller.
	 */
	@GET("apiv2/rsrvmny")
	GetOrgnztMoneyResp getOrgnztMoneySync(
			@Query("date") String date,
			@Header("sessionId") String sessionId);

	//메시지 목록 조회
	@GET("apiv2/messages")
	Call<GetMessageListResp> getMessageListAsync(
			@Query("lastMsgId") Long lastMsgId,
			@Query("cntPerPage") Integer cntPerPage,
			@Query("subOrgnztId") Long subOrgnztId,
			@Header("sessionId") String sessionId);

	/**
	 * Uses the same lastMsgId and cntPerPage paging as the driver message list, plus an optional
	 * subOrgnztId.
	 */
	@GET("apiv2/messages")
	GetMessageListResp getMessageListSync(
			@Query("lastMsgId") Long lastMsgId,
			@Query("cntPerPage") Integer cntPerPage,
			@Query("subOrgnztId") Long subOrgnztId,
			@Header("sessionId") String sessionId);
	
	//메시지 전송
	@POST("apiv2/messages")
	@FormUrlEncoded
	Call<PostMessageResp> postMessageAsync(
			@Field("message") String message,
			@Field("subOrgnztId") Long subOrgnztId,
			@Header("sessionId") String sessionId);
	
	/**
	 * Posts a message and subOrgnztId as form fields to the same path that the list method reads.
	 */
	@POST("apiv2/messages")
	@FormUrlEncoded
	PostMessageResp postMessageSync(			
			@Field("message") String message,	
			@Field("subOrgnztId") Long subOrgnztId,
			@Header("sessionId") String sessionId);
	
	//108.COMMON: 가맹점 메시지 전송
	@POST("apiv2/mrhsts/{mrhstId}/messages")
	@FormUrlEncoded
	Call<PostMrhstMessageResp> postMrhstMessageAsync(
			@Path("mrhstId") Long mrhstId,
			@Field("message") String message,
			@Header("sessionId") String sessionId);
	
	/**
	 * The merchant id goes in the path and the message text in the form body.
	 */
	@POST("apiv2/mrhsts/{mrhstId}/messages")
	@FormUrlEncoded
	PostMrhstMessageResp postMrhstMessageSync(			
			@Path("mrhstId") Long mrhstId,
			@Field("message") String message,
			@Header("sessionId") String sessionId);
	
	//109.COMMON: 가맹점 메시지 조회
	@GET("apiv2/mrhsts/{mrhstId}/messages")
	Call<GetMrhstMessageListResp> getMrhstMessageListAsync(
			@Path("mrhstId") Long mrhstId,
			@Query("lastMsgId") Long lastMsgId,
			@Query("cntPerPage") Integer cntPerPage,
			@Header("sessionId") String sessionId);
	
	/**
	 * Paged by lastMsgId and cntPerPage for one merchant.
	 */
	@GET("apiv2/mrhsts/{mrhstId}/messages")
	GetMrhstMessageListResp getMrhstMessageListSync(
			@Path("mrhstId") Long mrhstId,
			@Query("lastMsgId") Long lastMsgId,
			@Query("cntPerPage") Integer cntPerPage,
			@Header("sessionId") String sessionId);
	
	//110. 가맹점 사용자 ID 목록 조회
	@GET("apiv2/mrhsts/{mrhstId}/userids")
	Call<GetMrhstUserIdListResp> getMrhstUrserIdListAsync(
			@Path("mrhstId") Long mrhstId,
			@Header("sessionId") String sessionId);
	
	/**
	 * Returns a GetMrhstUserIdListResp for one Long merchant id.
	 */
	@GET("apiv2/mrhsts/{mrhstId}/userids")
	GetMrhstUserIdListResp getMrhstUrserIdListSync(
			@Path("mrhstId") Long mrhstId,
			@Header("sessionId") String sessionId);
	
	//111. 가맹점별 고객 목록 조회
	@GET("apiv2/mrhsts/{mrhstId}/cstmrs")
	Call<GetMrhstCstmrListResp> getMrhstCstmrListAsync(
			@Path("mrhstId") Long mrhstId,
			@Query("kywrd") String kywrd,
			@Query("page") Integer page,
			@Query("cntPerPage") Integer cntPerPage,
			@Header("sessionId") String sessionId);
	
	/**
	 * The search key here is kywrd, not keyword. It is paged by page and cntPerPage.
	 */
	@GET("apiv2/mrhsts/{mrhstId}/cstmrs")
	GetMrhstCstmrListResp getMrhstCstmrListSync(
			@Path("mrhstId") Long mrhstId,
			@Query("kywrd") String kywrd,
			@Query("page") Integer page,
			@Query("cntPerPage") Integer cntPerPage,
			@Header("sessionId") String sessionId);
	
	//112. 은행 목록 조회
	@GET("apiv2/banks")
	Call<GetBankListResp> getBankListAsync(@Header("sessionId") String sessionId);
	
	/**
	 * Sends only the session header.
	 */
	@GET("apiv2/banks")
	GetBankListResp getBankListSync(@Header("sessionId") String sessionId);

	//KICC 뱅킹 계좌 생성
	@GET("apiv2/banking/kicc/generate")
	Call<GenerateBankingAccountResp> generateKiccBankingAccountAsync(
			@Query("bank_cd") String bankCd,
			@Query("amount") Integer amount,
			@Header("sessionId") String sessionId);

	/**
	 * The account-generation request is a GET. The bank code goes under the snake_case key
	 * bank_cd, and amount is an Integer.
	 */
	@GET("apiv2/banking/kicc/generate")
	GenerateBankingAccountResp generateKiccBankingAccountSync(
			@Query("bank_cd") String bankCd,
			@Query("amount") Integer amount,
			@Header("sessionId") String sessionId);

	//KICC 뱅킹 출금
	@POST("apiv2/banking/kicc/withdraw")
	@FormUrlEncoded
	Call<BankingWithdrawResp> postKiccBankingWithdrawAsync(
			@Field("amount") Integer amount,
			@Header("sessionId") String sessionId);

	/**
	 * Sends amount as a single form field. A null amount leaves the form body empty.
	 */
	@POST("apiv2/banking/kicc/withdraw")
	@FormUrlEncoded
	BankingWithdrawResp postKiccBankingWithdrawSync(
			@Field("amount") Integer amount,
			@Header("sessionId") String sessionId);

	//가맹점 VAN 등록
	@POST("apiv2/mrhst/van/nice")
	@FormUrlEncoded
	Call<HCallResp> postMrhstVanAsync(
			@Field("userId") String userId,
			@Field("userPassword") String userPassword,
			@Field("bizrno") String bizrno,
			@Field("catId") String catId,
			@Field("tid") String tid);

	/**
	 * Sends no session header; all five values travel as form fields.
	 */
	@POST("apiv2/mrhst/van/nice")
	@FormUrlEncoded
	HCallResp postMrhstVanSync(
			@Field("userId") String userId,
			@Field("userPassword") String userPassword,
			@Field("bizrno") String bizrno,
			@Field("catId") String catId,
			@Field("tid") String tid);
	
	//113. COMMON: 서버 정보 조회
	@POST("apiv2/m/setting/serverinfo")
	@FormUrlEncoded
	Call<GetServerInfoResp> getServerInfoAsync(@Field("userId") String userId, @Field("userPassword") String userPassword);
	
	/**
	 * Despite the get prefix, this sends a POST with userId and userPassword as form fields and no
	 * session header.
	 */
	@POST("apiv2/m/setting/serverinfo")
	@FormUrlEncoded
	GetServerInfoResp getServerInfoSync(@Field("userId") String userId, @Field("userPassword") String userPassword);
	
	//114. COMMON: 전체 서버 정보 조회
	@POST("apiv2/m/setting/serverinfo/all")
	@FormUrlEncoded
	Call<GetServerInfoResp> getServerInfoAllAsync(@Field("userId") String userId, @Field("userPassword") String userPassword);
	
	/**
	 * Has the same form and return type as the single server-info request, on the /all path.
	 */
	@POST("apiv2/m/setting/serverinfo/all")
	@FormUrlEncoded
	GetServerInfoResp getServerInfoAllSync(@Field("userId") String userId, @Field("userPassword") String userPassword);
}
