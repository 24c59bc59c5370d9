/*
 * Posts runnables to the main looper through one shared Handler, with an optional delay, and
 * cancels them. Cancelling needs the same Runnable instance that was posted.
 */
package com.fennora.basic.util

import android.os.Handler
import android.os.Looper

/**
 * 非Activity中需要使用Handler的时候使用
 */
object OutAppHandlerUtil {

    private val sMainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * 在主线程中运行，可自定义延迟delayMillis的时间
     */
    @JvmOverloads
    fun runInMainTheard(runnable: Runnable?, delayMillis: Long = 0) {
        // A zero delay still queues the runnable.
        sMainHandler.postDelayed(runnable!!, delayMillis)
    }

    /**
     * 移除Runnable
     */
    fun removeCallbacks(runnable: Runnable?) {
        sMainHandler.removeCallbacks(runnable!!)
    }
}
