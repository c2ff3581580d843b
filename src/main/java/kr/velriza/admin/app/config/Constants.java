/*
 * Holds MQTT account strings and the HTTP logging level, BODY when BuildConfig.DEBUG is true and
 * NONE otherwise, so NONE here.
 */
package kr.velriza.admin.app.config;

import kr.velriza.admin.app.BuildConfig;
import okhttp3.logging.HttpLoggingInterceptor;

public class Constants {

    // Mqtt Server
    public static final String mqtt_accnt = "YOUR_MQTT_ACCOUNT";
    public static final String mqtt_pwd = "YOUR_MQTT_PASSWORD";

    //통신 로그
    public static final HttpLoggingInterceptor.Level apiLogLevel = BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE;

}
