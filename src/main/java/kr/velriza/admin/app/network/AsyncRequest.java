/*
 * Wraps each server endpoint of Retrofit2Api in a static, blocking helper that returns a typed
 * response object instead of a raw Retrofit Response. Every helper asks API.Factory.create for a
 * Retrofit2Api instance, builds the matching call with its arguments unchanged, and runs it with
 * execute() on the caller's thread. A 2xx reply yields the deserialized body. Any other status is
 * logged and turned into a freshly built response whose code and message carry the HTTP status, so
 * callers check one result shape in both cases. Transport failures are not caught and surface as
 * IOException. postSession stores the session id from a reply header in UMem.Inst, and the two
 * count-limit helpers read it back from there.
 */
package kr.velriza.admin.app.network;

import com.lorremex.bhf.gen.request.Retrofit2Api;

import java.io.IOException;

import kr.velriza.admin.app.config.UMem;
import kr.velriza.lib.app.utils.ULog;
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
import kr.lantevo.lib.api.resp.user.GetMrhstCstmrListResp;

import retrofit2.Response;

/**
 * Holds no instance state: every member is static, and calls share nothing except the session id
 * kept in UMem.Inst, which postSession writes and the count-limit helpers read.
 */
public class AsyncRequest {
	/**
	 * Tag for ULog output, taken from the class itself so it reads AsyncRequest and follows a
	 * rename of the class.
	 */
	private static final String TAG = AsyncRequest.class.getSimpleName();


	/**
	 * Blocks until the search-coordinate request finishes, passing service and searchType through
	 * untouched. Unlike the session-based helpers, it sends no session id at all.
	 */
	public static GetSearchCoordResp getSearchCoord(java.lang.String service, java.lang.String searchType) throws IOException {

		// A new Retrofit2Api instance is requested from API.Factory on every call rather than kept
		// in a field. execute() runs the request synchronously and throws IOException when the
		// connection itself fails, and this method lets that exception propagate to the caller.
		Response<GetSearchCoordResp> response = API.Factory.create(Retrofit2Api.class).getSearchCoordAsync(service, searchType).execute();

		// Retrofit's isSuccessful() is true only for HTTP 2xx statuses, so 3xx, 4xx and 5xx
		// replies all take the else branch.
		if (response.isSuccessful()) {
			// The body can be null for a 2xx reply with no content, such as 204, so callers must
			// null-check the result even on success.
			return response.body();
		} else {
			// Only the HTTP reason phrase is handed to ULog.d. The error body the server may have
			// sent is neither read nor kept.
			ULog.d(TAG, response.message());
			// The failure object starts out empty, so every field other than the two set below
			// keeps whatever default the response type gives it.
			GetSearchCoordResp resp = new GetSearchCoordResp();
			// The HTTP status stands in for the server's own result code. For example, a 503 reply
			// gives a code of 503, which callers cannot tell apart from a server code of the same
			// value.
			resp.setCd(response.code());
			// The fixed Korean error text ends with the status in brackets, so a 404 gives a
			// message ending in "[404]". Every helper in the class uses this same text.
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * Coordinate lookup for query, with key, type, paging by page and total, and the session id.
	 * On a non-2xx status it returns a GetCoordResp carrying only the status code and the error
	 * text.
	 */
	public static GetCoordResp getCoord(java.lang.String key, java.lang.String query, java.lang.String type, java.lang.Integer page, java.lang.Integer total, java.lang.String sessionId) throws IOException {

		Response<GetCoordResp> response = API.Factory.create(Retrofit2Api.class).getCoordAsync(key, query, type, page, total, sessionId).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			GetCoordResp resp = new GetCoordResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * Fetches the address list for mrhstId, paged by page and total, with key forwarded as well.
	 * Arguments go out in their declared order, so swapping two Integer or two String parameters
	 * at a call site still compiles but sends the wrong values.
	 */
	public static GetAddressListResp getAddressList(java.lang.String key, java.lang.Integer page, java.lang.Integer total, java.lang.Long mrhstId, java.lang.String sessionId) throws IOException {

		Response<GetAddressListResp> response = API.Factory.create(Retrofit2Api.class).getAddressListAsync(key, page, total, mrhstId, sessionId).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			GetAddressListResp resp = new GetAddressListResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * The bank list needs only the session id. A failure status becomes a GetBankListResp with its
	 * code and message set and its other fields left at their defaults.
	 */
	public static GetBankListResp getBankList(java.lang.String sessionId) throws IOException {

		Response<GetBankListResp> response = API.Factory.create(Retrofit2Api.class).getBankListAsync(sessionId).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			GetBankListResp resp = new GetBankListResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}

	/**
	 * Requests the hierarchy with the session id alone. GetHierarchyResp comes from the lantevo
	 * lib package rather than the bhf resp packages most other results use.
	 */
	public static GetHierarchyResp getHierarchy(java.lang.String sessionId) throws IOException {

		Response<GetHierarchyResp> response = API.Factory.create(Retrofit2Api.class).getHierarchyAsync(sessionId).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			GetHierarchyResp resp = new GetHierarchyResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * type is forwarded as given to getCodeListAsync, null included, with no check of its value
	 * here.
	 */
	public static GetCodeListResp getCodeList(java.lang.Integer type, java.lang.String sessionId) throws IOException {

		Response<GetCodeListResp> response = API.Factory.create(Retrofit2Api.class).getCodeListAsync(type, sessionId).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			GetCodeListResp resp = new GetCodeListResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * Returns GetHierarchyResp, the same type getHierarchy uses, so on failure the built object is
	 * also a GetHierarchyResp. mrhst_id goes out as the first argument.
	 */
	public static GetHierarchyResp getCallCountStat(java.lang.Long mrhst_id, java.lang.String sessionId) throws IOException {

		Response<GetHierarchyResp> response = API.Factory.create(Retrofit2Api.class).getCallCountStatAsync(mrhst_id, sessionId).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			GetHierarchyResp resp = new GetHierarchyResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}

	/**
	 * Posts msg as a notice for mrhstId. The parameter order here is sessionId, mrhstId, msg,
	 * which differs from getMrhstNoticeList, where the session id comes last.
	 */
	public static HCallResp postMrhstNotice(java.lang.String sessionId, java.lang.Long mrhstId, java.lang.String msg) throws IOException {

		Response<HCallResp> response = API.Factory.create(Retrofit2Api.class).postMrhstNoticeAsync(sessionId, mrhstId, msg).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			HCallResp resp = new HCallResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * Pages the notices for mrhstId. page and total are forwarded without any range check here.
	 */
	public static GetMrhstNoticeListResp getMrhstNoticeList(java.lang.Integer page, java.lang.Integer total, java.lang.Long mrhstId, java.lang.String sessionId) throws IOException {

		Response<GetMrhstNoticeListResp> response = API.Factory.create(Retrofit2Api.class).getMrhstNoticeListAsync(page, total, mrhstId, sessionId).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			GetMrhstNoticeListResp resp = new GetMrhstNoticeListResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}

	/**
	 * Pages by start_id together with total rather than by a page number. The caller supplies
	 * start_id for each batch.
	 */
	public static GetMrhstMessageListResp getMrhstMessageList(java.lang.Long start_id, java.lang.Long mrhstId, java.lang.Integer total, java.lang.String sessionId) throws IOException {

		Response<GetMrhstMessageListResp> response = API.Factory.create(Retrofit2Api.class).getMrhstMessageListAsync(start_id, mrhstId, total, sessionId).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			GetMrhstMessageListResp resp = new GetMrhstMessageListResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * Sends message to mrhstId. A failure status yields a PostMrhstMessageResp rather than an
	 * HCallResp, matching the type returned on success.
	 */
	public static PostMrhstMessageResp postMrhstMessage(java.lang.Long mrhstId, java.lang.String sessionId, java.lang.String message) throws IOException {

		Response<PostMrhstMessageResp> response = API.Factory.create(Retrofit2Api.class).postMrhstMessageAsync(mrhstId, sessionId, message).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			PostMrhstMessageResp resp = new PostMrhstMessageResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * Shares the argument order and the HCallResp result of postMrhstNotice, and differs only in
	 * calling postMrhstOnelineNoticeAsync.
	 */
	public static HCallResp postMrhstOnelineNotice(java.lang.String sessionId, java.lang.Long mrhstId, java.lang.String msg) throws IOException {

		Response<HCallResp> response = API.Factory.create(Retrofit2Api.class).postMrhstOnelineNoticeAsync(sessionId, mrhstId, msg).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			HCallResp resp = new HCallResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * Area-wide notice with areaId as the target. notify is a String and is forwarded as it
	 * stands, without conversion.
	 */
	public static HCallResp postNotice(java.lang.String sessionId, java.lang.String msg, java.lang.Long areaId, java.lang.String notify) throws IOException {

		Response<HCallResp> response = API.Factory.create(Retrofit2Api.class).postNoticeAsync(sessionId, msg, areaId, notify).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			HCallResp resp = new HCallResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * Pages the notices for areaId, with the same failure handling as the other list fetches.
	 */
	public static GetNoticeListResp getNoticeList(java.lang.Integer page, java.lang.Integer total, java.lang.Long areaId, java.lang.String sessionId) throws IOException {

		Response<GetNoticeListResp> response = API.Factory.create(Retrofit2Api.class).getNoticeListAsync(page, total, areaId, sessionId).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			GetNoticeListResp resp = new GetNoticeListResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * Posts msg as a driver notice for areaId, with the arguments in the order sessionId, areaId,
	 * msg.
	 */
	public static HCallResp postDriverNotice(java.lang.String sessionId, java.lang.Long areaId, java.lang.String msg) throws IOException {

		Response<HCallResp> response = API.Factory.create(Retrofit2Api.class).postDriverNoticeAsync(sessionId, areaId, msg).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			HCallResp resp = new HCallResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * Pages the driver notices for areaId.
	 */
	public static GetDriverNoticeListResp getDriverNoticeList(java.lang.Integer page, java.lang.Integer total, java.lang.Long areaId, java.lang.String sessionId) throws IOException {

		Response<GetDriverNoticeListResp> response = API.Factory.create(Retrofit2Api.class).getDriverNoticeListAsync(page, total, areaId, sessionId).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			GetDriverNoticeListResp resp = new GetDriverNoticeListResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}

	/**
	 * Reads messages for the driver named by the String driverId, starting from start_id, with
	 * total forwarded alongside.
	 */
	public static GetDriverMessageListResp getDriverMessageList(java.lang.String driverId, java.lang.Long start_id, java.lang.Integer total, java.lang.String sessionId) throws IOException {

		Response<GetDriverMessageListResp> response = API.Factory.create(Retrofit2Api.class).getDriverMessageListAsync(driverId, start_id, total, sessionId).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			GetDriverMessageListResp resp = new GetDriverMessageListResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * Sends message to driverId and returns a PostDriverMessageResp on both success and failure.
	 */
	public static PostDriverMessageResp postDriverMessage(java.lang.String driverId, java.lang.String sessionId, java.lang.String message) throws IOException {

		Response<PostDriverMessageResp> response = API.Factory.create(Retrofit2Api.class).postDriverMessageAsync(driverId, sessionId, message).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			PostDriverMessageResp resp = new PostDriverMessageResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * Driver one-line notice for areaId. It calls postDrverOnelineNoticeAsync, spelled exactly as
	 * it stands in Retrofit2Api.
	 */
	public static HCallResp postDrverOnelineNotice(java.lang.String sessionId, java.lang.Long areaId, java.lang.String msg) throws IOException {

		Response<HCallResp> response = API.Factory.create(Retrofit2Api.class).postDrverOnelineNoticeAsync(sessionId, areaId, msg).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			HCallResp resp = new HCallResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * Area message list for areaId. start_id and total are forwarded in that order, before areaId.
	 */
	public static GetMessageListResp getMessageList(java.lang.Long start_id, java.lang.Integer total, java.lang.Long areaId, java.lang.String sessionId) throws IOException {

		Response<GetMessageListResp> response = API.Factory.create(Retrofit2Api.class).getMessageListAsync(start_id, total, areaId, sessionId).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			GetMessageListResp resp = new GetMessageListResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * Posts msg to the message list of areaId. On failure it returns a PostMessageResp with the
	 * status code and error text.
	 */
	public static PostMessageResp postMessage(java.lang.String sessionId, java.lang.Long areaId, java.lang.String msg) throws IOException {

		Response<PostMessageResp> response = API.Factory.create(Retrofit2Api.class).postMessageAsync(sessionId, areaId, msg).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			PostMessageResp resp = new PostMessageResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * Reads the one-line notice for orgnztId, the only helper in the class keyed by that id.
	 */
	public static GetOnelineNoticeResp getOnelineNotice(java.lang.Long orgnztId, java.lang.String sessionId) throws IOException {

		Response<GetOnelineNoticeResp> response = API.Factory.create(Retrofit2Api.class).getOnelineNoticeAsync(orgnztId, sessionId).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			GetOnelineNoticeResp resp = new GetOnelineNoticeResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * Pages the mrhst cstmr entries for mrhstId, with name forwarded last. Here sessionId comes
	 * second, before page and total, so positional callers must follow this exact order.
	 */
	public static GetMrhstCstmrListResp getMrhstCstmrList(java.lang.Long mrhstId, java.lang.String sessionId, java.lang.Integer page, java.lang.Integer total, java.lang.String name) throws IOException {

		Response<GetMrhstCstmrListResp> response = API.Factory.create(Retrofit2Api.class).getMrhstCstmrListAsync(mrhstId, sessionId, page, total, name).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			GetMrhstCstmrListResp resp = new GetMrhstCstmrListResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}

	/**
	 * Posts a driver from one long flat parameter list, with every value, pwd included, forwarded
	 * unchanged and unvalidated. The many adjacent Boolean and Integer parameters make positional
	 * mistakes easy and silent, for example passing costB where costA belongs.
	 */
	public static HCallResp postDriver(java.lang.String sessionId, java.lang.String id, java.lang.String pwd, java.lang.String name, java.lang.String phone, java.lang.String carNo, java.lang.Integer carType, java.lang.Integer payType, java.lang.Integer state, java.lang.String msg, java.lang.Boolean useA, java.lang.Boolean useB, java.lang.Boolean useC, java.lang.Boolean useD, java.lang.Boolean useE, java.lang.Boolean useF, java.lang.Integer costA, java.lang.Integer costB, java.lang.Integer costC, java.lang.Integer costD, java.lang.Boolean calcA, java.lang.Boolean calcB, java.lang.Long areaId, java.lang.String bank) throws IOException {

		Response<HCallResp> response = API.Factory.create(Retrofit2Api.class).postDriverAsync(sessionId, id, pwd, name, phone, carNo, carType, payType, state, msg, useA, useB, useC, useD, useE, useF, costA, costB, costC, costD, calcA, calcB, areaId, bank).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			HCallResp resp = new HCallResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * Driver search paged by page and total. search, access, areaId, the flags useA to useD and
	 * authA are passed as given, null included.
	 */
	public static GetDriverListResp getDriverList(java.lang.Integer page, java.lang.Boolean useA, java.lang.String search, java.lang.Integer total, java.lang.Integer access, java.lang.Boolean useB, java.lang.Long areaId, java.lang.Boolean useC, java.lang.Boolean useD, java.lang.Boolean authA, java.lang.String sessionId) throws IOException {

		Response<GetDriverListResp> response = API.Factory.create(Retrofit2Api.class).getDriverListAsync(page, useA, search, total, access, useB, areaId, useC, useD, authA, sessionId).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			GetDriverListResp resp = new GetDriverListResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * Forwards pwd for driver id with no processing of any kind here.
	 */
	public static HCallResp putDriverPassword(java.lang.String sessionId, java.lang.String id, java.lang.String pwd) throws IOException {

		Response<HCallResp> response = API.Factory.create(Retrofit2Api.class).putDriverPasswordAsync(sessionId, id, pwd).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			HCallResp resp = new HCallResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * Fetches a single driver by driverId.
	 */
	public static GetDriverResp getDriver(java.lang.String driverId, java.lang.String sessionId) throws IOException {

		Response<GetDriverResp> response = API.Factory.create(Retrofit2Api.class).getDriverAsync(driverId, sessionId).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			GetDriverResp resp = new GetDriverResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * Takes the same field set as postDriver without pwd and areaId, and sends it through
	 * putDriverAsync for driver id. A field added to one of the two lists has to be placed in the
	 * matching position in both.
	 */
	public static HCallResp putDriver(java.lang.String sessionId, java.lang.String id, java.lang.String name, java.lang.String phone, java.lang.String carNo, java.lang.Integer carType, java.lang.Integer payType, java.lang.Integer state, java.lang.String msg, java.lang.Boolean useA, java.lang.Boolean useB, java.lang.Boolean useC, java.lang.Boolean useD, java.lang.Boolean useE, java.lang.Boolean useF, java.lang.Integer costA, java.lang.Integer costB, java.lang.Integer costC, java.lang.Integer costD, java.lang.Boolean calcA, java.lang.Boolean calcB, java.lang.String bank) throws IOException {

		Response<HCallResp> response = API.Factory.create(Retrofit2Api.class).putDriverAsync(sessionId, id, name, phone, carNo, carType, payType, state, msg, useA, useB, useC, useD, useE, useF, costA, costB, costC, costD, calcA, calcB, bank).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			HCallResp resp = new HCallResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * Reads the cnrs setting list using only the session id.
	 */
	public static GetCnrsSettingListResp getCnrsSettingList(java.lang.String sessionId) throws IOException {

		Response<GetCnrsSettingListResp> response = API.Factory.create(Retrofit2Api.class).getCnrsSettingListAsync(sessionId).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			GetCnrsSettingListResp resp = new GetCnrsSettingListResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * The five arrays ids, uids, stats, dists and colors are forwarded without any length
	 * comparison, so arrays of different lengths reach the Retrofit call as they are.
	 */
	public static HCallResp putCnrsSettingListV3(java.lang.Long[] ids, java.lang.Long[] uids, java.lang.Integer[] stats, java.lang.Integer[] dists, java.lang.String[] colors, java.lang.String sessionId) throws IOException {

		Response<HCallResp> response = API.Factory.create(Retrofit2Api.class).putCnrsSettingListV3Async(ids, uids, stats, dists, colors, sessionId).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			HCallResp resp = new HCallResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * Sends name, city, district and the Integer and Boolean settings for areaId. None of
	 * roadDist, roadTime, roundLimit, matchArea or startMinute is range-checked here.
	 */
	public static HCallResp putInfo(java.lang.String sessionId, java.lang.String name, java.lang.String city, java.lang.String district, java.lang.Integer roadDist, java.lang.Integer roadTime, java.lang.Integer roundLimit, java.lang.Boolean rndTimeA, java.lang.Boolean rndTimeB, java.lang.Integer matchArea, java.lang.Boolean matchCam, java.lang.Integer startMinute, java.lang.Long areaId, java.lang.String code) throws IOException {

		Response<HCallResp> response = API.Factory.create(Retrofit2Api.class).putInfoAsync(sessionId, name, city, district, roadDist, roadTime, roundLimit, rndTimeA, rndTimeB, matchArea, matchCam, startMinute, areaId, code).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			HCallResp resp = new HCallResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * Reads GetInfoResp for areaId.
	 */
	public static GetInfoResp getInfo(java.lang.Long areaId, java.lang.String sessionId) throws IOException {

		Response<GetInfoResp> response = API.Factory.create(Retrofit2Api.class).getInfoAsync(areaId, sessionId).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			GetInfoResp resp = new GetInfoResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}


	/**
	 * Sends q and refUserId without any session id, so it does not depend on postSession having
	 * run.
	 */
	public static GetServerInfoResp getServerInfoAll(java.lang.String q, java.lang.String refUserId) throws IOException {
		Response<GetServerInfoResp> response = API.Factory.create(Retrofit2Api.class).getServerInfoAllAsync(q, refUserId).execute();
		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			GetServerInfoResp resp = new GetServerInfoResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * Same as getServerInfoAll, but sends type in place of q.
	 */
	public static GetServerInfoResp getServerInfo(java.lang.String type, java.lang.String refUserId) throws IOException {
		Response<GetServerInfoResp> response = API.Factory.create(Retrofit2Api.class).getServerInfoAsync(type, refUserId).execute();
		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			GetServerInfoResp resp = new GetServerInfoResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}


	/**
	 * Sends the flags monA to holA with an hhmm String for areaId. The hhmm format is not checked
	 * here, so "0930" and "9:30" are both forwarded unchanged.
	 */
	public static HCallResp putTimeSetting(java.lang.Integer type, java.lang.Boolean monA, java.lang.Boolean tueA, java.lang.Boolean wedA, java.lang.Boolean thuA, java.lang.Boolean friA, java.lang.Boolean satA, java.lang.Boolean sunA, java.lang.Boolean holA, java.lang.String hhmm, java.lang.Long areaId, java.lang.String sessionId) throws IOException {

		Response<HCallResp> response = API.Factory.create(Retrofit2Api.class).putTimeSettingAsync(type, monA, tueA, wedA, thuA, friA, satA, sunA, holA, hhmm, areaId, sessionId).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			HCallResp resp = new HCallResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * Reads the time setting for areaId.
	 */
	public static GetTimeSettingResp getTimeSetting(java.lang.Long areaId, java.lang.String sessionId) throws IOException {

		Response<GetTimeSettingResp> response = API.Factory.create(Retrofit2Api.class).getTimeSettingAsync(areaId, sessionId).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			GetTimeSettingResp resp = new GetTimeSettingResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * Calls deleteSessionAsync without touching UMem.Inst, so any session id stored there stays in
	 * place after this returns.
	 */
	public static HCallResp deleteSession(java.lang.String sessionId) throws IOException {

		Response<HCallResp> response = API.Factory.create(Retrofit2Api.class).deleteSessionAsync(sessionId).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			HCallResp resp = new HCallResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * Signs in with loginId, loginPwd, deviceId and deviceType, and is the only helper here that
	 * writes into UMem.Inst.
	 */
	public static PostSessionResp postSession(java.lang.String loginId, java.lang.String loginPwd, java.lang.String deviceId, java.lang.Integer deviceType) throws IOException {

		Response<PostSessionResp> response = API.Factory.create(Retrofit2Api.class).postSessionAsync(loginId, loginPwd, deviceId, deviceType).execute();

		if (response.isSuccessful()) {
			// The session id arrives in the "sessionId" reply header, not in the body, and is
			// stored before the body is returned. If the header is absent, get returns null and
			// null is passed to setSessionId. A failed status leaves any stored id untouched.
			UMem.Inst.setSessionId(response.headers().get("sessionId"));
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			PostSessionResp resp = new PostSessionResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * Sends amount, type and msg for mrhstId. amount is an Integer forwarded as is, so its sign is
	 * whatever the caller supplies.
	 */
	public static HCallResp putMrhstMoney(java.lang.Long mrhstId, java.lang.Integer amount, java.lang.Integer type, java.lang.String msg, java.lang.String sessionId) throws IOException {

		Response<HCallResp> response = API.Factory.create(Retrofit2Api.class).putMrhstMoneyAsync(mrhstId, amount, type, msg, sessionId).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			HCallResp resp = new HCallResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * Reads GetMrhstMoneyResp for mrhstId.
	 */
	public static GetMrhstMoneyResp getMrhstMoney(java.lang.Long mrhstId, java.lang.String sessionId) throws IOException {

		Response<GetMrhstMoneyResp> response = API.Factory.create(Retrofit2Api.class).getMrhstMoneyAsync(mrhstId, sessionId).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			GetMrhstMoneyResp resp = new GetMrhstMoneyResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * Same shape as putMrhstMoney but keyed by the String driverId.
	 */
	public static HCallResp putDriverMoney(java.lang.String driverId, java.lang.Integer amount, java.lang.Integer type, java.lang.String msg, java.lang.String sessionId) throws IOException {

		Response<HCallResp> response = API.Factory.create(Retrofit2Api.class).putDriverMoneyAsync(driverId, amount, type, msg, sessionId).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			HCallResp resp = new HCallResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * Reads GetDriverMoneyResp for driverId.
	 */
	public static GetDriverMoneyResp getDriverMoney(java.lang.String driverId, java.lang.String sessionId) throws IOException {

		Response<GetDriverMoneyResp> response = API.Factory.create(Retrofit2Api.class).getDriverMoneyAsync(driverId, sessionId).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			GetDriverMoneyResp resp = new GetDriverMoneyResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * Takes areaId as a String here, unlike the Long areaId everywhere else, so callers must
	 * convert it first; String.valueOf(5L), for example, gives "5".
	 */
	public static GetOrgnztMoneyResp getOrgnztMoney(java.lang.String areaId, java.lang.String sessionId) throws IOException {

		Response<GetOrgnztMoneyResp> response = API.Factory.create(Retrofit2Api.class).getOrgnztMoneyAsync(areaId, sessionId).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			GetOrgnztMoneyResp resp = new GetOrgnztMoneyResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * Reads the building list for areaId, with city and district forwarded beside it.
	 */
	public static GetBuildingListResp getBuildingList(java.lang.Long areaId, java.lang.String city, java.lang.String district, java.lang.String sessionId) throws IOException {

		Response<GetBuildingListResp> response = API.Factory.create(Retrofit2Api.class).getBuildingListAsync(areaId, city, district, sessionId).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			GetBuildingListResp resp = new GetBuildingListResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * Paged mrhst search in which search, access, useA, areaId and the authA and authB flags all
	 * pass through unchanged.
	 */
	public static GetMrhstListResp getMrhstList(java.lang.Integer page, java.lang.String search, java.lang.Integer total, java.lang.Integer access, java.lang.Boolean useA, java.lang.Long areaId, java.lang.Boolean authA, java.lang.Boolean authB, java.lang.String sessionId) throws IOException {

		Response<GetMrhstListResp> response = API.Factory.create(Retrofit2Api.class).getMrhstListAsync(page, search, total, access, useA, areaId, authA, authB, sessionId).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			GetMrhstListResp resp = new GetMrhstListResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * Reads GetDongListResp for areaId.
	 */
	public static GetDongListResp getDongList(java.lang.Long areaId, java.lang.String sessionId) throws IOException {

		Response<GetDongListResp> response = API.Factory.create(Retrofit2Api.class).getDongListAsync(areaId, sessionId).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			GetDongListResp resp = new GetDongListResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * Fetches a single mrhst by mrhstId.
	 */
	public static GetMrhstResp getMrhst(java.lang.Long mrhstId, java.lang.String sessionId) throws IOException {

		Response<GetMrhstResp> response = API.Factory.create(Retrofit2Api.class).getMrhstAsync(mrhstId, sessionId).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			GetMrhstResp resp = new GetMrhstResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * The longest parameter list in the class. Bank details, regionA to regionH, the lat and lng
	 * pair and authA to authH all go out in one positional call that ends with sessionId. Adding a
	 * field means changing this signature, the Retrofit call and every caller in the same order.
	 */
	public static HCallResp putMrhst(java.lang.Long mrhstId, java.lang.Integer type, java.lang.String name, java.lang.String phone, java.lang.String address, java.lang.String address2, java.lang.String bizNum, java.lang.String ceoName, java.lang.String ceoPhone, java.lang.String bank, java.lang.String bankNumber, java.lang.String bankUser, java.lang.String msg, java.lang.Integer costA, java.lang.Integer costB, java.lang.Long areaId, java.lang.Boolean useA, java.lang.Boolean useB, java.lang.Boolean useC, java.lang.Boolean useD, java.lang.String regionA, java.lang.String regionB, java.lang.String regionC, java.lang.String regionD, java.lang.String regionE, java.lang.String regionF, java.lang.String regionG, java.lang.String regionH, java.lang.Double lat, java.lang.Double lng, java.lang.Boolean useE, java.lang.Integer move, java.lang.Boolean authA, java.lang.Boolean authB, java.lang.Boolean authC, java.lang.Boolean authD, java.lang.Boolean authE, java.lang.Boolean authF, java.lang.Boolean authG, java.lang.Boolean authH, java.lang.String sessionId) throws IOException {

		Response<HCallResp> response = API.Factory.create(Retrofit2Api.class).putMrhstAsync(mrhstId, type, name, phone, address, address2, bizNum, ceoName, ceoPhone, bank, bankNumber, bankUser, msg, costA, costB, areaId, useA, useB, useC, useD, regionA, regionB, regionC, regionD, regionE, regionF, regionG, regionH, lat, lng, useE, move, authA, authB, authC, authD, authE, authF, authG, authH, sessionId).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			HCallResp resp = new HCallResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * Reads GetTimeListResp for areaId.
	 */
	public static GetTimeListResp getTimeList(java.lang.Long areaId, java.lang.String sessionId) throws IOException {

		Response<GetTimeListResp> response = API.Factory.create(Retrofit2Api.class).getTimeListAsync(areaId, sessionId).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			GetTimeListResp resp = new GetTimeListResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * Sends the two points frLat, frLng and toLat, toLng with type. dateA and dateB are Strings
	 * passed as given, so matching their format is up to the caller.
	 */
	public static GetDlvrChrgeResp getDlvrChrge(java.lang.Long areaId, java.lang.String type, java.lang.String dateA, java.lang.String dateB, java.lang.Double frLat, java.lang.Double frLng, java.lang.Double toLat, java.lang.Double toLng, java.lang.String sessionId) throws IOException {

		Response<GetDlvrChrgeResp> response = API.Factory.create(Retrofit2Api.class).getDlvrChrgeAsync(areaId, type, dateA, dateB, frLat, frLng, toLat, toLng, sessionId).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			GetDlvrChrgeResp resp = new GetDlvrChrgeResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * Reads GetStateResp with the session id alone.
	 */
	public static GetStateResp getState(java.lang.String sessionId) throws IOException {

		Response<GetStateResp> response = API.Factory.create(Retrofit2Api.class).getStateAsync(sessionId).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			GetStateResp resp = new GetStateResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}

	/**
	 * The Integer array states is forwarded for mrhstId as is, so a null or empty array reaches
	 * the Retrofit call unchanged.
	 */
	public static GetMrhstCallListResp getMrhstCallList(java.lang.Long mrhstId, java.lang.Integer[] states, java.lang.String sessionId) throws IOException {

		Response<GetMrhstCallListResp> response = API.Factory.create(Retrofit2Api.class).getMrhstCallListAsync(mrhstId, states, sessionId).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			GetMrhstCallListResp resp = new GetMrhstCallListResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}

	/**
	 * Same as getMrhstCallList but keyed by the String driverId.
	 */
	public static GetDriverCallListResp getDriverCallList(java.lang.String driverId, java.lang.Integer[] states, java.lang.String sessionId) throws IOException {

		Response<GetDriverCallListResp> response = API.Factory.create(Retrofit2Api.class).getDriverCallListAsync(driverId, states, sessionId).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			GetDriverCallListResp resp = new GetDriverCallListResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}

	/**
	 * Counts for areaId, with scheduled forwarded as a nullable Boolean.
	 */
	public static GetCallCountsResp getCallCounts(java.lang.Boolean scheduled, java.lang.Long areaId, java.lang.String sessionId) throws IOException {

		Response<GetCallCountsResp> response = API.Factory.create(Retrofit2Api.class).getCallCountsAsync(scheduled, areaId, sessionId).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			GetCallCountsResp resp = new GetCallCountsResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}

	/**
	 * Sends callId and driverId to putAllotCallAsync.
	 */
	public static HCallResp putAllotCall(java.lang.Long callId, java.lang.String driverId, java.lang.String sessionId) throws IOException {

		Response<HCallResp> response = API.Factory.create(Retrofit2Api.class).putAllotCallAsync(callId, driverId, sessionId).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			HCallResp resp = new HCallResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * Takes the same callId and driverId pair as putAllotCall but calls putPointCallAsync.
	 */
	public static HCallResp putPointCall(java.lang.Long callId, java.lang.String driverId, java.lang.String sessionId) throws IOException {

		Response<HCallResp> response = API.Factory.create(Retrofit2Api.class).putPointCallAsync(callId, driverId, sessionId).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			HCallResp resp = new HCallResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * Sends only callId and the session id to putHoldCallAsync.
	 */
	public static HCallResp putHoldCall(java.lang.Long callId, java.lang.String sessionId) throws IOException {

		Response<HCallResp> response = API.Factory.create(Retrofit2Api.class).putHoldCallAsync(callId, sessionId).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			HCallResp resp = new HCallResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * Posts a call for mrhstId with the from and to fields, msgA to msgI and the fees in one
	 * positional call. frLat and frLng sit between toAddr and toAddrDetail while toLat and toLng
	 * come after msgI, so filling arguments by eye can easily shift the coordinates. sessionKey at
	 * the end is separate from sessionId.
	 */
	public static HCallResp postCall(java.lang.Long mrhstId, java.lang.Integer callType, java.lang.String sessionId, java.lang.Integer payType, java.lang.Integer carType, java.lang.Integer subStat, java.lang.String fromName, java.lang.String fromPhone, java.lang.String fromAddr, java.lang.String fromAddrDetail, java.lang.String toName, java.lang.String toPhone, java.lang.String toAddr, java.lang.Double frLat, java.lang.Double frLng, java.lang.String toAddrDetail, java.lang.String msgA, java.lang.String msgB, java.lang.String msgC, java.lang.String msgD, java.lang.String msgE, java.lang.String msgF, java.lang.String msgG, java.lang.String msgH, java.lang.String msgI, java.lang.Double toLat, java.lang.Double toLng, java.lang.String subName, java.lang.Integer feeA, java.lang.Integer feeB, java.lang.Integer feeC, java.lang.String feeName, java.lang.Integer feeMin, java.lang.String sessionKey) throws IOException {

		Response<HCallResp> response = API.Factory.create(Retrofit2Api.class).postCallAsync(mrhstId, callType, sessionId, payType, carType, subStat, fromName, fromPhone, fromAddr, fromAddrDetail, toName, toPhone, toAddr, frLat, frLng, toAddrDetail, msgA, msgB, msgC, msgD, msgE, msgF, msgG, msgH, msgI, toLat, toLng, subName, feeA, feeB, feeC, feeName, feeMin, sessionKey).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			HCallResp resp = new HCallResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * Paged call list filtered by states, search, useA and useB. sort and access are forwarded as
	 * plain Integers.
	 */
	public static GetCallListResp getCallList(java.lang.Integer[] states, java.lang.Boolean useA, java.lang.Boolean useB, java.lang.String search, java.lang.Integer page, java.lang.Integer total, java.lang.Integer sort, java.lang.Integer access, java.lang.Long areaId, java.lang.String sessionId) throws IOException {

		Response<GetCallListResp> response = API.Factory.create(Retrofit2Api.class).getCallListAsync(states, useA, useB, search, page, total, sort, access, areaId, sessionId).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			GetCallListResp resp = new GetCallListResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * Reads the chghst list for callId.
	 */
	public static GetCallChghstListResp getCallChghstList(java.lang.Long callId, java.lang.String sessionId) throws IOException {

		Response<GetCallChghstListResp> response = API.Factory.create(Retrofit2Api.class).getCallChghstListAsync(callId, sessionId).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			GetCallChghstListResp resp = new GetCallChghstListResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * Sends callId to postCopyCallAsync and returns HCallResp on both paths.
	 */
	public static HCallResp postCopyCall(java.lang.Long callId, java.lang.String sessionId) throws IOException {

		Response<HCallResp> response = API.Factory.create(Retrofit2Api.class).postCopyCallAsync(callId, sessionId).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			HCallResp resp = new HCallResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * Fetches a single call by callId.
	 */
	public static GetCallResp getCall(java.lang.Long callId, java.lang.String sessionId) throws IOException {

		Response<GetCallResp> response = API.Factory.create(Retrofit2Api.class).getCallAsync(callId, sessionId).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			GetCallResp resp = new GetCallResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * Pairs with postCall but takes callId in place of mrhstId, drops subStat and moves sessionId
	 * to second place. The remaining fields keep postCall's order, including the split between
	 * frLat, frLng and toLat, toLng.
	 */
	public static HCallResp putCall(java.lang.Long callId, java.lang.String sessionId, java.lang.Integer callType, java.lang.Integer payType, java.lang.Integer carType, java.lang.String fromName, java.lang.String fromPhone, java.lang.String fromAddr, java.lang.String fromAddrDetail, java.lang.String toName, java.lang.String toPhone, java.lang.String toAddr, java.lang.Double frLat, java.lang.Double frLng, java.lang.String toAddrDetail, java.lang.String msgA, java.lang.String msgB, java.lang.String msgC, java.lang.String msgD, java.lang.String msgE, java.lang.String msgF, java.lang.String msgG, java.lang.String msgH, java.lang.String msgI, java.lang.Double toLat, java.lang.Double toLng, java.lang.String subName, java.lang.Integer feeA, java.lang.Integer feeB, java.lang.Integer feeC, java.lang.String feeName, java.lang.Integer feeMin, java.lang.String sessionKey) throws IOException {

		Response<HCallResp> response = API.Factory.create(Retrofit2Api.class).putCallAsync(callId, sessionId, callType, payType, carType, fromName, fromPhone, fromAddr, fromAddrDetail, toName, toPhone, toAddr, frLat, frLng, toAddrDetail, msgA, msgB, msgC, msgD, msgE, msgF, msgG, msgH, msgI, toLat, toLng, subName, feeA, feeB, feeC, feeName, feeMin, sessionKey).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			HCallResp resp = new HCallResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * Sends only callId and the session id to putCompleteCallAsync.
	 */
	public static HCallResp putCompleteCall(java.lang.Long callId, java.lang.String sessionId) throws IOException {

		Response<HCallResp> response = API.Factory.create(Retrofit2Api.class).putCompleteCallAsync(callId, sessionId).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			HCallResp resp = new HCallResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * Sends only callId and the session id to putOpenCallAsync.
	 */
	public static HCallResp putOpenCall(java.lang.Long callId, java.lang.String sessionId) throws IOException {

		Response<HCallResp> response = API.Factory.create(Retrofit2Api.class).putOpenCallAsync(callId, sessionId).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			HCallResp resp = new HCallResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * Sends only callId and the session id to putCancelCallAsync.
	 */
	public static HCallResp putCancelCall(java.lang.Long callId, java.lang.String sessionId) throws IOException {

		Response<HCallResp> response = API.Factory.create(Retrofit2Api.class).putCancelCallAsync(callId, sessionId).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			HCallResp resp = new HCallResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}

	/**
	 * Takes no arguments and reads the session id from UMem.Inst, so postSession must have stored
	 * one first; otherwise whatever UMem.Inst holds at that moment is sent.
	 */
	public static GetNewCallListCountLimitResp requestGetNewCallListCountLimit() throws IOException {
		Response<GetNewCallListCountLimitResp> response = API.Factory.create(Retrofit2Api.class).getNewCallListCountLimitAsync(UMem.Inst.getSessionId()).execute();
		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			GetNewCallListCountLimitResp resp = new GetNewCallListCountLimitResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
	/**
	 * Sends limit ahead of the session id read from UMem.Inst. A null limit is forwarded, not
	 * replaced.
	 */
	public static HCallResp requestPostNewCallListCountLimit(java.lang.Integer limit) throws IOException {
		Response<HCallResp> response = API.Factory.create(Retrofit2Api.class).postNewCallListCountLimitAsync(limit, UMem.Inst.getSessionId()).execute();
		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			HCallResp resp = new HCallResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}

	/**
	 * Sends oldPwd and newPwd for the session holder without comparing or checking either locally.
	 */
	public static HCallResp putChangePwd(java.lang.String sessionId, java.lang.String oldPwd, java.lang.String newPwd) throws IOException {

		Response<HCallResp> response = API.Factory.create(Retrofit2Api.class).putChangePwdAsync(sessionId, oldPwd, newPwd).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			HCallResp resp = new HCallResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}

	/**
	 * Uses the short type names Long and String instead of the fully qualified forms used
	 * elsewhere in the class; the types are the same.
	 */
	public static HCallResp putMrhstPassword(Long mrhstId, String sessionId, String password) throws IOException {

		// String.valueOf turns mrhstId into text, so 42L becomes "42" and a null id becomes
		// "null". password is passed before sessionId, the reverse of this method's own parameter
		// order.
		Response<HCallResp> response = API.Factory.create(Retrofit2Api.class).putMrhstUserPasswordAsync(String.valueOf(mrhstId), password, sessionId).execute();

		if (response.isSuccessful()) {
			return response.body();
		} else {
			ULog.d(TAG, response.message());
			HCallResp resp = new HCallResp();
			resp.setCd(response.code());
			resp.setMsg("요청 중 오류가 발생하였습니다. [" + response.code() + "]");
			return resp;
		}
	}
}
