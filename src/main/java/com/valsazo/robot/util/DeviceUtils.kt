package com.valsazo.robot.util

import android.content.Context
import com.fennora.basic.util.AppUtil

object DeviceUtils {

    fun getVersionName(context: Context): String = AppUtil.getVersionName(context)
}
