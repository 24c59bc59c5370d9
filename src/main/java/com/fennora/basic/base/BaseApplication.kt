/*
 * Sets up app-wide static state once at startup: onCreate throws if an instance is already stored,
 * then keeps itself and the application context in companion fields for code that has no Context,
 * and registers a Glide-based loader for image preview.
 */
package com.fennora.basic.base

import android.content.Context
import com.previewlibrary.ZoomMediaLoader
import com.fennora.basic.BuildConfig
import com.fennora.basic.controller.GlideImageLoader
import com.fennora.basic.util.LgUtil
import org.litepal.LitePalApplication

open class BaseApplication : LitePalApplication() {
    override fun onCreate() {
        super.onCreate()
        if (instance != null) {
            LgUtil.e("VLibBaseApplication", "Not a singleton")
            throw IllegalStateException("Not a singleton")
        }
        instance = this
        // Set before any other startup step so that code reached from the preview setup can
        // already read it.
        context = applicationContext
        //图片预览
        ZoomMediaLoader.getInstance().init(GlideImageLoader())
    }

    companion object {
        @JvmField
        var context: Context? = null

        @JvmField
        var isDebug: Boolean = BuildConfig.DEBUG

        @JvmField
        var APP_NAME = "aiRobot"

        @JvmField
        var instance: BaseApplication? = null

        @JvmField
        var isSplash = false

        @JvmField
        var showTip = false

        @JvmField
        var tipTime: Long = 0

    }
}
