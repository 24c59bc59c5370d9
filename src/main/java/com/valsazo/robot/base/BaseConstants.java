package com.valsazo.robot.base;

import org.jetbrains.annotations.NotNull;

/**
 * Shared string keys. The comments below mark some as stored (Sp) keys and some as event names.
 * Code matches on the string value, not the field name, so changing a value makes anything saved
 * or sent under the old string unreachable. Renaming a field is harmless.
 */
public class BaseConstants {
    public static final String SM_KEY =
            "YOUR_SM_PUBLIC_KEY";
    public static final String SM_DID = "sm_did";
    public static final String TMP_EN = "YOUR_ENCRYPT_KEY";

    //接口参数
    public static final String PARAMS_KEY_TIMESTAMP = "timestamp";
    /**
     * Request parameter names. The strings must match what the receiving side reads.
     */
    public static final String PARAMS_KEY_SIGN = "sign";

    public static final String VIPARA = "YOUR_IV_PARAM";

    public static final String CUSTOM_AD = "customAd";

    public static final String SPLASH = "Splash";
    public static final String INTERSTITIAL = "Interstitial";
    public static final String INTERSTITIAL_IMG = "FullScreenVideoAd";
    public static final String NATIVE = "Native";
    public static final String DRAW = "Draw";

    /***广告控制****/
    public static final String NOSHOWSPLASH = "noshowsplash";
    public static final String REWARDEDVIDEO_CONTROL = "rewardedvideo_control";
    public static final String FULL_INTERSTITIAL_CONTROL = "full_interstitial_control";
    public static final String INTERSTITIAL_CONTROL = "interstitial_control";
    public static final String NATIVE_CONTROL = "native_control";


    public static final String IS_USER_ENTER = "is_user_enter";//1是 2否
    public static final String CONFIDENTIALITY = "confidentiality";//隐私协议 1 同意 2不同意
    public static final String SHOWAGREEMENT = "showAgreement";
    public static final String ISMEMBER = "ismember";
    public static final String WX_USER_INFO = "wx_user_info";
    public static final String USER_PERMISSION = "user_permission";//用户是否授权权限 1同意 2拒绝
    public static final String ADRULE_OPEN = "ADRULE_OPEN";//false 默认  1开启  2关闭
    public static final String ADRULE_INFO = "ADRULE_INFO";
    public static final String RISK_CONTROL_CHECK_STATUS = "risk_control_check_status";
    public static final String RISK_CONTROL_CHECK_TIME = "risk_control_check_time";//throttle

    //****Sp参数******//
    public static final String USER_UUID = "user_uuid";
    public static final String USER_TOKEN = "user_token";
    public static final String USER_OAID = "user_oaid";
    public static final String OUT_APP_AD_LOCK_SCREEN_SHOW_TIME = "lockScreen_show_time";

    public static final String RANDOM_TIME = "Random_Time";
    public static final String RANDOM_SYS_TIME = "Random_sys_Time";
    public static final String ALIVE_TIME = "alive_time";
    @NotNull
    public static final String ALIVE_TIME_NEXT = "alive_time_next";//防盗弹窗存活时间
    public static final String SILENT_TIME = "silent_time";

    /*休眠时间*/
    public static final String TIME_LEAVE = "time_leave";
    /*锁屏开关*/
    public static final String OUT_APP_AD_LOCK_SCREEN = "lockScreen";

    //应用外广告场景及展示时间
    public static final String OUT_APP_AD_CALL_OFF = "callOff";
    /**
     * Most out-app scene keys are paired with a key of the same stem plus "_show_time".
     * Notification and random_page have no such pair. When adding a scene, add its pair next to
     * it.
     */
    public static final String OUT_APP_AD_CALL_OFF_SHOW_TIME = "callOff_show_time";
    public static final String OUT_APP_AD_CHARGE_FINISH = "chargeComplect";
    public static final String OUT_APP_AD_CHARGE_FINISH_SHOW_TIME = "chargeComplect_show_time";
    public static final String OUT_APP_AD_CHARGE_OFF = "chargeOff";
    public static final String OUT_APP_AD_CHARGE_OFF_SHOW_TIME = "chargeOff_show_time";
    public static final String OUT_APP_AD_CHARGE_ON = "chargeOn";
    public static final String OUT_APP_AD_CHARGE_ON_SHOW_TIME = "chargeOn_show_time";
    public static final String OUT_APP_AD_HOME = "home";
    public static final String OUT_APP_AD_HOME_SHOW_TIME = "home_show_time";
    public static final String OUT_APP_AD_INSTALL = "install";
    public static final String OUT_APP_AD_INSTALL_SHOW_TIME = "install_show_time";
    public static final String OUT_APP_AD_LOW_POWER = "lowPower";
    public static final String OUT_APP_AD_LOW_POWER_SHOW_TIME = "lowPower_show_time";
    public static final String OUT_APP_AD_NOTIFICATION = "Notification";
    public static final String OUT_APP_AD_RANDOM = "random";
    public static final String OUT_APP_AD_RANDOM_PAGE = "random_page";
    public static final String OUT_APP_AD_RANDOM_SHOW_TIME = "random_show_time";
    public static final String OUT_APP_AD_UNINSTALL = "uninstall";
    public static final String OUT_APP_AD_UNINSTALL_SHOW_TIME = "uninstall_show_time";
    public static final String OUT_APP_AD_USER_PRESENT = "userPresent";
    public static final String OUT_APP_AD_USER_PRESENT_SHOW_TIME = "userPresent_show_time";
    public static final String OUT_APP_AD_WIFI_OFF = "wifiOff";
    public static final String OUT_APP_AD_WIFI_OFF_SHOW_TIME = "wifiOff_show_time";
    public static final String OUT_APP_AD_WIFI_ON = "wifiOn";
    public static final String OUT_APP_AD_WIFI_ON_SHOW_TIME = "wifiOn_show_time";

    public static final String AD_TYPE_SHOW = "ad_type_show";
    public static final String AD_TYPE_LOG = "ad_type_log";
    //自定义广告点击标志
    public static final String CUSTOM_AD_ClICK = "custom_ad_click";

    //尝鲜价标志
    public static final String TASTE_NUM = "taste_num";

    //内部随机广告
    public static final String INNER_APP_AD_RANDOM = "random_inner";
    /**
     * Inner random keys reuse the out-app names with an "_inner" suffix, so inner and out-app
     * records never share a value.
     */
    public static final String INNER_APP_AD_RANDOM_PAGE = "random_page_inner";
    public static final String INNER_APP_AD_RANDOM_SHOW_TIME = "random_show_time_inner";

    /**
     * 外部应用入口来源
     */
    public static final String ENTER_ACTIVITY_FROM_OUT_APP = "enter_activity_from_out_app";
    public static final String OUTER_ID = "outer_id";
    public static final String APP_INIT = "app_init";//app启动第一次调用init发送此事件 , 判断初始化了
    public static final String APP_START = "app_start";//app启动调用一次此事件
    public static final String APP_CLOSE_TIME = "app_close_time";//app关闭
    //落地页禁止返回，超出这个时间，再点击则允许返回
    public static final String LJD_CD_TIME = "ljd_cd_time";
    //节日弹窗
    public static final String OUT_POPUP = "out_popup";
    //节日弹窗，每次打开应用内只展示一次
    public static final String OUT_DIALOG_SHOW = "out_dialog_show";
    public static final String WIFI_SSID = "wifi_ssid";
    public static final String SEQNUMAD = "seq_num_ad";
    public static final String SEQNUMINNER = "seq_num_inner";
    public static final String TYPE_SHOW = "type_show";
    public static final String INNER_LAST_SHOW_TIME = "inner_last_show_time";
    public static final String OUT_LAST_SHOW_TIME = "out_last_show_time";

    public static final String APP_INSTALL_TIME = "app_install_time";//app第一次启动时的时间戳
    public static final String GET_INSTALL_TIME = "get_install_time";
    public static final String APP_START_TIME = "app_start_time";//app最近一次启动时的时间戳


    public static final String APP_AD_SPLASH_SHOW_TIME = "app_ad_splash_show_time";//app启动时开屏状态
    //小米角标
    public static final String ICON_MIS = "icon_mis";
    //老版本删除小米角标
    public static final String HIDE_ICON = "hide_icon";
    //动态从服务器获取数据
    public static final String RANDOM_TYPE = "random_type";
    //初始dp
    public static final String initDP = "initdp";
    //sdk_init事件,toActivity落地页，latitude:lat经度，longitude：lng经度（小写开头），//1：棋盘缓存 2：游戏缓存,// l_pro自定义属性上传本地存储的省份信息, l_city自定义属性上传本地存储的城市信息 //type_show:0：角标，供服务器使用，区分广告还是自制广告（主动请求），1：弹窗广告（主动请求），2：摇一摇（主动请求），3：插屏广告（sdk集成），4：开屏广告（sdk集成），5：活动广告（主动广告）
    public static final String SDK_INIT = "sdk_init";

    /*
    * 随机广告间隔
    * */
    public static final String INTERSTITIAL_CLICK_COUNT = "interstitial_click_count";
    /**
     * There are click and show counters for each ad type, plus the all_* totals below. Keep the
     * three types in step across both groups.
     */
    public static final String FULL_INTERSTITIAL_CLICK_COUNT = "full_interstitial_click_count";
    public static final String NATIVE_CLICK_COUNT = "native_click_count";

    public static final String INTERSTITIAL_SHOW_COUNT = "interstitial_show_count";
    public static final String FULL_INTERSTITIAL_SHOW_COUNT = "full_interstitial_show_count";
    public static final String NATIVE_SHOW_COUNT = "native_show_count";

    /**
     * The field names use "All_" with mixed case. The stored strings are lower case, and only the
     * strings matter for lookups.
     */
    public static final String All_CLICK_COUNT = "all_click_count";
    public static final String All_SHOW_COUNT = "all_show_count";
    public static final String NATIVE_USER_STATUS = "native_user_status";//第一次/二次点击 展示时使用

    public static final String USER_OAID_IS_UPLOAD = "user_oaid_is_upload";
    public static final String USER_IMEI_IS_UPLOAD = "user_imei_is_upload";
    public static final String USER_DID_IS_UPLOAD = "user_did_is_upload";
    public static final String INNER_TYPE_LOG = "inner_type_log";
    public static final String L_PRO = "l_pro";
    public static final String L_CITY = "l_city";
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";


    //用户id
    public static final String USER_UID = "user_uid";
    //应用安装时间
    public static final String USER_REGISTER_TIME = "user_register_time";
    //硬件信息
    public static final String USER_HARD_WARE_INFO = "user_hard_ware_info";
    //应用信息
    public static final String USER_APP_INFO_IS_UPLOAD = "user_app_info_is_upload";
    /**
     * 开屏闪屏广告
     */
    public static final String APP_SPLASH_TIME = "app_splash_time";//app第一次启动时的时间 APP_SPLASH_TIME判断闪屏还是开屏开屏

    public static final String OUT_APP_AD_LOCK_SPLASH = "out_splash";
    public static final String OUT_APP_AD_LOCK_SPLASH_SHOW_TIME = "out_app_ad_lock_splash_show_time";

    public static final String OUT_APP_AD_LOCK_INTERSTITIAL = "out_interstitial";
    public static final String OUT_APP_AD_LOCK_INTERSTITIAL_SHOW_TIME = "out_app_ad_lock_interstitial_show_time";

    public static final String OUT_APP_AD_LOCK_INTERSTITIAL_VIDEO = "userPresentAllInt";
    public static final String OUT_APP_AD_LOCK_INTERSTITIAL_VIDEO_SHOW_TIME = "out_app_ad_lock_interstitial_video_show_time";
    public static final String OUT_APP_AD_LOCK_RANDOM = "userPresentRandom";

    /**
     * Same number as outReceiverTime but a separate constant, so either can change without
     * affecting the other.
     */
    public static final int enterTime = 3000;

    public static final int outReceiverTime = 3000;//锁屏自定义每次展示的间隔时间

    public static final String POWER_SAVING_REWARD = "power_saving_reward"; //  省电奖励
    public static final String NETWORK_DETECTION_REWARD = "network_detection_reward";   // 网络检测奖励
    public static final String APP_MANAGEMENT_REWARD = "app_management_reward";   // 应用管理奖励
    public static final String PHONE_COOLING_REWARD = "phone_cooling_reward"; // 手机降温奖励
    public static final String SIMILAR_PICTURES_REWARD = "similar_pictures_reward"; // 相似图片奖励
    public static final String PICTURE_RECOVERY_REWARD = "picture_recovery_reward"; // 删除照片恢复奖励
    public static final String VIDEO_CLEAR_REWARD = "video_clear_reward"; // 短视频奖励
    public static final String APP_LOCK_REWARD = "app_lock_reward"; // app锁奖励
    public static final String WECHAT_CLEAR_REWARD = "wechat_clear_reward"; // 微信痕迹清理奖励
    public static final String PHONE_ACCELERATION_REWARD = "phone_acceleration_reward"; // 手机加速奖励
    public static final String NOTIFICATION_CLEANING_REWARD = "notification_cleaning_reward"; // 通知清理奖励
    public static final String VIRUS_KILLING_REWARD = "virus_killing_reward"; // 手机杀毒奖励
    public static final String ACOUSTIC_DEDUSTING_REWARD = "acoustic_dedusting_reward"; // 声波除菌奖励


    /**
     * 其他
     */
    public static final String SHOW_WITHDRAW_OCODE = "show_withdraw_ocode";
    public static final String SHOW_OCODE = "show_ocode";
    public static final String SHOW_WITHDRAW_TIP = "show_withdraw_tip";
    public static final String WEATHER_INFO = "weather_info";
    public static final String APP_UPDATE = "app_update";
    public static final String APP_UPDATE_TIP_TIME = "app_update_tip_time";
    public static final String ISEMULATOR = "is_emulator";

    /*
    * 广告的错误日志
    * */
    public static final String LOG_CRASH_AD = "log_crash_ad";
    public static final String LOG_CRASH_INNER = "log_crash_inner";


    /**
     * 服务器加载标志埋点
     */
    public static final String USER_RISK_CONTROL_LOAD_STATE = "user_risk_control_load_state";
    public static final String USER_RISK_CONTROL_PATH_STATE = "user_risk_control_path_state";

    /**
     * These are boxed Longs, so compare them with equals or after unboxing. Using == between two
     * Long objects compares references. They are not compile-time constants, so they initialise in
     * textual order. Each one builds on the one above, so keep that order.
     */
    public static final Long TIME_MINUTE = 1000 * 60L;//分
    /**
     * 60,000 × 60 = 3,600,000.
     */
    public static final Long TIME_HOUR = TIME_MINUTE * 60L;//时
    /**
     * 3,600,000 × 24 = 86,400,000.
     */
    public static final Long TIME_DAY = TIME_HOUR * 24L;//天
    public static final String SHOW_WALLPAPER = "show_wallpaper";
    public static final String KEY_LM_LOGIN_TOKEN = "key_lm_login_token";

    /**
     * There are two separate index keys, so the red and plain tip lists each keep their own
     * position.
     */
    public static  final String RED_TARGET_TIPS_CONTENT_INDEX="red_target_tips_content_index";
    public static  final String TARGET_TIPS_CONTENT_INDEX="target_tips_content_index";

}
