package com.fennora.basic.util

import com.fennora.basic.base.BaseApplication

/**
 * The app's cache directories.
 */
object FileUtils {

    /**
     * Null before the context is set, or while external storage is unavailable.
     */
    @JvmStatic
    fun getExternalCacheDir(): String? = BaseApplication.context?.externalCacheDir?.absolutePath

    @JvmStatic
    fun getCachePath(): String? = BaseApplication.context?.cacheDir?.absolutePath
}
