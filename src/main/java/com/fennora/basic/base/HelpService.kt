package com.fennora.basic.base

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

/**
 * Bound by BaseService so that both can share one foreground notification id.
 */
class HelpService : Service() {

    /**
     * Hands out the service object itself, so it works only for clients in this process.
     */
    inner class LocalBinder : Binder() {
        val service: HelpService
            get() = this@HelpService
    }

    private val binder = LocalBinder()

    override fun onBind(intent: Intent?): IBinder = binder
}
