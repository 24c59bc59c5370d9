package com.valsazo.robot.helper

import android.content.Context
import com.umeng.commonsdk.UMConfigure

/**
 * Starts Umeng: pre-initialised before the agreement is accepted, fully afterwards.
 */
object PushHelper {

    /** The Umeng app key and channel, as SDKInitManager gives them. */
    private const val APP_KEY = ""
    private const val CHANNEL = ""

    /**
     * For the time before the agreement is accepted; init replaces it once the user agrees.
     */
    fun preInit(context: Context) {
        UMConfigure.preInit(context, APP_KEY, CHANNEL)
    }

    fun init(context: Context) {
        // DEVICE_TYPE_PHONE is the device kind Umeng reports this app under.
        UMConfigure.init(context, APP_KEY, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "")
    }
}
