/*
 * Shared constants: broadcast action strings, intent extra keys, request codes, tab indexes, map
 * and marker type codes, and count and size limits. These values are compared by equality at
 * runtime, so each sender and receiver must use the same constant rather than a retyped literal.
 */
package kr.velriza.admin.app.config;

public class Define {

    /**
     * Action strings are matched as exact text, so editing one breaks delivery unless both the
     * sender and the receiver read it from here.
     */
    public static final String ATTEND_CHANGE_BROADCAST = "kr.lantevo.app.config.ATTEND_CHANGE_BROADCAST";
    public static final String LOGIN_CHANGE_BROADCAST = "kr.lantevo.app.config.LOGIN_CHANGE_BROADCAST";
    public static final String LOCATION_CHANGE_BROADCAST = "kr.lantevo.app.config.LOCATION_CHANGE_BROADCAST";
    public static final String PRIVATE_CHAT_BROADCAST = "kr.lantevo.app.config.PRIVATE_CHAT_BROADCAST";
    public static final String GROUP_CHAT_BROADCAST = "kr.lantevo.admin.config.GROUP_CHAT_BROADCAST";
    public static final String LOCAL_BROAD_CASTING = "kr.lantevo.app.config.LOCAL_BROAD_CASTING";


    public static final int MAX_NOTICE_TITLE = 20;
    public static final int NOTICE_NEW_DAY = 90;

    public static final String MONITOR_GROUP_PREFIX = "Admin!@#GroupId-";


    /**
     * TAB_NEW to TAB_CARD run 0 to 4; TAB_SHOP and TAB_DRIVER reuse 3 and 2, so they cannot sit in
     * one switch with TAB_CANCEL or TAB_COMPLETE, since duplicate case labels do not compile.
     */
    public static final int TAB_NEW = 0;
    public static final int TAB_RUNNING = 1;
    public static final int TAB_COMPLETE = 2;
    public static final int TAB_CANCEL = 3;
    public static final int TAB_CARD = 4;
    public static final int TAB_SHOP = 3;
    public static final int TAB_DRIVER = 2;

    public static final int COUNT_TOTAL = 9999;
    public static final int COUNT_CARD = 3333;

    public static final int CNT_PER_PAGE = 20;


    public static final int MY_PERMISSIONS_RECORD_AUDIO = 1;


    /**
     * Map types are 0 and 1; any other stored value matches neither.
     */
    public static final int MAP_KAKAO = 0;
    public static final int MAP_NAVER = 1;

    /**
     * Marker types are 0 to 2, separate from the map type codes above even though the values
     * overlap.
     */
    public static final int MARKER_SHOP = 0;
    public static final int MARKER_HOME = 1;
    public static final int MARKER_DRIVER = 2;




    /**
     * Only the string value matters at runtime, spelling included; the constant name can be
     * renamed freely, but changing the text splits any put and get that still use the old text.
     */
    public static final String EXT_CALL_SN = "ext_reg_call_sn";
    public static final String EXT_CALL_START = "ext_reg_call_start_address";
    public static final String EXT_CALL_DEST = "ext_reg_call_dest_address";
    public static final String EXT_CALL_MODIFY = "ext_modify_call";
    public static final String EXT_CALLIST_OPT = "ext_call_list_option";

    public static final String EXT_CUSTOMER_INFO = "ext_custoemr_info";
    public static final String EXT_SHOP_INFO = "ext_shop_info";
    public static final String EXT_CUSTOMER_PHONE = "ext_custoemr_phone";

    public static final String EXT_ADMIN_ID = "ext_administrator_id";
    public static final String EXT_DRIVER_ID = "ext_driver_id";
    public static final String EXT_SHOP_ID = "ext_shop_id";
    public static final String EXT_CHAT_ID = "ext_chat_id";
    public static final String EXT_CHAT_NAME = "ext_chat_name";
    public static final String EXT_CHAT_OWNER = "ext_chat_owner";

    public static final String EXT_CHAT_USER_TAB = "ext_chat_user_tab_index";

    public static final String EXT_NOTICE_TYPE = "ext_notice_type";
    public static final String EXT_SHOW_POP_TYPE = "ext_show_pop_type";
    /**
     * Unlike the keys around it, this holds a value without the "ext_" prefix.
     */
    public static final String EXT_SHOW_POP_TYPE_CALL_CANCEL = "call_cancel";


    public static final String EXT_MAP_TYPE = "ext_call_map_type";
    public static final String EXT_MAP_COORD = "ext_call_map_coord";


    public static final String EXT_ADDR_MODIFY = "ext_call_address_modify";
    public static final String EXT_DETAIL_TYPE = "ext_driver_and_shop_detail_type";

    public static final String EXT_SHOW_POP_TITLE = "ext_show_popup_activity_title";
    public static final String EXT_SHOW_POP_MSG = "ext_show_popup_activity_msg";
    public static final String EXT_SHOW_POP_MQTT = "ext_show_popup_activity_from_mqtt";
    public static final String EXT_SHOW_POP_ALERTING = "ext_show_popup_activity_alerting";
    public static final String EXT_SHOW_POP_OK = "ext_show_popup_activity_button_ok";
    public static final String EXT_SHOW_POP_CANCEL = "ext_show_popup_activity_button_cancel";
    public static final String EXT_SHOW_POP_ALL = "ext_show_popup_activity_to_all";

    public static final String EXT_SHOW_POP_NOTI_ID = "ext_show_pop_noti_id";


    /**
     * Colour modes are 0 and 1.
     */
    public static final int EXT_COLOR_BASE = 0;
    public static final int EXT_COLOR_USER = 1;


    /**
     * Request codes are distinct, from 1011 to 1020 with 1019 unused, so each result can be told
     * apart; a new code must not reuse one of these, nor the value 1 held by
     * MY_PERMISSIONS_RECORD_AUDIO.
     */
    public static final int REQ_CALL_REG = 1011;
    public static final int REQ_CALL_ADDR_START = 1012;
    public static final int REQ_CALL_ADDR_DEST = 1013;
    public static final int REQ_CALL_PHONE = 1014;
    public static final int REQ_CALL_MSG_CHAT = 1015;
    public static final int REQ_DETAIL_EDIT = 1016;
    public static final int REQ_DRIVER_LIST = 1017;
    public static final int REQ_SHOP_LIST = 1018;
    public static final int REQ_DRIVER_ADD = 1020;

}
