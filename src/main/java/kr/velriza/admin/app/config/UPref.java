package kr.velriza.admin.app.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * <pre>
 *  ▶ Configuration, User Preference 관리용 유틸
 *  ▶ Sample 사용 방법
 *      // 설정값 전체 초기화
 *      UPref.removeAll(Context);
 *      // Int형 설정값 불러오기
 *      int result = UPref.getInt(Context, IntKey.CFG_FONT_SIZE);
 *      // Boolean형 설정값 불러오기
 *      boolean flag = UPref.getBool(Context, BoolKey.IS_GPS_SHOW_LIST);
 *      // Int형 설정값 저장하기
 *      UPref.setInt(Context, IntKey.CFG_FONT_SIZE, result);
 *      // Boolean형 설정값 저장하기
 *      UPref.setBool(Context, BoolKey.IS_GPS_SHOW_LIST, flag);
 *      // Context : 그대로 앱의 Context 입력
 *  ▶ 설정값 변경하고자 할 경우 아래 키값 관련 Enum 변수들을 직접 수정할 것!!
 *  ▶ 한번 정의된 Key값은 특별한 경우가 아닌이상 수정, 삭제하지 말 것!!
 */
public class UPref {
    /**
     * One private preferences file holds every key type, so changing this name loses all stored
     * settings.
     */
    private static final String name = "brzabara.admin.memory.GOGO";
    private static final String TAG = UPref.class.getSimpleName();

    /**
     * 앱 로그아웃시 초기화할 목록들
     *
     * @param context
     * @param isAutoLogin
     */
    public static void onLogout(Context context, boolean isAutoLogin) {
        // USER_ID is not removed here, so it survives logout.
        UPref.remove(context, StringKey.ATHRKY.name()); // 인증키
        UPref.remove(context, StringKey.ORGNZT_NM.name()); // 사무실 이름ⓟ
        UPref.remove(context, StringKey.VIR_BANK_NAME.name()); // 사무실 가상계좌 은행이름 ⓟ
        UPref.remove(context, StringKey.VIR_BANK_NUM.name()); // 사무실 가상계좌 번호 ⓟ
        // The saved password is kept only when isAutoLogin is true.
        if (!isAutoLogin) {
            UPref.remove(context, StringKey.USER_PW.name()); // 로그인시 저장된 비밀번호 ⓟ
        }
    }

    // String 형 설정값 Key 열거
    // TODO : 설정값 추가되면서 수시로 추가해 주어야 함
    public enum StringKey {
        /**
         * Values are stored under the constant's name(). Renaming a constant drops its saved
         * value, and names must not repeat across the key enums because they share one file.
         */
        USER_ID,           // 접속자 ID (현재 접속자 아이디) ⓟ
        USER_PW,           // 접속자 PW (현재 접속자 패스워드) ⓟ
        ATHRKY,         // 서버 access KEY ⓟ
        // 영업소관련 (영업소 로그인시 필요한 설정항목 모두 여기에) ⓟ
        ADVERTISE,          // 사무실 정렬순서 + 광고 ⓟ
        MAIN_NOTICE,        // 메인 공지사항 ⓟ
        ORGNZT_NM,
        BANK_NAME,          // 은행이름 ⓟ
        BANK_ACCOUNT,       // 계좌번호 ⓟ
        VIR_BANK_NAME,      // 가상계좌 은행이름 ⓟ
        VIR_BANK_NUM,       // 가상계좌 계좌번호 ⓟ
        NOTICE_READ,        // 기획,공지 읽음,안읽음 정보 기록 ⓟ

        SHOP_MSG,       // 배차센터에서 보낸 콜에 대한 메세지
        DRIVER_MSG,     // 배차센터에서 보낸 콜에 대한 메세지
        API_SERVER,     // API SERVER
        MQTT_SERVER,    // MQTT SERVER
        LO,             // 접속자 장소변경 경도
        LA,             // 접속자 장소변경 위도
    }

    // Int형 설정값 Key 열거
    // TODO : 설정값 추가되면서 수시로 추가해 주어야 함
    public enum IntKey {
        // 기본설정
        CFG_VERSION_CODE(0, true),
        CFG_FONT_SIZE(14, true),
        CFG_LIST_TIME(1, true),         // 배차리스트 출력 순서 (0-등록시간 , 1-호출시간)
        CFG_LIST_LOCAL(0, true),        // 배차리스트 색상
        CFG_SCR_LOCK(1, true),          // 화면 꺼짐 방지 (0-사용, 1-사용안함)
        CFG_NOTI_SOUND(1, true),        // 푸시 사운드
        CFG_AUTO_UPDATE(1, true),       // 자동업데이트
        CFG_ADD_LIST(0, true),          // 다음 목적지 따로 보기
        CFG_SCR_FLOW(0, true),          // 예약 5분전
        CFG_SCR_TIME(0, true),          // 현재시간 info.bar 표시하기
        CFG_SCR_MODE(1, true),          // 주간, 야간 화면모드
        CFG_SCR_ADDRE(0, true),         // 출,도착지 색상구분
        CFG_SCR_MAP(0, true),           // 지도홈 선택 화면(최초로그인시 카카오, 네이버 맵 하나)
        CFG_GPS_OPTION(0, true),        // GPS TOGGLE 기본 정보 (운행업데이트, 배차 요청, 배차+운행업데이트)
        CFG_GPS_LIST_OPTION(1, true),   // PHONE GPS ARRAY2
        // 사운드 설정
        CFG_WAVE_7001(2, true),
        CFG_WAVE_7002(2, true),
        CFG_WAVE_7003(2, true),
        CFG_WAVE_7005(2, true),
        CFG_WAVE_7007(2, true),
        CFG_WAVE_7009(2, true),
        CFG_WAVE_7010(2, true),
        CFG_WAVE_7015(2, true),
        CFG_WAVE_7020(2, true),
        CFG_WAVE_7030(2, true),
        CFG_WAVE_7035(2, true),
        CFG_WAVE_7080(2, true),
        CFG_SND_VOLUME(10, true),    // 볼륨
        // 색상 설정
        CFG_MAP_PERCENTAGE(0, true),
        // 매장 정보 선택
        CFG_SEL_SHOP_NM(0, true),
        CFG_SEL_SHOP_DONG_NM(0, true),
        CFG_SEL_SHOP_PHONE(0, true),
        CFG_SEL_SHOP_BOSS_NM(0, true),

        // 기사님 그룹호출
        MQTT_ID(0, false),             // 그룹호출 ID, MQTT


        PERMISSION_DENY_CNT_READ_PHONE_STATE(0, false),
        PERMISSION_DENY_CNT_WRITE_EXTERNAL_STORAGE(0, false),
        // 듀피콜 앱인증
        DUFY_SE(4005, false),

        // 컬러 설정값
        CFG_COLOR_FLAG(0, true),        // 보통콜,미지정콜,일반예약콜,선택예약콜,브랜드콜-색상재생 유무
        CFG_COLOR_7005(132, true),
        CFG_COLOR_7007(132, true),
        CFG_COLOR_7009(132, true),
        CFG_COLOR_7010(400, true),
        CFG_COLOR_7015(217, true),
        CFG_COLOR_7019(230, true),
        CFG_COLOR_7020(200, true),
        CFG_COLOR_7030(237, true),
        CFG_COLOR_7035(100, true),
        CFG_COLOR_7080(245, true),
        NEW_CALL_LIMIT_CNT(0, true), // 신규배차 수신 최대허용갯수
        GPS_GIRD_CULUMN_CNT(1, true), // Gps RecyclerView Column Count

        ;

        /**
         * Returned by getInt when the key has never been written.
         */
        private int defaultVal;
        private boolean resetTgt;

        IntKey(int defaultVal, boolean resetTgt) {
            this.defaultVal = defaultVal;
            this.resetTgt = resetTgt;
        }
    }

    // Long 형 설정값 Key 열거
    // TODO : Long 형 설정값이 추가되면 갱신해 줄 것.
    public enum LongKey {

        // 운행상태
        ORGNZT_TY(1404), // 업체설정 0: 일반, 100:대리, 196:대리도로교통공단, 1296:버스, 1400:버스운행관리, 1404:대리 버스모두, 1500:화물
        BHF_ID(0),
        BRFFC_ID(0),
        ECLL_ID(0),
        HEDOFC_ID(0),
        //사이렌
        LAST_MSG_TIME(0),
        ;
        /**
         * Returned by getLong when the key is absent.
         */
        private long dVal;

        LongKey(long dVal) {
            this.dVal = dVal;
        }
    }

    //Float형 설정값 Key 열거
    //시트하단 RecyclerView, Drag Guideline 거리
    public enum FloatKey {

        DSTNC_MGNFC(1),
        ;
        /**
         * Returned by getFloat when the key is absent.
         */
        private float dVal;

        FloatKey(float dVal) {
            this.dVal = dVal;
        }
    }


    // Boolean 형 설정값 열거
    // TODO : 설정값 추가되면서 수시로 추가해 주어야 함
    public enum BoolKey {

        IS_CHANGE_DESIGN(false, false),      // 디자인변경 - 보기,추억

        IS_GPS_SHOW_LIST(true, true),      // 기록 - IS_GPS_SHOW_LIST - 지도 모드 여부

        USE_GROUP_MONITOR(false, false),      // 그룹 모니터 사용 여부
        ;

        /**
         * Returned by getBool when the key is absent.
         */
        private boolean defaultVal;
        private boolean resetTgt;

        BoolKey(boolean defaultVal, boolean resetTgt) {
            this.defaultVal = defaultVal;
            this.resetTgt = resetTgt;
        }
    }

    // 리스트형 설정값 열거
    // TODO : 리스트형 설정값이 추가되면서 수시로 추가해 주어야 함
    public enum ArrayKey {

        //그룹호출 리스트
        GROUP_CALL_LIST_1,
        GROUP_CALL_LIST_2,
        GROUP_CALL_LIST_3,
    }

    public static String getString(Context context, StringKey key) {
        // Returns an empty string rather than null when the key is unset.
        return getReader(context).getString(key.name(), "");
    }

    public static void setString(Context context, StringKey key, String data) {
        // commit writes synchronously on the calling thread, and its boolean result is ignored.
        getWriter(context).putString(key.name(), data).commit();
    }

    public static int getInt(Context context, IntKey key) {
        return getReader(context).getInt(key.name(), key.defaultVal);
    }

    /**
     * Each element is serialized by Gson using its own runtime class and stored as a string entry,
     * so the array holds JSON strings, not nested objects. Elements must be non-null because
     * getClass is called on each one.
     */
    public static <T> void setArrayList(Context context, ArrayKey key, ArrayList<T> value) {
        if (value != null && !value.isEmpty()) {
            JSONArray PsJsonArray = new JSONArray();

            for (int i = 0; i < value.size(); i++) {
                String psListJson = new Gson().toJson(value.get(i), value.get(i).getClass());
                PsJsonArray.put(psListJson);
            }
            getWriter(context).putString(key.name(), PsJsonArray.toString()).commit();
        } else {
            // Passing null to putString removes the key, so a null or empty list later reads back
            // as an empty list.
            getWriter(context).putString(key.name(), null).commit();
        }
    }

    public static <T> ArrayList<T> getArrayList(Context context, ArrayKey key, Class<T> tClass) {

        Gson gson = new Gson();
        String psListJson = getReader(context).getString(key.name(), "");
        ArrayList<T> result = new ArrayList<>();
        // A missing key reads as an empty string, and parsing is skipped.
        if (!psListJson.isEmpty()) try {
            JSONArray jsonArray = new JSONArray(psListJson);
            for (int i = 0; i < jsonArray.length(); i++) {
                // opt(i) is one stored string, and its text is the element JSON that is parsed
                // into tClass.
                T ps = gson.fromJson(jsonArray.opt(i).toString(), tClass);
                result.add(ps);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * data must be non-null because it is unboxed for putInt.
     */
    public static void setInt(Context context, IntKey key, Integer data) {
        getWriter(context).putInt(key.name(), data).commit();
    }

    public static boolean getBool(Context context, BoolKey key) {
        return getReader(context).getBoolean(key.name(), key.defaultVal);
    }

    public static void setBool(Context context, BoolKey key, boolean data) {
        getWriter(context).putBoolean(key.name(), data).commit();
    }

    public static float getFloat(Context context, FloatKey key) {
        return getReader(context).getFloat(key.name(), key.dVal);
    }

    public static void setFloat(Context context, FloatKey key, float data) {
        getWriter(context).putFloat(key.name(), data).commit();
    }

    public static long getLong(Context context, LongKey key) {
        return getReader(context).getLong(key.name(), key.dVal);
    }

    public static void setLong(Context context, LongKey key, long data) {
        getWriter(context).putLong(key.name(), data).commit();
    }

    public static void remove(Context context, String key) {
        getWriter(context).remove(key).commit();
    }

    /**
     * Clears every key in the file, including the ones onLogout keeps, such as USER_ID.
     */
    public static void removeAll(Context context) {
        getWriter(context).clear().commit();
    }

    private static SharedPreferences getReader(Context context) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static SharedPreferences.Editor getWriter(Context context) {
        // Each call opens a new editor, so every setter commits only its own single change.
        SharedPreferences pref = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        return pref.edit();
    }

    public static int getSkin(Context context) {
        return 1;
    }

}
