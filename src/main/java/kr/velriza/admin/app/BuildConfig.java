package kr.velriza.admin.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "kr.velriza.admin.app.gogo";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 46;
  public static final String VERSION_NAME = "1.0.46.GOGO";
  public static final String API_SERVER = "http://server.example:18031/";
  public static final boolean use_crashlytics = true;
  public static final String BRAND_NAME = "GOGO";
  public static final String FLAVOR = "GOGO";
  public static final String MQTT_SERVER = "tcp://server.example:2583";
}
