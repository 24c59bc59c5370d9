/*
 * Starts app-level SDK setup. It makes sure a persistent user id exists, starts Umeng and two
 * separate OAID lookups, and routes them all into initOther, which runs the remaining setup at
 * most once. Whichever source first returns a non-empty OAID stores it and triggers initOther. A
 * three-second timer on the main thread triggers it anyway if no OAID has arrived. The shared
 * flags isGetOAID and isSDKInit stop later callbacks from storing a second OAID or repeating the
 * setup.
 */
package com.valsazo.robot.manager

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import android.text.TextUtils
import com.valsazo.robot.bean.EventBean
import com.valsazo.robot.logreport.LogInnerType
import com.valsazo.robot.logreport.LogReportManager
import com.valsazo.robot.logreport.TrackingManager
import com.fennora.basic.base.BaseApplication
import com.fennora.basic.manager.OAIDManager
import com.fennora.basic.util.LgUtil
import com.fennora.basic.util.SPUtils
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.listener.OnGetOaidListener
import java.util.HashMap
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

object SDKInitManager {

    /**
     * Becomes true when the first non-empty OAID is stored. Any OAID reported after that is
     * ignored by both callbacks.
     */
    private var isGetOAID = false
    /**
     * Guards initOther. It is set before data collection starts, so a later call from the timer or
     * an OAID callback skips the whole body.
     */
    var isSDKInit = false

    fun initAppLog(application: Application) {
    }

    fun init(
        context: Context,
        over: () -> Unit,
    ) {
        LgUtil.e("APPINITTime", "SDKInitManager: ")

        // A new id is generated only when none is stored, so the same value is kept across
        // launches.
        val uuidVal = SPUtils.get(context, "user_uuid", "")
        if (TextUtils.isEmpty(uuidVal)) {
            val userUUID = UUID.randomUUID().toString()
            // A random UUID has 32 hex digits plus 4 dashes. Removing the dashes and keeping the
            // first 16 characters gives a 16-digit hex id.
            val userUUID16 = userUUID.replace("-", "").substring(0, 16)
            SPUtils.put(context, "user_uuid", userUUID16)
        }

        LogReportManager.sendInnerEvent(LogInnerType.JH_YM_SDK)
        UMManager.onEvent(context, LogInnerType.JH_YM_SDK)

        UMConfigure.setLogEnabled(false)
        UMConfigure.init(
            BaseApplication.context, "", "", UMConfigure.DEVICE_TYPE_PHONE, ""
        )
        UMConfigure.getOaid(BaseApplication.context, object : OnGetOaidListener {
            override fun onGetOaid(oaid: String?) {
                LgUtil.e("APPINITTime", "init11111: $oaid")
                LogReportManager.sendInnerEvent(LogInnerType.JH_YM_HD_SDK)
                UMManager.onEvent(context, LogInnerType.JH_YM_HD_SDK)
                // Umeng and OAIDManager use the same check. Only the first source to deliver a
                // non-empty value saves it to "user_oaid" and continues setup.
                if (!isGetOAID && oaid != null && oaid.isNotEmpty()) {
                    SPUtils.put(context, "user_oaid", oaid)
                    isGetOAID = true
                    initOther(context)
                }
            }
        })

        LogReportManager.sendInnerEvent(LogInnerType.JH_OAID_SDK)
        UMManager.onEvent(context, LogInnerType.JH_OAID_SDK)

        OAIDManager(context, object : OAIDManager.OAIDCallback {
            override fun onSuccess(oaid: String?) {
                LgUtil.e("OkHttp", "oaid--onSuccess: $oaid")
                LgUtil.e("APPINITTime", "init11112: $oaid")
                LogReportManager.sendInnerEvent(LogInnerType.JH_OAID_HD_SDK)
                UMManager.onEvent(context, LogInnerType.JH_OAID_HD_SDK)
                if (!isGetOAID && oaid != null && oaid.isNotEmpty()) {
                    SPUtils.put(context, "user_oaid", oaid)
                    isGetOAID = true
                    initOther(context)
                }
            }

            override fun onFailure() {
                LgUtil.e("OkHttp", "oaid--onFailure: ")
            }
        })

        LogReportManager.sendInnerEvent(LogInnerType.JH_TOPON_SDK)
        UMManager.onEvent(BaseApplication.context, LogInnerType.JH_TOPON_SDK)

        // Continue initialization without an OAID if none arrived within 3 seconds
        GlobalScope.launch(Dispatchers.Main) {
            delay(1000 * 3.toLong())
            LgUtil.e("APPINITTime", "init11114:")
            // A call here is harmless if an OAID callback already ran setup, because initOther
            // checks isSDKInit.
            if (!isGetOAID) initOther(context)
        }

        // over runs synchronously, before any OAID result or the timeout, so callers must not
        // expect initOther to have finished.
        over()
    }

    fun initOther(context: Context) {
        if (!isSDKInit) {
            // This is set whether initOther was reached through an OAID or through the timeout.
            LogReportManager.getUserOaidFinish = true
            LogReportManager.refreshCrashData(context)

            LgUtil.e("APPINITTime", "initOther: ${System.currentTimeMillis()}")

            DataCollectManager.setAppList(context)
            isSDKInit = true
            // On success, the first callback records "sdk_init" in preferences and posts
            // EventBean("0") through EventBus. The second callback does nothing.
            DataCollectManager.setDataCollectCore(context,
                HashMap(), {
                    SPUtils.put(context, "sdk_init", true)
                    EventBus.getDefault().post(EventBean("0"))
                }, {})

            GDLocation()
            val isUploadDID = SPUtils.get(context, "user_did_is_upload", false)
            if (!isUploadDID) {
                try {
                    LgUtil.e("APPINITTime", "initDID1: ${System.currentTimeMillis()}")
                } catch (e: Exception) {
                    e.printStackTrace()
                    LgUtil.e("APPINITTime", "initDID3: ${e.message}")
                }
            }
            LogReportManager.sendInnerEvent(LogInnerType.K_ALIVE)
            TrackingManager.init(context)

            AppInitManager.init(context)

            LogReportManager.sendInnerEvent(LogInnerType.SDKJS_APP)
            UMManager.onEvent(context, LogInnerType.SDKJS_APP)
        }
    }

    fun GDLocation() {
    }

    /**
     * Returns the name of the running process whose pid matches this one. It returns an empty
     * string if the list is null or nothing matches.
     */
    fun getCurrentProcessName(): String {
        val pid = Process.myPid()
        var processName = ""
        val mActivityManager: ActivityManager =
            BaseApplication.context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        if (mActivityManager.runningAppProcesses != null) {
            for (process in mActivityManager.runningAppProcesses) {
                if (process.pid == pid) {
                    processName = process.processName
                }
            }
        }
        return processName
    }

    /**
     * Invokes the callback right away on the caller's thread.
     */
    fun initADSDK(context: Context, callback: () -> Unit) {
        callback()
    }

}
