package com.fennora.basic.util

import android.os.Build

object ManufacturermCheck {

    /**
     * Case-insensitive, so "OPPO" and "Oppo" both match.
     */
    @JvmStatic
    fun isOppo(): Boolean = Build.MANUFACTURER.equals("oppo", ignoreCase = true)
}
