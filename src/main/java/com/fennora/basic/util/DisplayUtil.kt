package com.fennora.basic.util

import android.content.Context
import android.content.res.Resources

object DisplayUtil {

    /**
     * dp to px, rounded; without a context the system density is used.
     */
    @JvmStatic
    fun dip2px(context: Context?, dpValue: Float): Int {
        val density = (context?.resources ?: Resources.getSystem()).displayMetrics.density
        // Adding 0.5 before truncating rounds the value: 10 dp at density 2.75 is 27.5, which
        // gives 28.
        return (dpValue * density + 0.5f).toInt()
    }
}
