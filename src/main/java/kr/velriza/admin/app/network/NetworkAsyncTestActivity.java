/*
 * Sends one REST request per private method through Retrofit and checks what comes back. Each
 * request method builds a new Retrofit2Api service with API.Factory.create, calls one of its
 * methods, and enqueues the resulting Call. The request then runs without blocking, and its result
 * arrives in an anonymous Callback. In onResponse, the HTTP status is tested first; only a 2xx
 * body has its code field compared with Validation.SUCCESS. onFailure receives requests that
 * produced no usable response. All but three of the methods append UMem.Inst.getSessionId() as the
 * final argument, read at the moment the request is built, so they depend on UMem already holding
 * the session from an earlier login.
 */
package kr.velriza.admin.app.network;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.lorremex.bhf.gen.request.Retrofit2Api;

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

/**
 * NetworkAsyncTestActivity
 *  - API 테스트를 위한 Activity
 *  - 응답 코드만 확인하고 성공/실패 시 별도 처리는 하지 않는다
 */
public class NetworkAsyncTestActivity extends Activity {
    /**
     * getSimpleName drops the package, so this holds "NetworkAsyncTestActivity". Because the field
     * is neither static nor final, each instance computes and keeps its own copy.
     */
    private String TAG = NetworkAsyncTestActivity.class.getSimpleName();

    /**
     * Holds this activity as a Context. It is null until onCreate has run, so any code that reads
     * it must run after creation.
     */
    private Context mContext;

    /**
     * Android calls this once when the activity is created. The request methods do not depend on
     * anything it sets up beyond mContext.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The framework requires the super call. If it is left out, Android throws when onCreate
        // returns, before the activity is usable.
        super.onCreate(savedInstanceState);

        // Stores the activity itself, since an Activity is a Context.
        mContext = this;
    }

    /**
     * A. api/address
     */
    private void requestGetSearchCoordAsync(String query) {
        // A new service instance is built for every request rather than cached in a field. The
        // query goes first and the session id last, which is the order the service method
        // declares. The session id is read from UMem.Inst right now, so a session set after this
        // line is not used by this Call.
        Call<GetSearchCoordResp> call = API.Factory.create(Retrofit2Api.class).getSearchCoordAsync(query, UMem.Inst.getSessionId());
        // enqueue returns at once and runs the request in the background. The result comes back
        // later through one of the two callback methods. A Retrofit Call can be executed only
        // once, which is why each method creates its own instead of reusing one. The Call lives
        // only in this local, so nothing else in the class keeps a handle to it.
        call.enqueue(new Callback<GetSearchCoordResp>() {
            // The parameter named call shadows the local of the same name in the enclosing method.
            // Inside the callback, call refers to the Call that Retrofit passes in.
            @Override
            public void onResponse(Call<GetSearchCoordResp> call, Response<GetSearchCoordResp> responseResult) {
                // isSuccessful is true only for HTTP status codes from 200 through 299. For
                // example, a 200 continues to the body, while a 404 or 500 still arrives in
                // onResponse rather than onFailure, but skips the body entirely because Retrofit
                // leaves body() empty and fills errorBody() instead.
                if (responseResult.isSuccessful()){
                    // body() is the object the converter built from the response payload, typed by
                    // the Call's generic parameter.
                    GetSearchCoordResp response = responseResult.body();
                    // getCode returns a wrapper type here, so intValue unboxes it explicitly
                    // before it is stored as a primitive int.
                    int code = response.getCode().intValue();

                    // Both tests must pass to reach the inner block: the transport-level HTTP
                    // check above and this application-level code. For example, an HTTP 200 whose
                    // body carries any code other than Validation.SUCCESS's fails here. Because
                    // code is a primitive int, == compares numeric values; comparing two Integer
                    // objects with == would compare references.
                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            // Retrofit calls this instead of onResponse when there is no HTTP response to report.
            // Examples are a connection or timeout error, or an exception while building the
            // request or converting the body. The Throwable t describes which of these happened.
            @Override
            public void onFailure(Call<GetSearchCoordResp> call, Throwable t) {
            }
        });
    }

    /**
     * Forwards the five arguments in the same order: dong, code, extra, unit, then page, followed
     * by the session id. Integer unit and page are boxed, so callers may pass null through to the
     * service method.
     */
    private void requestGetCoordAsync(String dong, String code, String extra, Integer unit, Integer page) {
        Call<GetCoordResp> call = API.Factory.create(Retrofit2Api.class).getCoordAsync(dong, code, extra, unit, page, UMem.Inst.getSessionId());
        call.enqueue(new Callback<GetCoordResp>() {
            @Override
            public void onResponse(Call<GetCoordResp> call, Response<GetCoordResp> responseResult) {
                if (responseResult.isSuccessful()){
                    GetCoordResp response = responseResult.body();
                    // This local int code is declared inside the anonymous class, which Java
                    // allows even though the enclosing method has a parameter with the same name.
                    // Within onResponse, code means the response's code, not the code argument
                    // passed in.
                    int code = response.getCode();

                    // Same two-stage test as the other methods: HTTP 2xx first, then this code
                    // against Validation.SUCCESS.
                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<GetCoordResp> call, Throwable t) {
            }
        });
    }

    /**
     * query, smgunid, smgncd and mrhstId are passed through unchanged, with the session id
     * appended last. The boxed Integer and Long types let null reach the service method.
     */
    private void requestGetAddressListAsync(String query, Integer smgunid, Integer smgncd, Long mrhstId) {
        Call<GetAddressListResp> call = API.Factory.create(Retrofit2Api.class).getAddressListAsync(query, smgunid, smgncd, mrhstId, UMem.Inst.getSessionId());
        call.enqueue(new Callback<GetAddressListResp>() {
            @Override
            public void onResponse(Call<GetAddressListResp> call, Response<GetAddressListResp> responseResult) {
                if (responseResult.isSuccessful()){
                    GetAddressListResp response = responseResult.body();
                    // Reads the application code from the parsed body. This is reached only after
                    // the HTTP status was in the 2xx range.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<GetAddressListResp> call, Throwable t) {
            }
        });
    }
    /**
     * B. api/etc
     */
    private void requestGetBankListAsync() {
        // The only argument is the session id, so the result depends only on which session
        // UMem.Inst currently holds.
        Call<GetBankListResp> call = API.Factory.create(Retrofit2Api.class).getBankListAsync(UMem.Inst.getSessionId());
        call.enqueue(new Callback<GetBankListResp>() {
            @Override
            public void onResponse(Call<GetBankListResp> call, Response<GetBankListResp> responseResult) {
                if (responseResult.isSuccessful()){
                    GetBankListResp response = responseResult.body();
                    // The bank list response carries its own code, separate from the HTTP status
                    // already checked above.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<GetBankListResp> call, Throwable t) {
            }
        });
    }

    private void requestGetHierarchyAsync() {
        // Takes nothing but the session id. Its response class comes from the kr.lantevo.lib
        // package rather than the bhf package used by most others here.
        Call<GetHierarchyResp> call = API.Factory.create(Retrofit2Api.class).getHierarchyAsync(UMem.Inst.getSessionId());
        call.enqueue(new Callback<GetHierarchyResp>() {
            @Override
            public void onResponse(Call<GetHierarchyResp> call, Response<GetHierarchyResp> responseResult) {
                if (responseResult.isSuccessful()){
                    GetHierarchyResp response = responseResult.body();
                    // Only the code field is read. Whatever else GetHierarchyResp carries stays on
                    // the object and is discarded when the method returns.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<GetHierarchyResp> call, Throwable t) {
            }
        });
    }

    private void requestGetCodeListAsync(Integer codeType) {
        // codeType is the only request-specific argument. Being a boxed Integer, it may be null
        // when forwarded.
        Call<GetCodeListResp> call = API.Factory.create(Retrofit2Api.class).getCodeListAsync(codeType, UMem.Inst.getSessionId());
        call.enqueue(new Callback<GetCodeListResp>() {
            @Override
            public void onResponse(Call<GetCodeListResp> call, Response<GetCodeListResp> responseResult) {
                if (responseResult.isSuccessful()){
                    GetCodeListResp response = responseResult.body();
                    int code = response.getCode();

                    // A response with HTTP 2xx but a different code ends here without entering the
                    // block.
                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<GetCodeListResp> call, Throwable t) {
            }
        });
    }
    /**
     * C. api/etc
     */
    private void requestGetCallCountStatAsync(Long mrhstId) {
        // The Call is declared with GetHierarchyResp, the same response class as the hierarchy
        // request above. The parsed body for this call count request is therefore read through
        // that class, and only its code is used.
        Call<GetHierarchyResp> call = API.Factory.create(Retrofit2Api.class).getCallCountStatAsync(mrhstId, UMem.Inst.getSessionId());
        call.enqueue(new Callback<GetHierarchyResp>() {
            @Override
            public void onResponse(Call<GetHierarchyResp> call, Response<GetHierarchyResp> responseResult) {
                if(responseResult.isSuccessful()){
                    GetHierarchyResp response = responseResult.body();
                    // Like the other GetHierarchyResp read above, but unboxed with an explicit
                    // intValue call.
                    int code = response.getCode().intValue();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<GetHierarchyResp> call, Throwable t) {
            }
        });
    }

    /**
     * D. api/message
     */
    private void requestPostMrhstNoticeAsync(String message, Long mrhstId) {
        // HCallResp is the response type shared by many of the post, put and delete requests in
        // this class; each of them reads only its code. Here the message goes first and mrhstId
        // second. Because their types differ (String, Long), passing them in the wrong order would
        // not compile.
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).postMrhstNoticeAsync(message, mrhstId, UMem.Inst.getSessionId());
        call.enqueue(new Callback<HCallResp>() {
            @Override
            public void onResponse(Call<HCallResp> call, Response<HCallResp> responseResult) {
                if (responseResult.isSuccessful()){
                    HCallResp response = responseResult.body();
                    // HCallResp.getCode returns a wrapper type, as this intValue call shows. Later
                    // HCallResp methods assign the same value to an int without intValue, relying
                    // on automatic unboxing, and get the same number.
                    int code = response.getCode().intValue();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            // No HTTP response exists in this path, so there is no application code to check.
            @Override
            public void onFailure(Call<HCallResp> call, Throwable t) {
            }
        });
    }

    /**
     * The argument order is count, page, mrhstId. The notice list request further down orders the
     * same kind of paging arguments as cnt, page, orgnztId.
     */
    private void requestGetMrhstNoticeListAsync(Integer count, Integer page, Long mrhstId) {
        Call<GetMrhstNoticeListResp> call = API.Factory.create(Retrofit2Api.class).getMrhstNoticeListAsync(count, page, mrhstId, UMem.Inst.getSessionId());
        call.enqueue(new Callback<GetMrhstNoticeListResp>() {
            @Override
            public void onResponse(Call<GetMrhstNoticeListResp> call, Response<GetMrhstNoticeListResp> responseResult) {
                if (responseResult.isSuccessful()){
                    GetMrhstNoticeListResp response = responseResult.body();
                    // This code is the application result inside the notice list body, distinct
                    // from the HTTP status.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<GetMrhstNoticeListResp> call, Throwable t) {
            }
        });
    }

    /**
     * E. api/message
     */
    private void requestGetMrhstMessageListAsync(Long lastmsgno, Long msgrtnid, Integer msgrtnkndgbn) {
        // Forwards lastmsgno, msgrtnid and msgrtnkndgbn in that order. The first two are both
        // Long, so swapping them would still compile and send the wrong values.
        Call<GetMrhstMessageListResp> call = API.Factory.create(Retrofit2Api.class).getMrhstMessageListAsync(lastmsgno, msgrtnid, msgrtnkndgbn, UMem.Inst.getSessionId());
        call.enqueue(new Callback<GetMrhstMessageListResp>() {
            @Override
            public void onResponse(Call<GetMrhstMessageListResp> call, Response<GetMrhstMessageListResp> responseResult) {
                if (responseResult.isSuccessful()){
                    GetMrhstMessageListResp response = responseResult.body();
                    // Reached only for HTTP 2xx responses.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<GetMrhstMessageListResp> call, Throwable t) {
            }
        });
    }

    /**
     * mrhstId comes before message here, the reverse of the notice request above. Their types
     * differ, so the compiler rejects a swapped order.
     */
    private void requestPostMrhstMessageAsync(Long mrhstId, String message) {
        Call<PostMrhstMessageResp> call = API.Factory.create(Retrofit2Api.class).postMrhstMessageAsync(mrhstId, message, UMem.Inst.getSessionId());
        call.enqueue(new Callback<PostMrhstMessageResp>() {
            @Override
            public void onResponse(Call<PostMrhstMessageResp> call, Response<PostMrhstMessageResp> responseResult) {
                if (responseResult.isSuccessful()){
                    PostMrhstMessageResp response = responseResult.body();
                    // The code of the post response is compared below exactly as for the read
                    // requests.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<PostMrhstMessageResp> call, Throwable t) {
            }
        });
    }

    /**
     * F. api/notice
     */
    private void requestPostMrhstOnelineNoticeAsync(String message, Long mrhstId) {
        // message then mrhstId, with the same type pattern as the store notice request. This one
        // calls the service's one-line notice method instead.
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).postMrhstOnelineNoticeAsync(message, mrhstId, UMem.Inst.getSessionId());
        call.enqueue(new Callback<HCallResp>() {
            @Override
            public void onResponse(Call<HCallResp> call, Response<HCallResp> responseResult) {
                if (responseResult.isSuccessful()){
                    HCallResp response = responseResult.body();
                    // Explicit unboxing again, matching the other HCallResp reads that use
                    // intValue.
                    int code = response.getCode().intValue();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<HCallResp> call, Throwable t) {
            }
        });
    }

    /**
     * title and message are both Strings. Swapping them compiles silently, so their order must
     * follow the service method's declaration.
     */
    private void requestPostNoticeAsync(String title, String message, Long orgnztId) {
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).postNoticeAsync(title, message, orgnztId, UMem.Inst.getSessionId());
        call.enqueue(new Callback<HCallResp>() {
            @Override
            public void onResponse(Call<HCallResp> call, Response<HCallResp> responseResult) {
                if (responseResult.isSuccessful()){
                    HCallResp response = responseResult.body();
                    // Only this code is inspected; HCallResp's other content, if any, is not read.
                    int code = response.getCode().intValue();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<HCallResp> call, Throwable t) {
            }
        });
    }

    private void requestGetNoticeListAsync(Integer cnt, Integer page, Long orgnztId) {
        // cnt and page come first, then orgnztId, then the session id.
        Call<GetNoticeListResp> call = API.Factory.create(Retrofit2Api.class).getNoticeListAsync(cnt, page, orgnztId, UMem.Inst.getSessionId());
        call.enqueue(new Callback<GetNoticeListResp>() {
            @Override
            public void onResponse(Call<GetNoticeListResp> call, Response<GetNoticeListResp> responseResult) {
                if (responseResult.isSuccessful()){
                    GetNoticeListResp response = responseResult.body();
                    // Reached only after the HTTP status check passed.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<GetNoticeListResp> call, Throwable t) {
            }
        });
    }

    /**
     * G. api/message
     */
    private void requestPostDriverNoticeAsync(String message, Long msgrtnid) {
        // msgrtnid is a Long here. The driver message, password and driver lookup requests below
        // take a String named msgrtnid.
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).postDriverNoticeAsync(message, msgrtnid, UMem.Inst.getSessionId());
        call.enqueue(new Callback<HCallResp>() {
            @Override
            public void onResponse(Call<HCallResp> call, Response<HCallResp> responseResult) {
                if (responseResult.isSuccessful()){
                    HCallResp response = responseResult.body();
                    // Unboxes the HCallResp code with intValue before comparing.
                    int code = response.getCode().intValue();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<HCallResp> call, Throwable t) {
            }
        });
    }

    private void requestGetDriverNoticeListAsync(Integer count, Integer page, Long msgrtnid) {
        // Same count, page, id shape as the store notice list request, but the id is msgrtnid.
        Call<GetDriverNoticeListResp> call = API.Factory.create(Retrofit2Api.class).getDriverNoticeListAsync(count, page, msgrtnid, UMem.Inst.getSessionId());
        call.enqueue(new Callback<GetDriverNoticeListResp>() {
            @Override
            public void onResponse(Call<GetDriverNoticeListResp> call, Response<GetDriverNoticeListResp> responseResult) {
                if (responseResult.isSuccessful()){
                    GetDriverNoticeListResp response = responseResult.body();
                    // A 2xx response whose code differs from SUCCESS does not enter the block
                    // below.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<GetDriverNoticeListResp> call, Throwable t) {
            }
        });
    }

    /**
     * H. api/message
     */
    private void requestGetDriverMessageListAsync(String msgrId, Long lastmsgno, Integer count) {
        // msgrId is a String, lastmsgno a Long and count an Integer. The three distinct types mean
        // a reordering mistake would fail to compile.
        Call<GetDriverMessageListResp> call = API.Factory.create(Retrofit2Api.class).getDriverMessageListAsync(msgrId, lastmsgno, count, UMem.Inst.getSessionId());
        call.enqueue(new Callback<GetDriverMessageListResp>() {
            @Override
            public void onResponse(Call<GetDriverMessageListResp> call, Response<GetDriverMessageListResp> responseResult) {
                if (responseResult.isSuccessful()){
                    GetDriverMessageListResp response = responseResult.body();
                    // Code of the driver message list body.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<GetDriverMessageListResp> call, Throwable t) {
            }
        });
    }

    private void requestPostDriverMessageAsync(String msgrtnid, String message) {
        // Both msgrtnid and message are Strings, so passing them in the wrong order still
        // compiles.
        Call<PostDriverMessageResp> call = API.Factory.create(Retrofit2Api.class).postDriverMessageAsync(msgrtnid, message, UMem.Inst.getSessionId());
        call.enqueue(new Callback<PostDriverMessageResp>() {
            @Override
            public void onResponse(Call<PostDriverMessageResp> call, Response<PostDriverMessageResp> responseResult) {
                if (responseResult.isSuccessful()){
                    PostDriverMessageResp response = responseResult.body();
                    // The application code of the post result is tested as for every other
                    // request.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<PostDriverMessageResp> call, Throwable t) {
            }
        });
    }

    /**
     * I. api/notice
     */
    private void requestPostDrverOnelineNoticeAsync(String message, Long mrhstId) {
        // Same argument pattern as the store one-line notice request (message, mrhstId). The
        // service method called here is postDrverOnelineNoticeAsync.
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).postDrverOnelineNoticeAsync(message, mrhstId, UMem.Inst.getSessionId());
        call.enqueue(new Callback<HCallResp>() {
            @Override
            public void onResponse(Call<HCallResp> call, Response<HCallResp> responseResult) {
                if (responseResult.isSuccessful()){
                    HCallResp response = responseResult.body();
                    // Explicit intValue, as in the other one-line notice request.
                    int code = response.getCode().intValue();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<HCallResp> call, Throwable t) {
            }
        });
    }

    /**
     * J. api/message
     */
    private void requestGetMessageListAsync(Long startMessageId, Integer cnt, Long orgnztId) {
        // startMessageId, cnt and orgnztId are forwarded in that order. The two Long values sit at
        // either end, so swapping them would compile.
        Call<GetMessageListResp> call = API.Factory.create(Retrofit2Api.class).getMessageListAsync(startMessageId, cnt, orgnztId, UMem.Inst.getSessionId());
        call.enqueue(new Callback<GetMessageListResp>() {
            @Override
            public void onResponse(Call<GetMessageListResp> call, Response<GetMessageListResp> responseResult) {
                if (responseResult.isSuccessful()){
                    GetMessageListResp response = responseResult.body();
                    // Reached only for responses in the 200–299 HTTP range.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<GetMessageListResp> call, Throwable t) {
            }
        });
    }

    private void requestPostMessageAsync(String message, Long orgnztId) {
        // message and orgnztId, followed by the session id. The differing types guard against a
        // swapped order.
        Call<PostMessageResp> call = API.Factory.create(Retrofit2Api.class).postMessageAsync(message, orgnztId, UMem.Inst.getSessionId());
        call.enqueue(new Callback<PostMessageResp>() {
            @Override
            public void onResponse(Call<PostMessageResp> call, Response<PostMessageResp> responseResult) {
                if (responseResult.isSuccessful()){
                    PostMessageResp response = responseResult.body();
                    // Compared below against Validation.SUCCESS's code.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<PostMessageResp> call, Throwable t) {
            }
        });
    }

    /**
     * K. api/notice
     */
    private void requestGetOnelineNoticeAsync(Long mrhstId) {
        // mrhstId is the only request-specific argument.
        Call<GetOnelineNoticeResp> call = API.Factory.create(Retrofit2Api.class).getOnelineNoticeAsync(mrhstId, UMem.Inst.getSessionId());
        call.enqueue(new Callback<GetOnelineNoticeResp>() {
            @Override
            public void onResponse(Call<GetOnelineNoticeResp> call, Response<GetOnelineNoticeResp> responseResult) {
                if (responseResult.isSuccessful()){
                    GetOnelineNoticeResp response = responseResult.body();
                    // The one-line notice body's code is the only field read.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<GetOnelineNoticeResp> call, Throwable t) {
            }
        });
    }

    /**
     * L. api/user
     */
    private void requestGetMrhstCstmrListAsync(Long mbrgbn, String telno, Integer cnt, Integer page) {
        // mbrgbn is a Long, followed by telno, cnt and page, then the session id. The response
        // class comes from the kr.lantevo.lib package.
        Call<GetMrhstCstmrListResp> call = API.Factory.create(Retrofit2Api.class).getMrhstCstmrListAsync(mbrgbn, telno, cnt, page, UMem.Inst.getSessionId());
        call.enqueue(new Callback<GetMrhstCstmrListResp>() {
            @Override
            public void onResponse(Call<GetMrhstCstmrListResp> call, Response<GetMrhstCstmrListResp> responseResult) {
                if (responseResult.isSuccessful()){
                    GetMrhstCstmrListResp response = responseResult.body();
                    // Reached only after isSuccessful.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<GetMrhstCstmrListResp> call, Throwable t) {
            }
        });
    }

    /**
     * M. api/user
     */
    private void requestPostDriverAsync(String driverId, String name, String tel, String hphn, String corpNum, String extNum, Integer bankGbn, Integer accountHolder, Integer bankAccNo, String licensePlTxt, Boolean aplyUrbanInsernc, Boolean aplyCommrcInsernc, Boolean aplyFixAmtGbn, Boolean aplyDlvryChrgeRatio, Boolean aplyDonation, Boolean aplyEtc, Integer fixAmt, Integer dlvryChrgeRatio, Integer donation, Integer etc, Boolean mltDlvryGbn, Boolean blkGbn, Long orgnztId) {
        // The 23 parameters are forwarded positionally, with the session id making 24 arguments.
        // The runs of same-typed parameters, six Booleans in a row and four Integers in a row,
        // compile even when reordered. Any edit here must keep the exact order of the service
        // method's declaration.
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).postDriverAsync(driverId, name, tel, hphn, corpNum, extNum, bankGbn, accountHolder, bankAccNo, licensePlTxt, aplyUrbanInsernc, aplyCommrcInsernc, aplyFixAmtGbn, aplyDlvryChrgeRatio, aplyDonation, aplyEtc, fixAmt, dlvryChrgeRatio, donation, etc, mltDlvryGbn, blkGbn, orgnztId, UMem.Inst.getSessionId());
        call.enqueue(new Callback<HCallResp>() {
            @Override
            public void onResponse(Call<HCallResp> call, Response<HCallResp> responseResult) {
                if (responseResult.isSuccessful()){
                    HCallResp response = responseResult.body();
                    // Assigning the wrapper returned by HCallResp.getCode to an int unboxes it
                    // automatically. The result is the same value that intValue gives in the
                    // methods above.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<HCallResp> call, Throwable t) {
            }
        });
    }

    /**
     * Ten filter and paging arguments plus the session id. Four of them are Booleans spread across
     * the list (dltYn, mrhstYn, baseMrhstYn, makeLeader, makeMember), so misplacing one compiles
     * without complaint.
     */
    private void requestGetDriverListAsync(Integer cnt, Boolean dltYn, String query, Integer page, Integer usrmgrgbn, Boolean mrhstYn, Long mrhstId, Boolean baseMrhstYn, Boolean makeLeader, Boolean makeMember) {
        Call<GetDriverListResp> call = API.Factory.create(Retrofit2Api.class).getDriverListAsync(cnt, dltYn, query, page, usrmgrgbn, mrhstYn, mrhstId, baseMrhstYn, makeLeader, makeMember, UMem.Inst.getSessionId());
        call.enqueue(new Callback<GetDriverListResp>() {
            @Override
            public void onResponse(Call<GetDriverListResp> call, Response<GetDriverListResp> responseResult) {
                if (responseResult.isSuccessful()){
                    GetDriverListResp response = responseResult.body();
                    // The driver list's code decides whether the inner block is entered.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<GetDriverListResp> call, Throwable t) {
            }
        });
    }

    private void requestPutDriverPasswordAsync(String msgrtnid, String newPw) {
        // msgrtnid and newPw are both Strings and are passed unchanged. Their order must match the
        // service method's.
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).putDriverPasswordAsync(msgrtnid, newPw, UMem.Inst.getSessionId());
        call.enqueue(new Callback<HCallResp>() {
            @Override
            public void onResponse(Call<HCallResp> call, Response<HCallResp> responseResult) {
                if (responseResult.isSuccessful()){
                    HCallResp response = responseResult.body();
                    // An HTTP 2xx with a non-SUCCESS code skips the block below.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<HCallResp> call, Throwable t) {
            }
        });
    }

    private void requestGetDriverAsync(String msgrtnid) {
        // Takes msgrtnid as a String, unlike the Long msgrtnid of the driver notice requests.
        Call<GetDriverResp> call = API.Factory.create(Retrofit2Api.class).getDriverAsync(msgrtnid, UMem.Inst.getSessionId());
        call.enqueue(new Callback<GetDriverResp>() {
            @Override
            public void onResponse(Call<GetDriverResp> call, Response<GetDriverResp> responseResult) {
                if (responseResult.isSuccessful()){
                    GetDriverResp response = responseResult.body();
                    // Only the code of GetDriverResp is used here.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<GetDriverResp> call, Throwable t) {
            }
        });
    }

    /**
     * 21 parameters plus the session id. Compared with requestPostDriverAsync, this takes msgrtnid
     * in place of driverId, and has no extNum and no orgnztId. The positions of the shared fields
     * shift accordingly, so the two argument lists cannot be copied between each other.
     */
    private void requestPutDriverAsync(String msgrtnid, String name, String tel, String hphn, String corpNum, Integer bankgbncd, Integer aplyAccountHolder, Integer aplyBankAccNo, String cartoTxt, Boolean aplyUrbanInsernc, Boolean aplyCommrcInsernc, Boolean aplyFixAmtGbn, Boolean aplyDlvryChrgeRatio, Boolean aplyDonation, Boolean aplyEtc, Integer fixAmt, Integer dlvryChrgeRatio, Integer donation, Integer etc, Boolean mltDlvryGbn, Boolean blkGbn) {
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).putDriverAsync(msgrtnid, name, tel, hphn, corpNum, bankgbncd, aplyAccountHolder, aplyBankAccNo, cartoTxt, aplyUrbanInsernc, aplyCommrcInsernc, aplyFixAmtGbn, aplyDlvryChrgeRatio, aplyDonation, aplyEtc, fixAmt, dlvryChrgeRatio, donation, etc, mltDlvryGbn, blkGbn, UMem.Inst.getSessionId());
        call.enqueue(new Callback<HCallResp>() {
            @Override
            public void onResponse(Call<HCallResp> call, Response<HCallResp> responseResult) {
                if (responseResult.isSuccessful()){
                    HCallResp response = responseResult.body();
                    // Automatic unboxing of the HCallResp code, as in the post driver request.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<HCallResp> call, Throwable t) {
            }
        });
    }

    /**
     * N. api/setting
     */
    private void requestGetCnrsSettingListAsync() {
        // Like the bank list request, this sends only the session id.
        Call<GetCnrsSettingListResp> call = API.Factory.create(Retrofit2Api.class).getCnrsSettingListAsync(UMem.Inst.getSessionId());
        call.enqueue(new Callback<GetCnrsSettingListResp>() {
            @Override
            public void onResponse(Call<GetCnrsSettingListResp> call, Response<GetCnrsSettingListResp> responseResult) {
                if (responseResult.isSuccessful()){
                    GetCnrsSettingListResp response = responseResult.body();
                    // Code of the settings list response.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<GetCnrsSettingListResp> call, Throwable t) {
            }
        });
    }

    /**
     * The five arrays are passed to the service as given, with no length or null checks here. Any
     * pairing of elements by index, for example orgnztId[0] with uiSetCd[0], depends on the caller
     * building the arrays in step.
     */
    private void requestPutCnrsSettingListV3Async(Long[] orgnztId, Long[] mrhstId, Integer[] telId, Integer[] uiSetCd, String[] argmnt) {
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).putCnrsSettingListV3Async(orgnztId, mrhstId, telId, uiSetCd, argmnt, UMem.Inst.getSessionId());
        call.enqueue(new Callback<HCallResp>() {
            @Override
            public void onResponse(Call<HCallResp> call, Response<HCallResp> responseResult) {
                if (responseResult.isSuccessful()){
                    HCallResp response = responseResult.body();
                    // Reached only when the HTTP status was 2xx.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<HCallResp> call, Throwable t) {
            }
        });
    }

    private void requestPutInfoAsync(String userid, String usernm, String pwd, String telno, Integer usrmgrgbn, Integer sideBrandGbn, Integer useRiderGpsGbn, Boolean aplyBhfYn, Boolean aplyDlvryDtHoldYn, Integer aosByGbn, Boolean aplySmasYn, Integer timeSetrtnCrSmasStrt, Long orgnztId) {
        // Thirteen arguments, from userid through orgnztId, are forwarded in declaration order,
        // with the session id last. userid, usernm, pwd and telno are four Strings in a row, so
        // their order is not checked by the compiler.
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).putInfoAsync(userid, usernm, pwd, telno, usrmgrgbn, sideBrandGbn, useRiderGpsGbn, aplyBhfYn, aplyDlvryDtHoldYn, aosByGbn, aplySmasYn, timeSetrtnCrSmasStrt, orgnztId, UMem.Inst.getSessionId());
        call.enqueue(new Callback<HCallResp>() {
            @Override
            public void onResponse(Call<HCallResp> call, Response<HCallResp> responseResult) {
                if (responseResult.isSuccessful()){
                    HCallResp response = responseResult.body();
                    // The code is compared numerically after unboxing.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<HCallResp> call, Throwable t) {
            }
        });
    }

    private void requestGetInfoAsync(Long orgnztId) {
        // orgnztId is the only request-specific value.
        Call<GetInfoResp> call = API.Factory.create(Retrofit2Api.class).getInfoAsync(orgnztId, UMem.Inst.getSessionId());
        call.enqueue(new Callback<GetInfoResp>() {
            @Override
            public void onResponse(Call<GetInfoResp> call, Response<GetInfoResp> responseResult) {
                if (responseResult.isSuccessful()){
                    GetInfoResp response = responseResult.body();
                    // Only the code field of GetInfoResp is inspected.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<GetInfoResp> call, Throwable t) {
            }
        });
    }

    private void requestGetServerInfoAllAsync(String cmd, String verSysId) {
        // One of three requests here that do not append the session id. Only cmd and verSysId are
        // sent, so the call does not depend on UMem holding a session.
        Call<GetServerInfoResp> call = API.Factory.create(Retrofit2Api.class).getServerInfoAllAsync(cmd, verSysId);
        call.enqueue(new Callback<GetServerInfoResp>() {
            @Override
            public void onResponse(Call<GetServerInfoResp> call, Response<GetServerInfoResp> responseResult) {
                if (responseResult.isSuccessful()){
                    GetServerInfoResp response = responseResult.body();
                    // A 2xx body is still tested against Validation.SUCCESS.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<GetServerInfoResp> call, Throwable t) {
            }
        });
    }

    private void requestGetServerInfoAsync(String cmd, String gettpgbn) {
        // Like the request above, this has no session id and produces the same GetServerInfoResp
        // type. The service method differs, and the second argument is gettpgbn instead of
        // verSysId.
        Call<GetServerInfoResp> call = API.Factory.create(Retrofit2Api.class).getServerInfoAsync(cmd, gettpgbn);
        call.enqueue(new Callback<GetServerInfoResp>() {
            @Override
            public void onResponse(Call<GetServerInfoResp> call, Response<GetServerInfoResp> responseResult) {
                if (responseResult.isSuccessful()){
                    GetServerInfoResp response = responseResult.body();
                    // Same code check as requestGetServerInfoAllAsync.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<GetServerInfoResp> call, Throwable t) {
            }
        });
    }

    private void requestPutTimeSettingAsync(Integer mrhstGbn, Boolean useMakngGbn, Boolean useMakngRsvGbn, Boolean useMakngTimeGbn, Boolean useMakngOpngTmGbn, Boolean useManagerGbn, Boolean riderMngGbn, Boolean riderNoticeGbn, Boolean riderRecvMsgGbn, String paycoId, Long mrhstId) {
        // Eleven arguments: mrhstGbn, eight Booleans in a row, paycoId, then mrhstId, with the
        // session id last. A shift among the eight Booleans compiles and sends flags to the wrong
        // fields.
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).putTimeSettingAsync(mrhstGbn, useMakngGbn, useMakngRsvGbn, useMakngTimeGbn, useMakngOpngTmGbn, useManagerGbn, riderMngGbn, riderNoticeGbn, riderRecvMsgGbn, paycoId, mrhstId, UMem.Inst.getSessionId());
        call.enqueue(new Callback<HCallResp>() {
            @Override
            public void onResponse(Call<HCallResp> call, Response<HCallResp> responseResult) {
                if (responseResult.isSuccessful()){
                    HCallResp response = responseResult.body();
                    // Reached only for 2xx responses.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<HCallResp> call, Throwable t) {
            }
        });
    }

    private void requestGetTimeSettingAsync(Long mrhstId) {
        // mrhstId plus the session id.
        Call<GetTimeSettingResp> call = API.Factory.create(Retrofit2Api.class).getTimeSettingAsync(mrhstId, UMem.Inst.getSessionId());
        call.enqueue(new Callback<GetTimeSettingResp>() {
            @Override
            public void onResponse(Call<GetTimeSettingResp> call, Response<GetTimeSettingResp> responseResult) {
                if (responseResult.isSuccessful()){
                    GetTimeSettingResp response = responseResult.body();
                    // Code of the time setting response.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<GetTimeSettingResp> call, Throwable t) {
            }
        });
    }

    /**
     * O. api/session
     */
    private void requestDeleteSessionAsync() {
        // Sends the current session id as its only argument. This method does not change what
        // UMem.Inst holds afterwards.
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).deleteSessionAsync(UMem.Inst.getSessionId());
        call.enqueue(new Callback<HCallResp>() {
            @Override
            public void onResponse(Call<HCallResp> call, Response<HCallResp> responseResult) {
                if (responseResult.isSuccessful()){
                    HCallResp response = responseResult.body();
                    // A successful HTTP status does not by itself mean the server accepted the
                    // request; the code below decides that.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<HCallResp> call, Throwable t) {
            }
        });
    }

    private void requestPostSessionAsync(String userid, String pwd, String verId, Integer osgbn) {
        // Sends userid, pwd, verId and osgbn, but not the stored session id. It therefore works
        // whether or not UMem.Inst holds one. Nothing in this method writes the returned
        // PostSessionResp into UMem.
        Call<PostSessionResp> call = API.Factory.create(Retrofit2Api.class).postSessionAsync(userid, pwd, verId, osgbn);
        call.enqueue(new Callback<PostSessionResp>() {
            @Override
            public void onResponse(Call<PostSessionResp> call, Response<PostSessionResp> responseResult) {
                if (responseResult.isSuccessful()){
                    PostSessionResp response = responseResult.body();
                    // The login response's code is read only after the HTTP 2xx check.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<PostSessionResp> call, Throwable t) {
            }
        });
    }

    /**
     * P. money
     */
    private void requestPutMrhstMoneyAsync(Long mrhstId, Integer money, Integer chrgeGbn, String memo) {
        // money and chrgeGbn are adjacent Integers, so swapping them compiles. The Integer type
        // caps money at 2147483647 before it is sent.
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).putMrhstMoneyAsync(mrhstId, money, chrgeGbn, memo, UMem.Inst.getSessionId());
        call.enqueue(new Callback<HCallResp>() {
            @Override
            public void onResponse(Call<HCallResp> call, Response<HCallResp> responseResult) {
                if (responseResult.isSuccessful()){
                    HCallResp response = responseResult.body();
                    // Automatic unboxing of the code, then the numeric comparison below.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<HCallResp> call, Throwable t) {
            }
        });
    }

    private void requestGetMrhstMoneyAsync(Long mrhstId) {
        // mrhstId is forwarded with the session id.
        Call<GetMrhstMoneyResp> call = API.Factory.create(Retrofit2Api.class).getMrhstMoneyAsync(mrhstId, UMem.Inst.getSessionId());
        call.enqueue(new Callback<GetMrhstMoneyResp>() {
            @Override
            public void onResponse(Call<GetMrhstMoneyResp> call, Response<GetMrhstMoneyResp> responseResult) {
                if (responseResult.isSuccessful()){
                    GetMrhstMoneyResp response = responseResult.body();
                    // Only GetMrhstMoneyResp's code is read.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<GetMrhstMoneyResp> call, Throwable t) {
            }
        });
    }

    /**
     * Q. money
     */
    private void requestPutDriverMoneyAsync(String drvId, Integer money, Integer chrgeGbn, String memo) {
        // Same shape as the store money update, but keyed by the String drvId. The same caution
        // applies to the adjacent Integers money and chrgeGbn.
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).putDriverMoneyAsync(drvId, money, chrgeGbn, memo, UMem.Inst.getSessionId());
        call.enqueue(new Callback<HCallResp>() {
            @Override
            public void onResponse(Call<HCallResp> call, Response<HCallResp> responseResult) {
                if (responseResult.isSuccessful()){
                    HCallResp response = responseResult.body();
                    // Reached only when isSuccessful is true.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<HCallResp> call, Throwable t) {
            }
        });
    }

    private void requestGetDriverMoneyAsync(String drvId) {
        // drvId and the session id are the only arguments.
        Call<GetDriverMoneyResp> call = API.Factory.create(Retrofit2Api.class).getDriverMoneyAsync(drvId, UMem.Inst.getSessionId());
        call.enqueue(new Callback<GetDriverMoneyResp>() {
            @Override
            public void onResponse(Call<GetDriverMoneyResp> call, Response<GetDriverMoneyResp> responseResult) {
                if (responseResult.isSuccessful()){
                    GetDriverMoneyResp response = responseResult.body();
                    // Code of the driver money response.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<GetDriverMoneyResp> call, Throwable t) {
            }
        });
    }

    /**
     * R. money
     */
    private void requestGetOrgnztMoneyAsync(String drvId) {
        // Forwards a String drvId to getOrgnztMoneyAsync, with the same two-argument shape as the
        // driver money lookup.
        Call<GetOrgnztMoneyResp> call = API.Factory.create(Retrofit2Api.class).getOrgnztMoneyAsync(drvId, UMem.Inst.getSessionId());
        call.enqueue(new Callback<GetOrgnztMoneyResp>() {
            @Override
            public void onResponse(Call<GetOrgnztMoneyResp> call, Response<GetOrgnztMoneyResp> responseResult) {
                if (responseResult.isSuccessful()){
                    GetOrgnztMoneyResp response = responseResult.body();
                    // The code is compared after the HTTP status passed.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<GetOrgnztMoneyResp> call, Throwable t) {
            }
        });
    }

    /**
     * S. orgnzt
     */
    private void requestGetBuildingListAsync(Long orgnztId, String dongNm, String bldNm) {
        // orgnztId, then two adjacent Strings dongNm and bldNm, whose order the compiler does not
        // check.
        Call<GetBuildingListResp> call = API.Factory.create(Retrofit2Api.class).getBuildingListAsync(orgnztId, dongNm, bldNm, UMem.Inst.getSessionId());
        call.enqueue(new Callback<GetBuildingListResp>() {
            @Override
            public void onResponse(Call<GetBuildingListResp> call, Response<GetBuildingListResp> responseResult) {
                if (responseResult.isSuccessful()){
                    GetBuildingListResp response = responseResult.body();
                    // Only the code of the building list is used.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<GetBuildingListResp> call, Throwable t) {
            }
        });
    }

    private void requestGetMrhstListAsync(Integer cnt, String dongNm, Integer kndgbncd, Integer page, Boolean makeLeader, Long orgnztId, Boolean mapYn, Boolean useYn) {
        // Eight arguments in the service method's order: cnt, dongNm, kndgbncd, page, makeLeader,
        // orgnztId, mapYn, useYn. The Integers cnt, kndgbncd and page are interleaved with other
        // types, so misplacing one may still compile.
        Call<GetMrhstListResp> call = API.Factory.create(Retrofit2Api.class).getMrhstListAsync(cnt, dongNm, kndgbncd, page, makeLeader, orgnztId, mapYn, useYn, UMem.Inst.getSessionId());
        call.enqueue(new Callback<GetMrhstListResp>() {
            @Override
            public void onResponse(Call<GetMrhstListResp> call, Response<GetMrhstListResp> responseResult) {
                if (responseResult.isSuccessful()){
                    GetMrhstListResp response = responseResult.body();
                    // A 2xx with any other code stays outside the block.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<GetMrhstListResp> call, Throwable t) {
            }
        });
    }

    private void requestGetDongListAsync(Long orgnztId) {
        // orgnztId is the only request-specific argument.
        Call<GetDongListResp> call = API.Factory.create(Retrofit2Api.class).getDongListAsync(orgnztId, UMem.Inst.getSessionId());
        call.enqueue(new Callback<GetDongListResp>() {
            @Override
            public void onResponse(Call<GetDongListResp> call, Response<GetDongListResp> responseResult) {
                if (responseResult.isSuccessful()){
                    GetDongListResp response = responseResult.body();
                    // Code of the dong list response.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<GetDongListResp> call, Throwable t) {
            }
        });
    }

    private void requestGetMrhstAsync(Long orgnztId) {
        // The parameter is named orgnztId and is passed as the first argument of getMrhstAsync.
        Call<GetMrhstResp> call = API.Factory.create(Retrofit2Api.class).getMrhstAsync(orgnztId, UMem.Inst.getSessionId());
        call.enqueue(new Callback<GetMrhstResp>() {
            @Override
            public void onResponse(Call<GetMrhstResp> call, Response<GetMrhstResp> responseResult) {
                if (responseResult.isSuccessful()){
                    GetMrhstResp response = responseResult.body();
                    // Only GetMrhstResp's code is read.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<GetMrhstResp> call, Throwable t) {
            }
        });
    }

    private void requestPutMrhstAsync(Long mrhstId, Integer signDvCd, String orgNm, String ceoNm, String telno, String telDsscd, String dltnAddr, String lotnoAddrDong, String lotnoAddrSeq, String mapCd, String mapMcd, String longiVal, String latdeVal, Integer dlvryArdst, Integer bhfDivshCd, Long rdaid, Boolean baseMrhstYn, Boolean smasYn, Boolean rsvDlvryYn, Boolean orontAplyYn, String cfbkAcno, String bacnAcno, String acntHldr, String acntBnkCd, String slamAcno, String stIdno, String crno, String bzcndNm, Double aplyDlvryChrgeRatio, Double aplyDlvryPrice, Boolean aplyManagerGbn, Integer aplyUsrCnt, Boolean webGbn, Boolean posGbn, Boolean appGbn, Boolean callcenterGbn, Boolean bhfGbn, Boolean cpnTngDsplpmGbn, Boolean islndAddrGbn, Boolean bulkPrcsgYn) {
        // 40 parameters plus the session id, forwarded strictly by position. Eleven Strings run in
        // a row from orgNm through latdeVal, and another eight from cfbkAcno through bzcndNm. The
        // two Doubles aplyDlvryChrgeRatio and aplyDlvryPrice are adjacent, and the method ends
        // with eight Booleans in a row. Inside any of these runs a reordering compiles silently.
        // longiVal and latdeVal are Strings here, while the delivery charge request takes
        // coordinates as Double.
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).putMrhstAsync(mrhstId, signDvCd, orgNm, ceoNm, telno, telDsscd, dltnAddr, lotnoAddrDong, lotnoAddrSeq, mapCd, mapMcd, longiVal, latdeVal, dlvryArdst, bhfDivshCd, rdaid, baseMrhstYn, smasYn, rsvDlvryYn, orontAplyYn, cfbkAcno, bacnAcno, acntHldr, acntBnkCd, slamAcno, stIdno, crno, bzcndNm, aplyDlvryChrgeRatio, aplyDlvryPrice, aplyManagerGbn, aplyUsrCnt, webGbn, posGbn, appGbn, callcenterGbn, bhfGbn, cpnTngDsplpmGbn, islndAddrGbn, bulkPrcsgYn, UMem.Inst.getSessionId());
        call.enqueue(new Callback<HCallResp>() {
            @Override
            public void onResponse(Call<HCallResp> call, Response<HCallResp> responseResult) {
                if (responseResult.isSuccessful()){
                    HCallResp response = responseResult.body();
                    // Automatic unboxing of HCallResp's code.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<HCallResp> call, Throwable t) {
            }
        });
    }

    private void requestGetTimeListAsync(Long mrhstId) {
        // mrhstId and the session id.
        Call<GetTimeListResp> call = API.Factory.create(Retrofit2Api.class).getTimeListAsync(mrhstId, UMem.Inst.getSessionId());
        call.enqueue(new Callback<GetTimeListResp>() {
            @Override
            public void onResponse(Call<GetTimeListResp> call, Response<GetTimeListResp> responseResult) {
                if (responseResult.isSuccessful()){
                    GetTimeListResp response = responseResult.body();
                    // Code of the time list response.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<GetTimeListResp> call, Throwable t) {
            }
        });
    }

    private void requestGetDlvrChrgeAsync(Long mrhstId, String dateStart, String dateEnd, String telno, Double fnshLatdeVal, Double fnshLongiVal, Double orgnztLatdeVal, Double orgnztLongiVal) {
        // dateStart and dateEnd are passed as Strings, with no parsing or range check here. The
        // four coordinates are adjacent Doubles, so swapping longitude and latitude compiles. Each
        // pair is passed latitude first: fnshLatdeVal before fnshLongiVal, and orgnztLatdeVal
        // before orgnztLongiVal.
        Call<GetDlvrChrgeResp> call = API.Factory.create(Retrofit2Api.class).getDlvrChrgeAsync(mrhstId, dateStart, dateEnd, telno, fnshLatdeVal, fnshLongiVal, orgnztLatdeVal, orgnztLongiVal, UMem.Inst.getSessionId());
        call.enqueue(new Callback<GetDlvrChrgeResp>() {
            @Override
            public void onResponse(Call<GetDlvrChrgeResp> call, Response<GetDlvrChrgeResp> responseResult) {
                if (responseResult.isSuccessful()){
                    GetDlvrChrgeResp response = responseResult.body();
                    // Reached only for 2xx responses.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<GetDlvrChrgeResp> call, Throwable t) {
            }
        });
    }

    private void requestGetStateAsync() {
        // Only the session id is sent.
        Call<GetStateResp> call = API.Factory.create(Retrofit2Api.class).getStateAsync(UMem.Inst.getSessionId());
        call.enqueue(new Callback<GetStateResp>() {
            @Override
            public void onResponse(Call<GetStateResp> call, Response<GetStateResp> responseResult) {
                if (responseResult.isSuccessful()){
                    GetStateResp response = responseResult.body();
                    // The state response's code is the only field read.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<GetStateResp> call, Throwable t) {
            }
        });
    }

    /**
     * T. call
     */
    private void requestGetMrhstCallListAsync(Long mrhstId, Integer[] uiSetCd) {
        // uiSetCd is an Integer array passed through as given; an empty or null array reaches the
        // service method unchanged.
        Call<GetMrhstCallListResp> call = API.Factory.create(Retrofit2Api.class).getMrhstCallListAsync(mrhstId, uiSetCd, UMem.Inst.getSessionId());
        call.enqueue(new Callback<GetMrhstCallListResp>() {
            @Override
            public void onResponse(Call<GetMrhstCallListResp> call, Response<GetMrhstCallListResp> responseResult) {
                if (responseResult.isSuccessful()){
                    GetMrhstCallListResp response = responseResult.body();
                    // Code of the store call list response.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<GetMrhstCallListResp> call, Throwable t) {
            }
        });
    }

    private void requestGetDriverCallListAsync(String drvId, Integer[] uiSetCd) {
        // Same shape as the store call list request, but keyed by the String drvId.
        Call<GetDriverCallListResp> call = API.Factory.create(Retrofit2Api.class).getDriverCallListAsync(drvId, uiSetCd, UMem.Inst.getSessionId());
        call.enqueue(new Callback<GetDriverCallListResp>() {
            @Override
            public void onResponse(Call<GetDriverCallListResp> call, Response<GetDriverCallListResp> responseResult) {
                if (responseResult.isSuccessful()){
                    GetDriverCallListResp response = responseResult.body();
                    // Reached only when the HTTP status was 2xx.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<GetDriverCallListResp> call, Throwable t) {
            }
        });
    }

    private void requestGetCallCountsAsync(Boolean managerYn, Long orgnztId) {
        // managerYn then orgnztId. Their types differ, so the compiler catches a swap.
        Call<GetCallCountsResp> call = API.Factory.create(Retrofit2Api.class).getCallCountsAsync(managerYn, orgnztId, UMem.Inst.getSessionId());
        call.enqueue(new Callback<GetCallCountsResp>() {
            @Override
            public void onResponse(Call<GetCallCountsResp> call, Response<GetCallCountsResp> responseResult) {
                if (responseResult.isSuccessful()){
                    GetCallCountsResp response = responseResult.body();
                    // Code of the call count response.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<GetCallCountsResp> call, Throwable t) {
            }
        });
    }

    private void requestPutAllotCallAsync(Long callNo, String drvId) {
        // callNo and drvId. requestPutPointCallAsync below has the identical signature, so calling
        // the wrong one compiles and sends a different request for the same call.
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).putAllotCallAsync(callNo, drvId, UMem.Inst.getSessionId());
        call.enqueue(new Callback<HCallResp>() {
            @Override
            public void onResponse(Call<HCallResp> call, Response<HCallResp> responseResult) {
                if (responseResult.isSuccessful()){
                    HCallResp response = responseResult.body();
                    // Automatic unboxing of the code.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<HCallResp> call, Throwable t) {
            }
        });
    }

    private void requestPutPointCallAsync(Long callNo, String drvId) {
        // Same arguments as the allot request; the difference lies only in the service method
        // invoked, putPointCallAsync.
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).putPointCallAsync(callNo, drvId, UMem.Inst.getSessionId());
        call.enqueue(new Callback<HCallResp>() {
            @Override
            public void onResponse(Call<HCallResp> call, Response<HCallResp> responseResult) {
                if (responseResult.isSuccessful()){
                    HCallResp response = responseResult.body();
                    // A non-SUCCESS code under HTTP 2xx does not enter the block.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<HCallResp> call, Throwable t) {
            }
        });
    }

    private void requestPutHoldCallAsync(Long callNo) {
        // callNo alone, plus the session id. The complete, open and cancel requests below share
        // this exact signature.
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).putHoldCallAsync(callNo, UMem.Inst.getSessionId());
        call.enqueue(new Callback<HCallResp>() {
            @Override
            public void onResponse(Call<HCallResp> call, Response<HCallResp> responseResult) {
                if (responseResult.isSuccessful()){
                    HCallResp response = responseResult.body();
                    // Code of the hold result.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<HCallResp> call, Throwable t) {
            }
        });
    }

    private void requestPostCallAsync(Long orgnztId, Integer callPrldGbn, String drvId, Integer dlvryArdst, Integer dlvryDvCd, Integer budamGbn, String dltnAddr, String lotnoAddrDong, String lotnoAddrSeq, String dtlAddr, String mapCd, String mapMcd, String dlvryInfmtnCpcty, Double cstmrLongiVal, Double cstmrLatdeVal, String longiVal, String latdeVal, String memo, String mssageTxt, String telno, String prductNm, String catrgyText, String dstnc, String fdprc, String dscntInfmtn, Double dlvryArvalHopeLongiVal, Double dlvryArvalHopeLatdeVal, String dlvryArvalHopeAddr, Integer dlvryChrgesPayGbn, Integer membershipMbrgbncd, Integer msgGbn, String massageIdntfyNm, Integer chnl) {
        // 33 parameters plus the session id. Customer coordinates cstmrLongiVal and cstmrLatdeVal
        // are Doubles, while longiVal and latdeVal are Strings, and the hoped-for arrival pair is
        // again Double. Every coordinate pair is passed longitude first, the opposite of the
        // delivery charge request. Long runs of Strings, from dltnAddr through dlvryInfmtnCpcty
        // and from memo through dscntInfmtn, mean a misplaced argument compiles without warning.
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).postCallAsync(orgnztId, callPrldGbn, drvId, dlvryArdst, dlvryDvCd, budamGbn, dltnAddr, lotnoAddrDong, lotnoAddrSeq, dtlAddr, mapCd, mapMcd, dlvryInfmtnCpcty, cstmrLongiVal, cstmrLatdeVal, longiVal, latdeVal, memo, mssageTxt, telno, prductNm, catrgyText, dstnc, fdprc, dscntInfmtn, dlvryArvalHopeLongiVal, dlvryArvalHopeLatdeVal, dlvryArvalHopeAddr, dlvryChrgesPayGbn, membershipMbrgbncd, msgGbn, massageIdntfyNm, chnl, UMem.Inst.getSessionId());
        call.enqueue(new Callback<HCallResp>() {
            @Override
            public void onResponse(Call<HCallResp> call, Response<HCallResp> responseResult) {
                if (responseResult.isSuccessful()){
                    HCallResp response = responseResult.body();
                    // Reached only for 2xx responses.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<HCallResp> call, Throwable t) {
            }
        });
    }

    private void requestGetCallListAsync(Integer[] uiSetCd, Boolean newPint, Boolean comparePint, String dateStart, Integer cnt, Integer page, Integer prymryKey, Integer usrBookmarkGbn, Long orgnztId) {
        // uiSetCd comes first as an array, followed by two Booleans, dateStart, cnt, page,
        // prymryKey, usrBookmarkGbn and orgnztId. cnt and page are adjacent Integers, so swapping
        // them compiles.
        Call<GetCallListResp> call = API.Factory.create(Retrofit2Api.class).getCallListAsync(uiSetCd, newPint, comparePint, dateStart, cnt, page, prymryKey, usrBookmarkGbn, orgnztId, UMem.Inst.getSessionId());
        call.enqueue(new Callback<GetCallListResp>() {
            @Override
            public void onResponse(Call<GetCallListResp> call, Response<GetCallListResp> responseResult) {
                if (responseResult.isSuccessful()){
                    GetCallListResp response = responseResult.body();
                    // Only the code of the call list is read.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<GetCallListResp> call, Throwable t) {
            }
        });
    }

    private void requestGetCallChghstListAsync(Long callNo) {
        // callNo and the session id.
        Call<GetCallChghstListResp> call = API.Factory.create(Retrofit2Api.class).getCallChghstListAsync(callNo, UMem.Inst.getSessionId());
        call.enqueue(new Callback<GetCallChghstListResp>() {
            @Override
            public void onResponse(Call<GetCallChghstListResp> call, Response<GetCallChghstListResp> responseResult) {
                if (responseResult.isSuccessful()){
                    GetCallChghstListResp response = responseResult.body();
                    // Code of the change history list.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<GetCallChghstListResp> call, Throwable t) {
            }
        });
    }

    private void requestPostCopyCallAsync(Long callno) {
        // The parameter is spelled callno here, but it fills the same Long position as callNo in
        // the other call requests.
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).postCopyCallAsync(callno, UMem.Inst.getSessionId());
        call.enqueue(new Callback<HCallResp>() {
            @Override
            public void onResponse(Call<HCallResp> call, Response<HCallResp> responseResult) {
                if (responseResult.isSuccessful()){
                    HCallResp response = responseResult.body();
                    // Automatic unboxing of the HCallResp code.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<HCallResp> call, Throwable t) {
            }
        });
    }


    private void requestGetCallAsync(Long callNo) {
        // Single callNo lookup.
        Call<GetCallResp> call = API.Factory.create(Retrofit2Api.class).getCallAsync(callNo, UMem.Inst.getSessionId());
        call.enqueue(new Callback<GetCallResp>() {
            @Override
            public void onResponse(Call<GetCallResp> call, Response<GetCallResp> responseResult) {
                if (responseResult.isSuccessful()){
                    GetCallResp response = responseResult.body();
                    // Only GetCallResp's code is used.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<GetCallResp> call, Throwable t) {
            }
        });
    }

    private void requestPutCallAsync(Long callNo, String drvId, Integer dlvryArdst, Integer budamGbn, Integer budamKmr, String dltnAddr, String lotnoAddrDong, String lotnoAddrSeq, String dtlAddr, String mapCd, String mapMcd, String dlvryInfmtnCpcty, Double cstmrLongiVal, Double cstmrLatdeVal, String longiVal, String latdeVal, String memo, String mssageTxt, String telno, String prductNm, String catrgyText, String dstnc, String fdprc, String dscntInfmtn, Double dlvryArvalHopeLongiVal, Double dlvryArvalHopeLatdeVal, String dlvryArvalHopeAddr, Integer dlvryUiSetCd, Integer dlvryRsvpCd, Integer messageStCd, String callRgsrId, Integer changeGbnCd) {
        // 32 parameters plus the session id. Compared with requestPostCallAsync, this starts with
        // callNo and drvId and adds budamKmr. It has no orgnztId, callPrldGbn, dlvryDvCd or the
        // trailing pay, membership, message and channel fields. Instead it ends with dlvryUiSetCd,
        // dlvryRsvpCd, messageStCd, callRgsrId and changeGbnCd. The two argument lists therefore
        // cannot be copied between each other.
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).putCallAsync(callNo, drvId, dlvryArdst, budamGbn, budamKmr, dltnAddr, lotnoAddrDong, lotnoAddrSeq, dtlAddr, mapCd, mapMcd, dlvryInfmtnCpcty, cstmrLongiVal, cstmrLatdeVal, longiVal, latdeVal, memo, mssageTxt, telno, prductNm, catrgyText, dstnc, fdprc, dscntInfmtn, dlvryArvalHopeLongiVal, dlvryArvalHopeLatdeVal, dlvryArvalHopeAddr, dlvryUiSetCd, dlvryRsvpCd, messageStCd, callRgsrId, changeGbnCd, UMem.Inst.getSessionId());
        call.enqueue(new Callback<HCallResp>() {
            @Override
            public void onResponse(Call<HCallResp> call, Response<HCallResp> responseResult) {
                if (responseResult.isSuccessful()){
                    HCallResp response = responseResult.body();
                    // Reached only when isSuccessful is true.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<HCallResp> call, Throwable t) {
            }
        });
    }


    private void requestPutCompleteCallAsync(Long callNo) {
        // Same single-callNo signature as the hold, open and cancel requests. Only the service
        // method called distinguishes them.
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).putCompleteCallAsync(callNo, UMem.Inst.getSessionId());
        call.enqueue(new Callback<HCallResp>() {
            @Override
            public void onResponse(Call<HCallResp> call, Response<HCallResp> responseResult) {
                if (responseResult.isSuccessful()){
                    HCallResp response = responseResult.body();
                    // Code of the complete result.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<HCallResp> call, Throwable t) {
            }
        });
    }

    private void requestPutOpenCallAsync(Long callNo) {
        // Shares its signature with the hold, complete and cancel requests; this one calls
        // putOpenCallAsync.
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).putOpenCallAsync(callNo, UMem.Inst.getSessionId());
        call.enqueue(new Callback<HCallResp>() {
            @Override
            public void onResponse(Call<HCallResp> call, Response<HCallResp> responseResult) {
                if (responseResult.isSuccessful()){
                    HCallResp response = responseResult.body();
                    // A 2xx response with another code skips the block.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<HCallResp> call, Throwable t) {
            }
        });
    }

    private void requestPutCancelCallAsync(Long callNo) {
        // Same shape again, calling putCancelCallAsync with callNo.
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).putCancelCallAsync(callNo, UMem.Inst.getSessionId());
        call.enqueue(new Callback<HCallResp>() {
            @Override
            public void onResponse(Call<HCallResp> call, Response<HCallResp> responseResult) {
                if (responseResult.isSuccessful()){
                    HCallResp response = responseResult.body();
                    // Automatic unboxing before the comparison with SUCCESS.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            @Override
            public void onFailure(Call<HCallResp> call, Throwable t) {
            }
        });
    }


    /**
     * U. 서버 설정 관련
     */
    private void requestPostNewCallListCountLimit(Integer count) {
        // Unlike the other request methods, this name lacks the Async suffix, though it calls
        // postNewCallListCountLimitAsync and enqueues like the rest. count is a boxed Integer and
        // is forwarded without any range check here.
        Call<HCallResp> call = API.Factory.create(Retrofit2Api.class).postNewCallListCountLimitAsync(count, UMem.Inst.getSessionId());
        call.enqueue(new Callback<HCallResp>() {
            @Override
            public void onResponse(Call<HCallResp> call, Response<HCallResp> responseResult) {
                if (responseResult.isSuccessful()){
                    HCallResp response = responseResult.body();
                    // The server's code for the limit update is compared below.
                    int code = response.getCode();

                    if (code == Validation.SUCCESS.getCode()) {
                    }
                }
            }

            // Reached when no HTTP response was obtained, so no code exists to test.
            @Override
            public void onFailure(Call<HCallResp> call, Throwable t) {
            }
        });
    }

    private void requestPutMrhstPasswordAsync(Long mrhstId, String newPw) {}
}
