package com.valsazo.robot.manager

import android.content.Context
import android.content.Intent
import android.os.Build
import com.valsazo.robot.bean.AppListBean
import com.valsazo.robot.net.ApiModel
import com.fennora.basic.net.ScheTransFormer
import com.fennora.basic.util.SPUtils

/**
 * What the app learns about its user and device once the agreement is accepted.
 */
object DataCollectManager {

    /** The launchable apps of the device, filled by setAppList. */
    val appList = ArrayList<AppListBean>()

    /**
     * Asks the server whether this is a natural (organic) user and keeps the answer as
     * "native_user_status"; it stays "-1" (unknown) when the request fails.
     */
    fun getNaturalStatus(context: Context) {
        // Any code other than 0 leaves the stored status as it was.
        ApiModel.instance.getNaturalStatus().compose(ScheTransFormer()).subscribe({
            if (it.code == 0) SPUtils.put(context, "native_user_status", it.data.naturalStatus)
        }, {
            "getNaturalStatus: ${it.message}".logE()
        })
    }

    /**
     * Call before setDataCollectCore, whose appCount reads this list. An app with several launcher
     * activities is added once per activity.
     */
    fun setAppList(context: Context) {
        val pm = context.packageManager
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // Cleared first so that repeated calls don't duplicate entries.
        appList.clear()
        for (info in pm.queryIntentActivities(launcher, 0)) {
            appList.add(AppListBean(info.activityInfo.packageName, info.loadLabel(pm).toString()))
        }
    }

    /**
     * Puts the device's facts into params, then calls success; failure when they can't be read.
     */
    fun setDataCollectCore(context: Context, params: HashMap<String, String>, success: () -> Unit, failure: () -> Unit) {
        try {
            val metrics = context.resources.displayMetrics
            params["brand"] = Build.BRAND
            params["model"] = Build.MODEL
            params["osVersion"] = Build.VERSION.RELEASE
            params["resolution"] = "${metrics.widthPixels}x${metrics.heightPixels}"
            // This is 0 if setAppList hasn't run yet.
            params["appCount"] = appList.size.toString()
        } catch (e: Exception) {
            // Keys written before the exception stay in params.
            failure()
            return
        }
        success()
    }
}
