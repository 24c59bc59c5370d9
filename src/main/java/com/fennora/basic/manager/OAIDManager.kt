/*
 * Stores an optional OAIDCallback for reporting success or failure, and calls getDeviceIds with
 * the given context during construction.
 */
package com.fennora.basic.manager

import android.content.Context

class OAIDManager(context: Context, callback: OAIDCallback?) {
    // 逻辑有待完善，无法拿到值
    private val mCallback: OAIDCallback? = callback

    init {
        getDeviceIds(context)
    }
    fun CallFromReflect(cxt: Context):Int {
        return 0
    }

    fun getDeviceIds(context: Context) {
    }

    interface OAIDCallback {
        fun onSuccess(oaid: String?)
        fun onFailure()
    }
}
