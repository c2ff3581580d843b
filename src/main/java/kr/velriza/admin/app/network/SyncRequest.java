/*
 * Wraps the server endpoints of Retrofit2Api in static methods that run each request synchronously
 * and hand back the parsed body only when the server reports success. Each request method follows
 * the same path: get a Retrofit2Api from API.Factory, build a Call from the caller's arguments,
 * run it with execute() on the calling thread, then compare the body's code with
 * Validation.SUCCESS. An HTTP error, a non-success code and an IOException all end in a null
 * return, so callers must read null as "failed, cause unknown". The two server-info lookups and
 * session creation send no session id. Every other method that makes a request reads
 * UMem.Inst.getSessionId() at the moment it builds its call, so it sends whatever session is
 * current then.
 */
package kr.velriza.admin.app.network;

import com.lorremex.bhf.gen.request.Retrofit2Api;

import java.io.IOException;

import kr.velriza.admin.app.config.UMem;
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
import kr.lantevo.lib.api.validation.Validation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SyncRequest {

    private String TAG = SyncRequest.class.getSimpleName();

    /**
     * 주소 검색 좌표 조회
     *
     * @return GetSearchCoordResp
     */
    public static GetSearchCoordResp requestGetSearchCoordSync(String query) {
        // UMem.Inst: 사용자 (Session)
        Call<GetSearchCoordResp> call = API.Factory.create(Retrofit2Api.class).getSearchCoordAsync(query, UMem.Inst.getSessionId());
        // resp starts as null because the catch block below falls through to the return. If
        // execute() throws, the assignment never runs and this initial null is what the caller
        // gets.
        GetSearchCoordResp resp = null;

        try {
            // execute() blocks the calling thread until the exchange finishes, so this method must
            // not run on a thread that has to stay responsive. Retrofit's body() is null when the
            // HTTP status is not 2xx, so a 404 or 500 reaches the check below as a null resp.
            resp = call.execute().body();
            // Two cases end here with null: no body at all, and a body whose code is not the
            // success code. Example: HTTP 200 whose body carries any other code returns null, not
            // that body, so the server's code never reaches the caller.
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            // A timeout, refused connection or unreadable body raises IOException, which is
            // printed and swallowed here. Only IOException is caught, so any other exception
            // thrown during execute() still reaches the caller.
            e.printStackTrace();
        }

        // Reached either with a success body or with null after an IOException. The caller gets
        // the same null for a network failure as for a request the server rejected.
        return resp;
    }

    /**
     * 좌표 조회
     *
     * @return GetCoordResp
     */
    public static GetCoordResp requestGetCoordSync(String sido, String sgg, String dong, Integer gridX, Integer gridY) {
        // UMem.Inst: 사용자 (Session)
        Call<GetCoordResp> call = API.Factory.create(Retrofit2Api.class).getCoordAsync(sido, sgg, dong, gridX, gridY, UMem.Inst.getSessionId());
        GetCoordResp resp = null;

        try {
            // The Call sends sido, sgg, dong and the boxed gridX and gridY exactly as given. None
            // are checked here, so null values go to Retrofit2Api unchanged, and any range rule is
            // left to the server.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            // A failed coordinate lookup cannot be told apart from a rejected one. In both cases
            // the method returns null and the only trace is the printed stack.
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 주소 리스트 조회
     *
     * @return GetAddressListResp
     */
    public static GetAddressListResp requestGetAddressListSync(String query, Integer page, Integer size, Long mrhstId) {
        // UMem.Inst: 사용자 (Session)
        Call<GetAddressListResp> call = API.Factory.create(Retrofit2Api.class).getAddressListAsync(query, page, size, mrhstId, UMem.Inst.getSessionId());
        GetAddressListResp resp = null;

        try {
            // query, page, size and mrhstId are passed through without checks. A caller paging
            // through results must work out its next page from the response, because this method
            // keeps no paging state between calls.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Each call builds a fresh Call object, and Retrofit allows a Call to be executed only
        // once. That is why no Call is cached here for reuse.
        return resp;
    }

    /**
     * 은행 리스트 조회
     *
     * @return GetBankListResp
     */
    public static GetBankListResp requestGetBankListSync() {
        // UMem.Inst: 사용자 (Session)
        Call<GetBankListResp> call = API.Factory.create(Retrofit2Api.class).getBankListAsync(UMem.Inst.getSessionId());
        GetBankListResp resp = null;

        try {
            // The session id is the only value sent. Failure of any kind returns null, so a caller
            // filling a bank selector should keep its previous list rather than clear it on null.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 계층 구조 조회
     *
     * @return GetHierarchyResp
     */
    public static GetHierarchyResp requestGetHierarchySync() {
        // UMem.Inst: 사용자 (Session)
        Call<GetHierarchyResp> call = API.Factory.create(Retrofit2Api.class).getHierarchyAsync(UMem.Inst.getSessionId());
        GetHierarchyResp resp = null;

        try {
            // Like the bank list, this request carries only the session id. The response body is
            // returned as is and is not copied or cached, so each call makes a new round trip.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 코드 리스트 조회
     *
     * @return GetCodeListResp
     */
    public static GetCodeListResp requestGetCodeListSync(Integer codeType) {
        // UMem.Inst: 사용자 (Session)
        Call<GetCodeListResp> call = API.Factory.create(Retrofit2Api.class).getCodeListAsync(codeType, UMem.Inst.getSessionId());
        GetCodeListResp resp = null;

        try {
            // codeType is forwarded unchanged. A null codeType is handed to the interface as null,
            // and how it is sent is decided by Retrofit2Api, not here.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 콜 수 통계 조회
     *
     * @return GetHierarchyResp
     */
    public static GetHierarchyResp requestGetCallCountStatSync(Long mrhstId) {
        // UMem.Inst: 사용자 (Session)
        Call<GetHierarchyResp> call = API.Factory.create(Retrofit2Api.class).getCallCountStatAsync(mrhstId, UMem.Inst.getSessionId());
        GetHierarchyResp resp = null;

        try {
            // mrhstId is the only filter sent besides the session id. A success body is returned
            // with the type GetHierarchyResp, the same type that requestGetHierarchySync returns.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 가맹점 공지 메세지 전송
     *
     * @return HCallResp
     */
    public static HCallResp requestPostMrhstNoticeSync(String title, Long mrhstId) {
        // UMem.Inst: 사용자 (Session)
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).postMrhstNoticeAsync(title, mrhstId, UMem.Inst.getSessionId());
        HCallResp resp = null;

        try {
            // For a write like this notice post, a null return does not prove nothing was stored.
            // An IOException raised after the request was sent leaves the server-side outcome
            // unknown, so retrying may post the notice twice.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        // On success the returned HCallResp carries the success code, and a caller can test for
        // non-null instead of checking the code again.
        return resp;
    }

    /**
     * 가맹점 공지사항 리스트 조회
     *
     * @return GetMrhstNoticeListResp
     */
    public static GetMrhstNoticeListResp requestGetMrhstNoticeListSync(Integer page, Integer size, Long mrhstId) {
        // UMem.Inst: 사용자 (Session)
        Call<GetMrhstNoticeListResp> call = API.Factory.create(Retrofit2Api.class).getMrhstNoticeListAsync(page, size, mrhstId, UMem.Inst.getSessionId());
        GetMrhstNoticeListResp resp = null;

        try {
            // page, size and mrhstId go out unchanged. An empty page comes back as a success body
            // whose list is empty, not as null, as long as the server reports success.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 가맹점 메세지 리스트 조회
     *
     * @return GetMrhstMessageListResp
     */
    public static GetMrhstMessageListResp requestGetMrhstMessageListSync(Long mrhstId, Long lastMsgId, Integer msgCount) {
        // UMem.Inst: 사용자 (Session)
        Call<GetMrhstMessageListResp> call = API.Factory.create(Retrofit2Api.class).getMrhstMessageListAsync(mrhstId, lastMsgId, msgCount, UMem.Inst.getSessionId());
        GetMrhstMessageListResp resp = null;

        try {
            // lastMsgId and msgCount are forwarded as a pair. The method keeps no cursor, so to
            // fetch the next batch the caller passes the id of the last message it already holds.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 가맹점 메세지 전송
     *
     * @return PostMrhstMessageResp
     */
    public static PostMrhstMessageResp requestPostMrhstMessageSync(Long mrhstId, String message) {
        // UMem.Inst: 사용자 (Session)
        Call<PostMrhstMessageResp> call = API.Factory.create(Retrofit2Api.class).postMrhstMessageAsync(mrhstId, message, UMem.Inst.getSessionId());
        PostMrhstMessageResp resp = null;

        try {
            resp = call.execute().body();
            // Sending a message is not idempotent. If this returns null after a timeout, the
            // message may or may not exist on the server, so a blind retry can duplicate it.
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 가맹점 한줄 공지 전송
     *
     * @return HCallResp
     */
    public static HCallResp requestPostMrhstOnelineNoticeSync(String notice, Long mrhstId) {
        // UMem.Inst: 사용자 (Session)
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).postMrhstOnelineNoticeAsync(notice, mrhstId, UMem.Inst.getSessionId());
        HCallResp resp = null;

        try {
            resp = call.execute().body();
            // The one-line notice text is passed as notice, with no length or empty-string check
            // in this method.
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 공지 메세지 전송
     *
     * @return HCallResp
     */
    public static HCallResp requestPostNoticeSync(String title, String desc, Long mrhstId) {
        // UMem.Inst: 사용자 (Session)
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).postNoticeAsync(title, desc, mrhstId, UMem.Inst.getSessionId());
        HCallResp resp = null;

        try {
            resp = call.execute().body();
            // title, desc and mrhstId are sent together. The parameter order here (title, desc,
            // mrhstId) is the same order the interface method receives.
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Returns the body only on the success code, so a caller can treat any non-null result as
        // an accepted notice.
        return resp;
    }

    /**
     * 공지 리스트 조회
     *
     * @return GetNoticeListResp
     */
    public static GetNoticeListResp requestGetNoticeListSync(Integer page, Integer size, Long mrhstId) {
        // UMem.Inst: 사용자 (Session)
        Call<GetNoticeListResp> call = API.Factory.create(Retrofit2Api.class).getNoticeListAsync(page, size, mrhstId, UMem.Inst.getSessionId());
        GetNoticeListResp resp = null;

        try {
            // This general notice list uses the same page, size and mrhstId shape as the merchant
            // notice list, but it goes to a different endpoint method.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 배송원 공지 메세지 전송
     *
     * @return HCallResp
     */
    public static HCallResp requestPostDriverNoticeSync(String title, Long driverNo) {
        // UMem.Inst: 사용자 (Session)
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).postDriverNoticeAsync(title, driverNo, UMem.Inst.getSessionId());
        HCallResp resp = null;

        try {
            // driverNo is a Long in this method, while the driver message methods take driverNo as
            // a String. Callers switching between them must convert the value themselves.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 배송원 공지 리스트 조회
     *
     * @return GetDriverNoticeListResp
     */
    public static GetDriverNoticeListResp requestGetDriverNoticeListSync(Integer page, Integer size, Long driverNo) {
        // UMem.Inst: 사용자 (Session)
        Call<GetDriverNoticeListResp> call = API.Factory.create(Retrofit2Api.class).getDriverNoticeListAsync(page, size, driverNo, UMem.Inst.getSessionId());
        GetDriverNoticeListResp resp = null;

        try {
            // page, size and driverNo are forwarded as given. A null driverNo is passed through,
            // and what the server does with it is outside this method.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 배송원 메세지 리스트 조회
     *
     * @return GetDriverMessageListResp
     */
    public static GetDriverMessageListResp requestGetDriverMessageListSync(String driverNo, Long lastMsgId, Integer msgCount) {
        // UMem.Inst: 사용자 (Session)
        Call<GetDriverMessageListResp> call = API.Factory.create(Retrofit2Api.class).getDriverMessageListAsync(driverNo, lastMsgId, msgCount, UMem.Inst.getSessionId());
        GetDriverMessageListResp resp = null;

        try {
            // This method takes driverNo as a String, paired with lastMsgId and msgCount the same
            // way as the merchant message list. The caller supplies the cursor on every call.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 배송원 메세지 전송
     *
     * @return PostDriverMessageResp
     */
    public static PostDriverMessageResp requestPostDriverMessageSync(String driverNo, String message) {
        // UMem.Inst: 사용자 (Session)
        Call<PostDriverMessageResp> call = API.Factory.create(Retrofit2Api.class).postDriverMessageAsync(driverNo, message, UMem.Inst.getSessionId());
        PostDriverMessageResp resp = null;

        try {
            // A driver message post returns PostDriverMessageResp rather than HCallResp. On
            // failure it is null like every other method, so the richer type is only available
            // when the call succeeds.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 배송원 한줄 공지 전송
     *
     * @return HCallResp
     */
    public static HCallResp requestPostDrverOnelineNoticeSync(String notice, Long driverNo) {
        // UMem.Inst: 사용자 (Session)
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).postDrverOnelineNoticeAsync(notice, driverNo, UMem.Inst.getSessionId());
        HCallResp resp = null;

        try {
            // notice and driverNo are sent in that order, the same order as this method's
            // parameters.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 메세지 리스트 조회
     *
     * @return GetMessageListResp
     */
    public static GetMessageListResp requestGetMessageListSync(Long mrhstId, Integer onceMsgCount, Long page) {
        // UMem.Inst: 사용자 (Session)
        Call<GetMessageListResp> call = API.Factory.create(Retrofit2Api.class).getMessageListAsync(mrhstId, onceMsgCount, page, UMem.Inst.getSessionId());
        GetMessageListResp resp = null;

        try {
            // The interface receives onceMsgCount before page, in the same order as this method's
            // parameters. page is a Long here, while most other paged methods take an Integer.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 메세지 전송
     *
     * @return PostMessageResp
     */
    public static PostMessageResp requestPostMessageSync(String message, Long mrhstId) {
        // UMem.Inst: 사용자 (Session)
        Call<PostMessageResp> call = API.Factory.create(Retrofit2Api.class).postMessageAsync(message, mrhstId, UMem.Inst.getSessionId());
        PostMessageResp resp = null;

        try {
            // message precedes mrhstId in both this method's parameters and the interface call.
            // The opposite order is used by requestPostMrhstMessageSync, so arguments must not be
            // copied across positionally.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 한줄 공지 조회
     *
     * @return GetOnelineNoticeResp
     */
    public static GetOnelineNoticeResp requestGetOnelineNoticeSync(Long mrhstId) {
        // UMem.Inst: 사용자 (Session)
        Call<GetOnelineNoticeResp> call = API.Factory.create(Retrofit2Api.class).getOnelineNoticeAsync(mrhstId, UMem.Inst.getSessionId());
        GetOnelineNoticeResp resp = null;

        try {
            // Only mrhstId and the session id are sent. A merchant with no one-line notice still
            // gets a success body rather than null if the server returns the success code.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 가맹점 고객 리스트 조회
     *
     * @return GetMrhstCstmrListResp
     */
    public static GetMrhstCstmrListResp requestGetMrhstCstmrListSync(Long mrhstId, String keyword, Integer page, Integer size) {
        // UMem.Inst: 사용자 (Session)
        Call<GetMrhstCstmrListResp> call = API.Factory.create(Retrofit2Api.class).getMrhstCstmrListAsync(mrhstId, keyword, page, size, UMem.Inst.getSessionId());
        GetMrhstCstmrListResp resp = null;

        try {
            // keyword, page and size are forwarded as given, so an empty keyword is sent as an
            // empty string, not turned into null here.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return resp;
    }

    /**
     * 배송원 등록
     *
     * @return HCallResp
     */
    public static HCallResp requestPostDriverSync(String driverNo, String pwd, String name, String phone, String birth
            , String carNo, Integer carType, Integer carKind, Integer gender, String address, Boolean isAddrIndie, Boolean isInsln
            , Boolean isSelfInsln, Boolean isAutoDeduct, Boolean isSelfDlvry, Boolean isFrstDeduct, Integer cstmrRqstAmt
            , Integer maxDlvryCount, Integer rcmdCount, Integer mrhstRcmdCount, Boolean isLgcy, Long mrhstId, Boolean isPriorReq) {
        // UMem.Inst: 사용자 (Session)
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).postDriverAsync(driverNo, pwd, name, phone, birth, carNo, carType, carKind, gender, address
                , isAddrIndie, isInsln, isSelfInsln, isAutoDeduct, isSelfDlvry, isFrstDeduct, cstmrRqstAmt, maxDlvryCount, rcmdCount, mrhstRcmdCount, isLgcy, isPriorReq, mrhstId, UMem.Inst.getSessionId());
        HCallResp resp = null;

        try {
            // The call passes isPriorReq before mrhstId, the reverse of this method's own
            // parameter order. Any change to either list must keep the two lined up, or the two
            // values would reach the wrong fields.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        // pwd is forwarded exactly as given. This method does no hashing or validation of the
        // password, the phone number or the birth value.
        return resp;
    }

    /**
     * 배송원 리스트 조회
     *
     * @return GetDriverListResp
     */
    public static GetDriverListResp requestGetDriverListSync(Integer carKind, Boolean isUnicoder, String keyword, Integer min
            , Integer max, Boolean isPriorReq, Long mrhstId, Boolean sortType, Boolean isAscOrder, Boolean isTwin) {
        // UMem.Inst: 사용자 (Session)
        Call<GetDriverListResp> call = API.Factory.create(Retrofit2Api.class).getDriverListAsync(carKind, isUnicoder, keyword, min, max, isPriorReq, mrhstId
                , sortType, isAscOrder, isTwin, UMem.Inst.getSessionId());
        GetDriverListResp resp = null;

        try {
            // All filters, including sortType and isAscOrder, are Boolean and forwarded in
            // parameter order. A null filter goes to the interface unchanged.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 배송원 비밀번호 변경
     *
     * @return HCallResp
     */
    public static HCallResp requestPutDriverPasswordSync(String driverNo, String pwd) {
        // UMem.Inst: 사용자 (Session)
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).putDriverPasswordAsync(driverNo, pwd, UMem.Inst.getSessionId());
        HCallResp resp = null;

        try {
            // driverNo and the new pwd are forwarded together. A null result may mean the password
            // was changed and the reply was lost, so a caller should not assume the old password
            // is still valid.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 배송원 조회
     *
     * @return GetDriverResp
     */
    public static GetDriverResp requestGetDriverSync(String driverNo) {
        // UMem.Inst: 사용자 (Session)
        Call<GetDriverResp> call = API.Factory.create(Retrofit2Api.class).getDriverAsync(driverNo, UMem.Inst.getSessionId());
        GetDriverResp resp = null;

        try {
            // A lookup for an unknown driverNo returns null only if the server answers with a
            // non-success code or an HTTP error. Any success body is returned even when it is
            // empty.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 배송원 수정
     *
     * @return HCallResp
     */
    public static HCallResp requestPutDriverSync(String driverNo, String pwd, String name, String phone, String birth, Integer carType,
                                                 Integer carKind, Integer gender, String address, Boolean isAddrIndie, Boolean isInsln, Boolean isSelfInsln,
                                                 Boolean isAutoDeduct, Boolean isSelfDlvry, Boolean isFrstDeduct, Integer cstmrRqstAmt, Integer maxDlvryCount,
                                                 Integer rcmdCount, Integer mrhstRcmdCount, Boolean isLgcy, Boolean isPriorReq) {
        // UMem.Inst: 사용자 (Session)
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).putDriverAsync(driverNo, pwd, name, phone, birth, carType, carKind, gender, address, isAddrIndie, isInsln, isSelfInsln,
                isAutoDeduct, isSelfDlvry, isFrstDeduct, cstmrRqstAmt, maxDlvryCount, rcmdCount, mrhstRcmdCount, isLgcy, isPriorReq, UMem.Inst.getSessionId());
        HCallResp resp = null;

        try {
            // Unlike requestPostDriverSync, this update sends no carNo and no mrhstId. Its
            // arguments reach the interface in the same order as its parameters.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * Cnrs 설정 리스트 조회
     *
     * @return GetCnrsSettingListResp
     */
    public static GetCnrsSettingListResp requestGetCnrsSettingListSync() {
        // UMem.Inst: 사용자 (Session)
        Call<GetCnrsSettingListResp> call = API.Factory.create(Retrofit2Api.class).getCnrsSettingListAsync(UMem.Inst.getSessionId());
        GetCnrsSettingListResp resp = null;

        try {
            // Takes no arguments besides the session id. The returned list is the one
            // requestPutCnrsSettingListV3Sync writes back as five parallel arrays.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * Cnrs 설정 리스트 수정 (V3)
     *
     * @return HCallResp
     */
    public static HCallResp requestPutCnrsSettingListV3Sync(Long[] distMins, Long[] distPrices, Integer[] holdMins, Integer[] openTimes, String[] distCouncils) {
        // UMem.Inst: 사용자 (Session)
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).putCnrsSettingListV3Async(distMins, distPrices, holdMins, openTimes, distCouncils, UMem.Inst.getSessionId());
        HCallResp resp = null;

        try {
            // The five arrays are passed as given. This method does not check that they have the
            // same length, so keeping index i aligned across distMins, distPrices, holdMins,
            // openTimes and distCouncils is the caller's job.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 정보 수정
     *
     * @return HCallResp
     */
    public static HCallResp requestPutInfoSync(String advance, String traffic, String extra, String weather, Integer trfcTme, Integer swthTme, Integer fastTme,
                                               Boolean isFast, Boolean isPoint, Integer entranceTm, Boolean isPrice, Integer promoState, Long mrhstId) {
        // UMem.Inst: 사용자 (Session)
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).putInfoAsync(advance, traffic, extra, weather, trfcTme, swthTme, fastTme, isFast, isPoint, entranceTm, isPrice, promoState, mrhstId, UMem.Inst.getSessionId());
        HCallResp resp = null;

        try {
            // The thirteen values and mrhstId go out in parameter order, and only the session id
            // is added. Timing fields such as trfcTme, swthTme, fastTme and entranceTm are
            // Integers with no range check here.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 정보 조회
     *
     * @return GetInfoResp
     */
    public static GetInfoResp requestGetInfoSync(Long mrhstId) {
        // UMem.Inst: 사용자 (Session)
        Call<GetInfoResp> call = API.Factory.create(Retrofit2Api.class).getInfoAsync(mrhstId, UMem.Inst.getSessionId());
        GetInfoResp resp = null;

        try {
            // Pairs with requestPutInfoSync. A caller that reads, edits and writes back must
            // handle null here separately, since writing back defaults would overwrite the stored
            // settings.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 서버 정보 전체 조회
     *
     * @return GetServerInfoResp
     */
    public static GetServerInfoResp requestGetServerInfoAllSync(String appId, String version) {
        // No session id is sent: appId and version are the only inputs, so this request needs
        // nothing from UMem.Inst.
        Call<GetServerInfoResp> call = API.Factory.create(Retrofit2Api.class).getServerInfoAllAsync(appId, version);
        GetServerInfoResp resp = null;

        try {
            // Apart from the missing session id, the flow is the same as everywhere else: an HTTP
            // error, a non-success code or an IOException gives null.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 서버 정보 조회
     *
     * @return GetServerInfoResp
     */
    public static GetServerInfoResp requestGetServerInfoSync(String id, String key) {
        // Sends only id and key and no session id, so, like requestGetServerInfoAllSync, it does
        // not depend on UMem.Inst.
        Call<GetServerInfoResp> call = API.Factory.create(Retrofit2Api.class).getServerInfoAsync(id, key);
        GetServerInfoResp resp = null;

        try {
            // Both server-info methods return GetServerInfoResp, and a caller cannot tell which
            // lookup failed from a null result alone.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 시간 설정 조회
     *
     * @return GetTimeSettingResp
     */
    public static GetTimeSettingResp requestGetTimeSettingSync(Long mrhstId) {
        // UMem.Inst: 사용자 (Session)
        Call<GetTimeSettingResp> call = API.Factory.create(Retrofit2Api.class).getTimeSettingAsync(mrhstId, UMem.Inst.getSessionId());
        GetTimeSettingResp resp = null;

        try {
            // mrhstId selects the merchant whose time settings are read. The result is what
            // requestPutTimeSettingSync overwrites.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 시간 설정 수정
     *
     * @return HCallResp
     */
    public static HCallResp requestPutTimeSettingSync(Integer type,
                                                      Boolean option1, Boolean option2,
                                                      Boolean option3, Boolean option4,
                                                      Boolean option5, Boolean option6,
                                                      Boolean option7, Boolean option8,
                                                      String ltOdrHsty, Long mrhstId) {
        // UMem.Inst: 사용자 (Session)
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).putTimeSettingAsync(type, option1, option2, option3, option4, option5, option6, option7, option8, ltOdrHsty, mrhstId, UMem.Inst.getSessionId());
        HCallResp resp = null;

        try {
            // type, the eight Boolean options, ltOdrHsty and mrhstId are forwarded positionally.
            // Swapping two option arguments compiles without error but changes different settings,
            // so call sites must keep the numbering straight.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 세션 삭제
     *
     * @return HCallResp
     */
    public static HCallResp requestDeleteSessionSync() {
        // UMem.Inst: 사용자 (Session)
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).deleteSessionAsync(UMem.Inst.getSessionId());
        HCallResp resp = null;

        try {
            // The current session id is read and sent, but this method does not touch UMem.Inst
            // afterwards. The stored id stays as it was whether the delete succeeds or fails.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 세션 등록
     *
     * @return PostSessionResp
     */
    public static PostSessionResp requestPostSessionSync(String id, String password, String updateCrdt, Integer app) {
        // No session id is sent. The caller supplies id, password, updateCrdt and app, and the
        // password is forwarded exactly as given.
        Call<PostSessionResp> call = API.Factory.create(Retrofit2Api.class).postSessionAsync(id, password, updateCrdt, app);
        PostSessionResp resp = null;

        try {
            // Only a success code yields a PostSessionResp. Wrong credentials surface as null,
            // indistinguishable from a network failure, so a login screen cannot show a specific
            // reason from this result.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 가맹점 금액 변경
     *
     * @return HCallResp
     */
    public static HCallResp requestPutMrhstMoneySync(Long mrhstId, Integer amount, Integer type, String desc) {
        // UMem.Inst: 사용자 (Session)
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).putMrhstMoneyAsync(mrhstId, amount, type, desc, UMem.Inst.getSessionId());
        HCallResp resp = null;

        try {
            // amount and type are forwarded unchanged. No sign or range check happens here, so the
            // meaning of a negative amount rests with the server.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            // A money change that times out after sending may already be applied on the server.
            // Retrying after this null return risks applying it twice.
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 가맹점 금액 조회
     *
     * @return GetMrhstMoneyResp
     */
    public static GetMrhstMoneyResp requestGetMrhstMoneySync(Long mrhstId) {
        // UMem.Inst: 사용자 (Session)
        Call<GetMrhstMoneyResp> call = API.Factory.create(Retrofit2Api.class).getMrhstMoneyAsync(mrhstId, UMem.Inst.getSessionId());
        GetMrhstMoneyResp resp = null;

        try {
            // Reads the balance data for mrhstId. Each call makes a new request, so two reads in a
            // row can return different values.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 배송원 금액 변경
     *
     * @return HCallResp
     */
    public static HCallResp requestPutDriverMoneySync(String driverNo, Integer amount, Integer type, String desc) {
        // UMem.Inst: 사용자 (Session)
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).putDriverMoneyAsync(driverNo, amount, type, desc, UMem.Inst.getSessionId());
        HCallResp resp = null;

        try {
            // Mirrors requestPutMrhstMoneySync, but identifies the driver by the String driverNo
            // instead of a Long mrhstId.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 배송원 금액 조회
     *
     * @return GetDriverMoneyResp
     */
    public static GetDriverMoneyResp requestGetDriverMoneySync(String driverNo) {
        // UMem.Inst: 사용자 (Session)
        Call<GetDriverMoneyResp> call = API.Factory.create(Retrofit2Api.class).getDriverMoneyAsync(driverNo, UMem.Inst.getSessionId());
        GetDriverMoneyResp resp = null;

        try {
            // driverNo is sent as a String, matching the driver money change method.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 조직 금액 조회
     *
     * @return GetOrgnztMoneyResp
     */
    public static GetOrgnztMoneyResp requestGetOrgnztMoneySync(String orgnztId) {
        // UMem.Inst: 사용자 (Session)
        Call<GetOrgnztMoneyResp> call = API.Factory.create(Retrofit2Api.class).getOrgnztMoneyAsync(orgnztId, UMem.Inst.getSessionId());
        GetOrgnztMoneyResp resp = null;

        try {
            // orgnztId is a String, unlike the Long ids used for merchants. It is forwarded with
            // the session id only.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 건물 리스트 조회
     *
     * @return GetBuildingListResp
     */
    public static GetBuildingListResp requestGetBuildingListSync(Long mrhstId, String keyword, String building) {
        // UMem.Inst: 사용자 (Session)
        Call<GetBuildingListResp> call = API.Factory.create(Retrofit2Api.class).getBuildingListAsync(mrhstId, keyword, building, UMem.Inst.getSessionId());
        GetBuildingListResp resp = null;

        try {
            // keyword and building are both forwarded, together with mrhstId.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 가맹점 리스트 조회
     *
     * @return GetMrhstListResp
     */
    public static GetMrhstListResp requestGetMrhstListSync(Integer type, String keyword, Integer page, Integer maxRsltCount, Boolean isLgcy, Long mrhstId,
                                                           Boolean isDisableDeny, Boolean isUnicoder) {
        // UMem.Inst: 사용자 (Session)
        Call<GetMrhstListResp> call = API.Factory.create(Retrofit2Api.class).getMrhstListAsync(type, keyword, page, maxRsltCount, isLgcy, mrhstId, isDisableDeny, isUnicoder, UMem.Inst.getSessionId());
        GetMrhstListResp resp = null;

        try {
            // The eight filters are passed in parameter order. maxRsltCount takes the place that
            // size fills in the other paged lists.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 동 리스트 조회
     *
     * @return GetDongListResp
     */
    public static GetDongListResp requestGetDongListSync(Long mrhstId) {
        // UMem.Inst: 사용자 (Session)
        Call<GetDongListResp> call = API.Factory.create(Retrofit2Api.class).getDongListAsync(mrhstId, UMem.Inst.getSessionId());
        GetDongListResp resp = null;

        try {
            // Only mrhstId and the session id are sent.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 가맹점 조회
     *
     * @return GetMrhstResp
     */
    public static GetMrhstResp requestGetMrhstSync(Long mrhstId) {
        // UMem.Inst: 사용자 (Session)
        Call<GetMrhstResp> call = API.Factory.create(Retrofit2Api.class).getMrhstAsync(mrhstId, UMem.Inst.getSessionId());
        GetMrhstResp resp = null;

        try {
            // Fetches a single merchant. The returned GetMrhstResp is what a caller would edit
            // before sending it back through requestPutMrhstSync.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 가맹점 수정
     *
     * @return HCallResp
     */
    public static HCallResp requestPutMrhstSync(Long mrhstId, Integer category, String vndrCd, String regNo, String mrhstName,
                                                String repreName, String phone1, String phone2, String phone3, String fax,
                                                String addr, String addrRemark, String bank, Integer start, Integer end, Long bldSrl,
                                                Boolean isLgcyCall, Boolean isCstmrNo, Boolean isAutoBack, Boolean isLshPay,
                                                String majorWhCd, String lshVndrCd, String mangrNm, String majorWhNm, String naverPwd,
                                                String baeminId, String baeminPwd, String baeminSrl, Double gridX, Double gridY,
                                                Boolean isCouncil, Integer swthTme, Boolean isSwthFast, Boolean isSwthAutoPrc,
                                                Boolean isDscntQCK, Boolean isDscntEXE, Boolean isDscntLSH, Boolean isDscntALL,
                                                Boolean isDscntCOM, Boolean isDscntANS) {
        // UMem.Inst: 사용자 (Session)
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).putMrhstAsync(mrhstId, category, vndrCd, regNo, mrhstName, repreName,
                phone1, phone2, phone3, fax, addr, addrRemark, bank, start, end, bldSrl, isLgcyCall,
                isCstmrNo, isAutoBack, isLshPay, majorWhCd, lshVndrCd, mangrNm, majorWhNm, naverPwd, baeminId, baeminPwd, baeminSrl, gridX, gridY, isCouncil, swthTme, isSwthFast, isSwthAutoPrc,
                isDscntQCK, isDscntEXE, isDscntLSH, isDscntALL, isDscntCOM, isDscntANS, UMem.Inst.getSessionId());
        HCallResp resp = null;

        try {
            // All arguments reach the interface in the same order as this method's parameters.
            // Credentials such as naverPwd and baeminPwd are sent exactly as given, and gridX and
            // gridY are Doubles here.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            // A partial update is not possible through this method: every field is sent on each
            // call. A null field is forwarded as null rather than left unchanged.
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 시간 리스트 조회
     *
     * @return GetTimeListResp
     */
    public static GetTimeListResp requestGetTimeListSync(Long mrhstId) {
        // UMem.Inst: 사용자 (Session)
        Call<GetTimeListResp> call = API.Factory.create(Retrofit2Api.class).getTimeListAsync(mrhstId, UMem.Inst.getSessionId());
        GetTimeListResp resp = null;

        try {
            // Reads the time list for mrhstId, with the session id as the only other value.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 배송비 조회
     *
     * @return GetDlvrChrgeResp
     */
    public static GetDlvrChrgeResp requestGetDlvrChrgeSync(Long mrhstId, String serviceTy, String day, String time,
                                                           Double enrchTme, Double enrchAmt, Double maxAmt, Double maxTme) {
        // UMem.Inst: 사용자 (Session)
        Call<GetDlvrChrgeResp> call = API.Factory.create(Retrofit2Api.class).getDlvrChrgeAsync(mrhstId, serviceTy, day, time, enrchTme, enrchAmt, maxAmt, maxTme, UMem.Inst.getSessionId());
        GetDlvrChrgeResp resp = null;

        try {
            // serviceTy, day and time are Strings and the four amount and time limits are Doubles,
            // all forwarded unchanged. Any charge calculation happens on the server, not here.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 상태 조회
     *
     * @return GetStateResp
     */
    public static GetStateResp requestGetStateSync() {
        // UMem.Inst: 사용자 (Session)
        Call<GetStateResp> call = API.Factory.create(Retrofit2Api.class).getStateAsync(UMem.Inst.getSessionId());
        GetStateResp resp = null;

        try {
            // Takes only the session id.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 가맹점 콜 리스트 조회
     *
     * @return GetMrhstCallListResp
     */
    public static GetMrhstCallListResp requestGetMrhstCallListSync(Long mrhstId, Integer[] states) {
        // UMem.Inst: 사용자 (Session)
        Call<GetMrhstCallListResp> call = API.Factory.create(Retrofit2Api.class).getMrhstCallListAsync(mrhstId, states, UMem.Inst.getSessionId());
        GetMrhstCallListResp resp = null;

        try {
            // states is forwarded as an Integer array. An empty array and a null array are both
            // passed through unchanged, and their meaning is set by the server.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 배송원 콜 리스트 조회
     *
     * @return GetDriverCallListResp
     */
    public static GetDriverCallListResp requestGetDriverCallListSync(String driverNo, Integer[] states) {
        // UMem.Inst: 사용자 (Session)
        Call<GetDriverCallListResp> call = API.Factory.create(Retrofit2Api.class).getDriverCallListAsync(driverNo, states, UMem.Inst.getSessionId());
        GetDriverCallListResp resp = null;

        try {
            // Same shape as the merchant call list, but keyed by the String driverNo.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 콜 수 조회
     *
     * @return GetCallCountsResp
     */
    public static GetCallCountsResp requestGetCallCountsSync(Boolean isAnswer, Long mrhstId) {
        // UMem.Inst: 사용자 (Session)
        Call<GetCallCountsResp> call = API.Factory.create(Retrofit2Api.class).getCallCountsAsync(isAnswer, mrhstId, UMem.Inst.getSessionId());
        GetCallCountsResp resp = null;

        try {
            // isAnswer and mrhstId are the only filters.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 콜 배정
     *
     * @return HCallResp
     */
    public static HCallResp requestPutAllotCallSync(Long callNo, String driverNo) {
        // UMem.Inst: 사용자 (Session)
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).putAllotCallAsync(callNo, driverNo, UMem.Inst.getSessionId());
        HCallResp resp = null;

        try {
            // Assigns callNo to driverNo in one request. A null result after a timeout leaves it
            // unknown whether the assignment happened, so refresh the call before retrying.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 콜 포인트 처리
     *
     * @return HCallResp
     */
    public static HCallResp requestPutPointCallSync(Long callNo, String driverNo) {
        // UMem.Inst: 사용자 (Session)
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).putPointCallAsync(callNo, driverNo, UMem.Inst.getSessionId());
        HCallResp resp = null;

        try {
            // Takes the same callNo and driverNo pair as the assignment call, but goes to the
            // point endpoint.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 콜 보류
     *
     * @return HCallResp
     */
    public static HCallResp requestPutHoldCallSync(Long callNo) {
        // UMem.Inst: 사용자 (Session)
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).putHoldCallAsync(callNo, UMem.Inst.getSessionId());
        HCallResp resp = null;

        try {
            // Only callNo and the session id are sent, as with the complete, open and cancel calls
            // further down.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 콜 등록
     *
     * @return HCallResp
     */
    public static HCallResp requestPostCallSync(Long mrhstId, Integer callType, String orgnztId, Integer rcvStat, Integer rcpType, Integer payType,
                                                String cstNo, String cstName, String cstPhone, String itmNm, String mngrName, String mngrPhone,
                                                String srcBuild, Double gridXS, Double gridYS, String srcSrl, String srcAddr, String srcRemark,
                                                String dstBuild, String dstSrl, String dstAddr, String dstRemark, String dstName, String dstPhone,
                                                String comment, Double gridXD, Double gridYD, String driverNo, Integer driverPay, Integer tip,
                                                Integer additional, String reserveTime, Integer deliverKind) {
        // UMem.Inst: 사용자 (Session)
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).postCallAsync(mrhstId, callType, orgnztId, rcvStat, rcpType, payType, cstNo, cstName,
                cstPhone, itmNm, mngrName, mngrPhone, srcBuild, gridXS, gridYS, srcSrl, srcAddr, srcRemark, dstBuild, dstSrl, dstAddr,
                dstRemark, dstName, dstPhone, comment, gridXD, gridYD, driverNo, driverPay, tip, additional, reserveTime,
                deliverKind, UMem.Inst.getSessionId());
        HCallResp resp = null;

        try {
            // The interface receives the same order as this method's parameters, but that order
            // differs from requestPutCallSync (rcvStat and itmNm sit elsewhere). Values shared
            // between create and update must be matched by name, not by position.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            // Creating a call is not idempotent. An IOException here may hide a call the server
            // already created, so a retry can produce a duplicate.
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 콜 리스트 조회
     *
     * @return GetCallListResp
     */
    public static GetCallListResp requestGetCallListSync(Integer[] states, Boolean isReset, Boolean isImm, String keyword,
                                                         Integer rcpType, Integer payType, Integer deliverKind, Integer deliverTime,
                                                         Long mrhstId) {
        // UMem.Inst: 사용자 (Session)
        Call<GetCallListResp> call = API.Factory.create(Retrofit2Api.class).getCallListAsync(states, isReset, isImm, keyword, rcpType, payType,
                                                                                             deliverKind, deliverTime,
                                                                                             mrhstId, UMem.Inst.getSessionId());
        GetCallListResp resp = null;

        try {
            // states is an array, and isReset and isImm are Booleans. All nine filters and mrhstId
            // are forwarded in parameter order.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 콜 변경 이력 조회
     *
     * @return GetCallChghstListResp
     */
    public static GetCallChghstListResp requestGetCallChghstListSync(Long callNo) {
        // UMem.Inst: 사용자 (Session)
        Call<GetCallChghstListResp> call = API.Factory.create(Retrofit2Api.class).getCallChghstListAsync(callNo, UMem.Inst.getSessionId());
        GetCallChghstListResp resp = null;

        try {
            // Lists the change history for callNo, with only the session id added.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 콜 복사
     *
     * @return HCallResp
     */
    public static HCallResp requestPostCopyCallSync(Long callNo) {
        // UMem.Inst: 사용자 (Session)
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).postCopyCallAsync(callNo, UMem.Inst.getSessionId());
        HCallResp resp = null;

        try {
            // Each successful copy creates a new call on the server. Calling this twice for the
            // same callNo makes two copies.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 콜 조회
     *
     * @return GetCallResp
     */
    public static GetCallResp requestGetCallSync(Long callNo) {
        // UMem.Inst: 사용자 (Session)
        Call<GetCallResp> call = API.Factory.create(Retrofit2Api.class).getCallAsync(callNo, UMem.Inst.getSessionId());
        GetCallResp resp = null;

        try {
            // A single call is fetched by callNo.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 콜 수정
     *
     * @return HCallResp
     */
    public static HCallResp requestPutCallSync(Long callNo, String orgnztId, Integer rcpType, Integer payType, Integer rcvStat,
                                               String cstNo, String cstName, String cstPhone, String mngrName, String mngrPhone,
                                               String itmNm, String srcBuild, Double gridXS, Double gridYS, String srcSrl,
                                               String srcAddr, String srcRemark, String dstBuild, String dstSrl, String dstAddr,
                                               String dstRemark, String dstName, String dstPhone, String comment,
                                               Double gridXD, Double gridYD, String driverNo, Integer driverPay, Integer tip,
                                               Integer additional, String reserveTime, Integer deliverKind) {
        // UMem.Inst: 사용자 (Session)
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).putCallAsync(callNo, orgnztId, rcpType, payType, rcvStat, cstNo, cstName,
                                                                                   cstPhone, mngrName, mngrPhone, itmNm, srcBuild, gridXS, gridYS, srcSrl, srcAddr, srcRemark, dstBuild, dstSrl,
                                                                                   dstAddr, dstRemark, dstName, dstPhone, comment, gridXD, gridYD, driverNo, driverPay, tip, additional,
                                                                                   reserveTime, deliverKind, UMem.Inst.getSessionId());
        HCallResp resp = null;

        try {
            // This update carries no mrhstId or callType, unlike requestPostCallSync. Every other
            // field is sent in full, so a null argument is forwarded rather than skipped.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 콜 완료
     *
     * @return HCallResp
     */
    public static HCallResp requestPutCompleteCallSync(Long callNo) {
        // The session id is read from UMem.Inst as the call is built, so if the session was
        // replaced before this point, the new id is the one sent.
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).putCompleteCallAsync(callNo, UMem.Inst.getSessionId());
        HCallResp resp = null;

        try {
            // A null return leaves the call's completion state unknown. Re-reading it with
            // requestGetCallSync is the way to confirm the outcome.
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 콜 오픈
     *
     * @return HCallResp
     */
    public static HCallResp requestPutOpenCallSync(Long callNo) {
        // Builds the open request for callNo with the current session id.
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).putOpenCallAsync(callNo, UMem.Inst.getSessionId());
        HCallResp resp = null;

        try {
            resp = call.execute().body();
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 콜 취소
     *
     * @return HCallResp
     */
    public static HCallResp requestPutCancelCallSync(Long callNo) {
        // Builds the cancel request for callNo with the current session id.
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).putCancelCallAsync(callNo, UMem.Inst.getSessionId());
        HCallResp resp = null;

        try {
            resp = call.execute().body();
            // Any non-success code from the server, for whatever reason, returns null here.
            if (resp == null || resp.getCode() != Validation.SUCCESS.getCode())
                return null;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return resp;
    }

    /**
     * 새 콜 리스트 개수 제한 요청 (비동기)
     */
    private void requestPostNewCallListCountLimit(Integer count) {
        // Unlike the static methods above, enqueue() returns at once and runs the request on
        // Retrofit's background executor. Its outcome arrives later through the callback, not as a
        // return value.
        API.Factory.create(Retrofit2Api.class).postNewCallListCountLimitAsync(count, UMem.Inst.getSessionId()).enqueue(new Callback<HCallResp>() {
            @Override
            public void onResponse(Call<HCallResp> call, Response<HCallResp> response) {
                if (response.isSuccessful()) {
                    int code = response.body().getCode();
                    if (code == Validation.SUCCESS.getCode()) {

                    }
                }
            }

            @Override
            public void onFailure(Call<HCallResp> call, Throwable t) {
            }
        });
    }

    // 요청 없이 항상 null 을 반환한다.
    public static HCallResp requestPutMrhstPasswordSync(Long mrhstId, String password) {

        return null;
    }
}
