package com.valsazo.robot.logreport

import android.content.Context

/**
 * Starts the event tracking: the first alive event of this process.
 */
object TrackingManager {

    fun init(context: Context) {
        // Call once per process, since this sends the process's first alive event.
        LogReportManager.upAlive(context)
    }
}
