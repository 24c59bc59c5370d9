package com.valsazo.robot.topon

import com.anythink.core.api.ATSDK
import com.valsazo.robot.App

/**
 * Starts the ad SDK with the app's TopOn ids.
 */
object ToPonAdManagerHolder {
    private const val APP_ID = "YOUR_TOPON_APP_ID"
    private const val APP_KEY = "YOUR_TOPON_APP_KEY"

    /**
     * Pass the Application itself. Call this before any TopOn ad is loaded.
     */
    fun init(app: App) {
        ATSDK.init(app, APP_ID, APP_KEY)
    }
}
