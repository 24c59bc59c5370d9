package com.valsazo.robot.manager

import android.content.Context

/**
 * The app's start-up once the SDKs run: fetches the list of requests that must be encrypted.
 */
object AppInitManager {

    fun init(context: Context) {
        // Only the fetch matters; nothing here waits for the list.
        EncryptionManager.getAppEncList {}
    }
}
