package com.fennora.basic.util

import android.content.Context

/**
 * Settings of the app kept apart from SPUtils' user data, in their own preferences file: the
 * permission memory and "url", the API base that RetrofitManager reads.
 */
object SystemShared {

    private const val FILE_NAME = "system_shared"

    /**
     * The stored value of the default's type, or the default when there is none or no context.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(context: Context?, key: String, defValue: T): T {
        val sp = context?.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE) ?: return defValue
        // A default of another type, such as Float, returns the default without reading. A stored
        // value of a different type throws ClassCastException.
        return when (defValue) {
            is Boolean -> sp.getBoolean(key, defValue)
            is Int -> sp.getInt(key, defValue)
            is Long -> sp.getLong(key, defValue)
            is String -> sp.getString(key, defValue)
            else -> defValue
        } as T
    }

    @JvmStatic
    fun saveValue(context: Context, key: String, value: Any) {
        val editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit()
        // Types other than Boolean, Int and Long are stored as text, so 1.5f reads back only
        // through a String default, as "1.5".
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply writes to disk later, but reads in this process see the value at once.
        editor.apply()
    }
}
