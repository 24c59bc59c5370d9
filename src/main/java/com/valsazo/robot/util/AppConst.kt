package com.valsazo.robot.util

import com.valsazo.robot.AppConfig

/**
 * Switches from the server's tool config (AppConfig.mToolConfigBean), off until it has loaded.
 */
object AppConst {

    /** "1": the Q&A chat may ask the server. */
    val aiAnswerSwitch: String
        get() = AppConfig.mToolConfigBean?.aiAnswerSwitch ?: "0"

    /** "1": intelligent writing may ask the server. */
    val aiWritingSwitch: String
        get() = AppConfig.mToolConfigBean?.aiWritingSwitch ?: "0"

    /**
     * Without the rename, this getter and is_show_ad() would share one JVM signature.
     */
    @get:JvmName("isShowAdValue")
    val is_show_ad: Boolean
        get() = AppConfig.mToolConfigBean?.is_show_ad == "1"

    /**
     * True only when the config says "1", so it is false before the config loads.
     */
    fun is_show_ad(): Boolean = is_show_ad

    /** Set by the splash screen; the main screen's first show clears it. */
    var firstIntoMain = false
}
