package com.fennora.basic.widget.refresh

import android.content.Context
import com.fennora.basic.util.DisplayUtil

object Util {

    /**
     * Defers to DisplayUtil.dip2px, so both always give the same result.
     */
    @JvmStatic
    fun dip2px(context: Context?, dpValue: Float): Int = DisplayUtil.dip2px(context, dpValue)
}
