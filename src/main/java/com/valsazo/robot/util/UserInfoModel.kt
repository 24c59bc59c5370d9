package com.valsazo.robot.util

import com.fennora.basic.base.BaseApplication
import com.fennora.basic.util.SPUtils

/**
 * The user's flags, kept in the app's preferences.
 */
object UserInfoModel {

    /** True until the user accepts the agreement on the splash screen. */
    fun getIsFirstTime(): Boolean = SPUtils[BaseApplication.context, "is_first_time", true]

    /**
     * Set to false once the agreement is accepted.
     */
    fun setIsFirstTime(isFirstTime: Boolean) = SPUtils.put(BaseApplication.context, "is_first_time", isFirstTime)

    /** The install channel; "0" is the one that runs without the ad SDK. */
    fun getIsCurrChannel(): String = SPUtils[BaseApplication.context, "curr_channel", "1"]

    /**
     * Empty until setApkInstallationTime has stored a value.
     */
    fun getApkInstallationTime(): String = SPUtils[BaseApplication.context, "apk_installation_time", ""]

    fun setApkInstallationTime(time: String) = SPUtils.put(BaseApplication.context, "apk_installation_time", time)

    /** When today's counters started, in ms; 0 before the first start. */
    fun getTodayTime(): Long = SPUtils[BaseApplication.context, "today_time", 0L]

    /**
     * In ms, as getTodayTime reads it back.
     */
    fun setTodayTime(time: Long) = SPUtils.put(BaseApplication.context, "today_time", time)

    /** True while the app is under store review. */
    fun getIsCheckFlag(): Boolean = SPUtils[BaseApplication.context, "check_flag", false]

    /** The ID shown to the user: the account uid once logged in, else this install's uuid. */
    fun getDjid(): String {
        // Typed as String so that SPUtils returns the stored string.
        val uid: String = SPUtils[BaseApplication.context, "user_uid", ""]
        // With no uid stored, the install's uuid stands in as the shown ID.
        return uid.ifEmpty { SPUtils[BaseApplication.context, "user_uuid", ""] }
    }

    /** When the Mine tab last preloaded its feed ad, in ms. */
    fun getFeedAdPreloadTime(): Long = SPUtils[BaseApplication.context, "show_feed_ad_time", 0L]

    /**
     * In ms, as getFeedAdPreloadTime reads it back.
     */
    fun setFeedAdPreloadTime(time: Long) = SPUtils.put(BaseApplication.context, "show_feed_ad_time", time)

    /** Questions sent in the Q&A chat since the last interstitial. */
    var chatFrequency: Int
        get() = SPUtils[BaseApplication.context, "chat_frequency", 0]
        set(value) = SPUtils.put(BaseApplication.context, "chat_frequency", value)
}
