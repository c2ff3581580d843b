/*
 * Defines the PROTO enum of request kinds and a Factory that builds Retrofit service proxies.
 * Factory.create takes the server base URL from UMem, falling back to the stored preference. It
 * then picks a plain or HTTPS OkHttpClient by the URL's scheme and adds a Gson converter. The
 * static Factory.mContext must be set before create reads preferences or builds the HTTPS client.
 */
package kr.velriza.admin.app.network;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import kr.velriza.admin.app.config.UMem;
import kr.velriza.admin.app.config.UPref;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class API {

    private final static String TAG = API.class.getSimpleName();

    public enum PROTO {
        GETSEARCHCOORD,
        GETCOORD,
        GETADDRESSLIST,
        GETBANKLIST,
        GETHIERARCHY,
        GETCODELIST,
        GETCALLCOUNTSTAT,
        POSTMRHSTNOTICE,
        GETMRHSTNOTICELIST,
        GETMRHSTMESSAGELIST,
        POSTMRHSTMESSAGE,
        POSTMRHSTONELINENOTICE,
        POSTNOTICE,
        GETNOTICELIST,
        POSTDRIVERNOTICE,
        GETDRIVERNOTICELIST,
        GETDRIVERMESSAGELIST,
        POSTDRIVERMESSAGE,
        POSTDRVERONELINENOTICE,
        GETMESSAGELIST,
        POSTMESSAGE,
        GETONELINENOTICE,
        GETMRHSTCSTMRLIST,
        POSTDRIVER,
        GETDRIVERLIST,
        PUTDRIVERPASSWORD,
        GETDRIVER,
        PUTDRIVER,
        GETCNRSSETTINGLIST,
        PUTCNRSSETTINGLISTV3,
        PUTINFO,
        GETINFO,
        GETSERVERINFOALL,
        GETSERVERINFO,
        PUTTIMESETTING,
        GETTIMESETTING,
        DELETESESSION,
        POSTSESSION,
        PUTMRHSTMONEY,
        GETMRHSTMONEY,
        PUTDRIVERMONEY,
        GETDRIVERMONEY,
        GETORGNZTMONEY,
        GETBUILDINGLIST,
        GETMRHSTLIST,
        GETDONGLIST,
        PUTMRHSTPASSWORD,
        GETMRHST,
        PUTMRHST,
        GETTIMELIST,
        GETDLVRCHRGE,
        GETSTATE,
        GETMRHSTCALLLIST,
        GETDRIVERCALLLIST,
        GETCALLCOUNTS,
        PUTALLOTCALL,
        PUTPOINTCALL,
        PUTHOLDCALL,
        POSTCALL,
        GETCALLLIST,
        GETCALLCHGHSTLIST,
        POSTCOPYCALL,
        GETCALL,
        PUTCALL,
        PUTCOMPLETECALL,
        PUTOPENCALL,
        PUTCANCELCALL,
        GETNEWCALLLIMITCOUNT,
        POSTNEWCALLLIMITCOUNT,
        PUTCHANGEPWD;

        /**
         * Looks up a constant by ordinal, so 0 gives GETSEARCHCOORD. A value outside 0 to
         * values().length - 1 throws ArrayIndexOutOfBoundsException. Inserting or reordering
         * constants changes which number maps to which.
         */
        public static PROTO valueOf(int i) {
            return PROTO.values()[i];
        }
    }

    public static class Factory {
        /**
         * Shared by every Factory call. It is read for the preference fallback and passed to
         * ApiSSLUtil.
         */
        public static Context mContext;
        public static String API_BASE_URL;

        public static String getApiBaseUrl() {
            return API_BASE_URL;
        }

        public static void setApiBaseUrl(String apiBaseUrl) {
            API_BASE_URL = apiBaseUrl;
        }

        public static <T> T create(Class<T> serviceClass) {
            String baseUrl = UMem.Inst.getApiServer();
            // At least one of the two sources must yield a URL. If both give null, the startsWith
            // check below throws NullPointerException.
            if (baseUrl == null)
                baseUrl = UPref.getString(mContext, UPref.StringKey.API_SERVER);
            OkHttpClient client = getClient();
            if (baseUrl.startsWith("https://"))
                client = getHttpsSecureClient();
            // A new Retrofit and client are built on every call. Retrofit rejects a base URL whose
            // path does not end in a slash.
            Retrofit retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(client)
                    .addConverterFactory(GsonConverterFactory.create()).build();
            return retrofit.create(serviceClass);
        }

        public static OkHttpClient getClient() {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            // Installed but set to NONE, so it logs nothing. The connect timeout keeps OkHttp's
            // default.
            interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
            OkHttpClient client = new OkHttpClient.Builder().readTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS).addInterceptor(interceptor).build();
            return client;
        }

        public static OkHttpClient getHttpsSecureClient() {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
            // Starts from the builder ApiSSLUtil returns, then applies the same timeouts and
            // silent interceptor as getClient.
            OkHttpClient client = ApiSSLUtil.getSafeOkHttpClient(mContext).readTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS).addInterceptor(interceptor).build();
            return client;
        }
    }

}
