/*
 * Application class that sets up process-wide state at startup and keeps it in its companion
 * object. onCreate always records launch timestamps and the first install time in preferences,
 * opens the greenDAO session and stores it in mSession. Third-party SDKs start only after
 * "showAgreement" has been stored as false. The toast, WebView, Umeng and ad setup run only in the
 * main process, detected by reading the process name. Activities that call doForCreate and
 * doForFinish fill activityList, which finishAllActivity uses to close all of them and end the
 * process.
 */
package com.valsazo.robot

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.webkit.WebView
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.hjq.toast.ToastUtils
import com.valsazo.robot.functions.database.greenDao.db.DaoMaster
import com.valsazo.robot.functions.database.greenDao.db.DaoSession
import com.valsazo.robot.helper.PushHelper
import com.valsazo.robot.logreport.LogInnerType
import com.valsazo.robot.logreport.LogReportManager
import com.valsazo.robot.manager.DataCollectManager
import com.valsazo.robot.manager.SDKInitManager
import com.valsazo.robot.topon.ToPonAdManagerHolder
import com.valsazo.robot.util.GetHttpDataUtil
import com.valsazo.robot.util.UserInfoModel
import com.fennora.basic.base.BaseApplication
import com.fennora.basic.util.LgUtil
import com.fennora.basic.util.SPUtils
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.utils.UMUtils
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.util.ArrayList
import kotlin.system.exitProcess

class App : BaseApplication() {
    var TAG = "Application"

    private var mActivityCount = 0
    /**
     * Storing the base context here lets the preference calls in onCreate use the companion's
     * context before any activity exists.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        context = base
    }

    override fun onCreate() {
        super.onCreate()
        LgUtil.e(
            "KeepAliveEngine",
            "onCreate: " + System.currentTimeMillis()
        )
        // The default of true means SDKs stay uninitialised until "showAgreement" has been stored
        // as false.
        if (!SPUtils.get(
                this, "showAgreement", true
            )
        ) {
            SDKInitManager.init(BaseApplication.context!!) {}
            SDKInitManager.initADSDK(this) {}
            // An empty value or "-1" both count as an unknown status, so the status is fetched
            // again on this launch.
            if (SPUtils[context, "native_user_status", ""].isEmpty()
                || "-1" == SPUtils[context, "native_user_status", ""]
            ) {
                //自然量状态未知时重新获取
                context?.let {
                    DataCollectManager.getNaturalStatus(
                        it
                    )
                }
            }
        }
        // These three keys are reset on every launch, so the close time is 0 and the dialog flag
        // false until later code changes them.
        SPUtils.put(
            context,
            "app_start_time",
            System.currentTimeMillis()
        )
        SPUtils.put(
            this,
            "out_dialog_show",
            false
        )
        SPUtils.put(
            context,
            "app_close_time",
            0L
        )
        LogReportManager.sendInnerEvent(LogInnerType.S_START_APPLICATION)
        //首装时间
        if (SPUtils[context, "app_install_time", 0L] == 0L) {
            // 获取首次安装时间
            SPUtils.put(
                context,
                "get_install_time",
                true
            )
            SPUtils.put(
                context,
                "app_install_time",
                System.currentTimeMillis()
            )
        } else {
            SPUtils.put(
                context,
                "get_install_time",
                false,
            )
        }
        application = this
        initDb()

        val processName: String? = appProcessName
        // Only the main process has the package name as its process name, so secondary processes
        // skip everything in this block.
        if (processName == packageName) {
            ToastUtils.init(this)
            if (Build.VERSION.SDK_INT >= 28) { // 设置WebView目录
                // From API 28 each process needs its own WebView data directory, and this must be
                // set before the process creates any WebView.
                WebView.setDataDirectorySuffix(processName!!)
            }
            /**
             * 隐藏非SDK接口警告
             */
            hideWarningShow()
            /**
             * UMeng
             */
            initUmeng()
            // The first-time flag keeps users who have not finished setup from starting the IP
            // lookup, the data fetch and the ad SDKs.
            if (!UserInfoModel.getIsFirstTime()) {
                GetHttpDataUtil.getOutNetIP()
                GetHttpDataUtil.start()
                // Channel "0" skips the ToPon ad setup.
                if (UserInfoModel.getIsCurrChannel() != "0") {
                    ToPonAdManagerHolder.init(this)
                }
                MobadsPermissionSettings.setPermissionReadDeviceID(true)
            }
            // The APK install time is written once, while the stored value is still empty.
            if (UserInfoModel.getApkInstallationTime() == "") {
                UserInfoModel.setApkInstallationTime(System.currentTimeMillis().toString())
            }
            intLifecycleCallbacks()
            if (UserInfoModel.getTodayTime() == 0L) {
                UserInfoModel.setTodayTime(System.currentTimeMillis())
            }
        }
    }

    fun intLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(
                activity: Activity,
                savedInstanceState: Bundle?
            ) {
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(
                activity: Activity,
                outState: Bundle
            ) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }
        })
    }

    /**
     * 初始化数据库
     */
    fun initDb() {
        // greenDAO's DevOpenHelper creates "robot.db" if needed and drops and recreates all tables
        // when the schema version rises. writableDatabase opens it on the calling thread.
        val helper = DaoMaster.DevOpenHelper(this, "robot.db")
        val db = helper.writableDatabase
        val daoMaster = DaoMaster(db)
        mSession = daoMaster.newSession()
    }

    /**
     * 获取进程号对应的进程名
     *
     * @return 进程名
     */
    val appProcessName: String?
        get() {
            try {
                // /proc/self/cmdline holds the process name padded with NUL characters, which the
                // trim removes because they are at or below ' '. Any failure, including a null
                // line, gives an empty string.
                val file = File("/proc/self/cmdline")
                val br = BufferedReader(FileReader(file))
                return br.use { it.readLine().trim { c -> c <= ' ' } }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            return ""
        }

    /**
     * 初始化友盟推送
     */
    fun initUmeng() {
        // First-time users only get the push pre-init; later launches do the full init, on a new
        // thread in the main process and on the caller's thread otherwise.
        UMConfigure.setLogEnabled(true)
        val isFirstTime: Boolean = UserInfoModel.getIsFirstTime()
        if (isFirstTime) {
            PushHelper.preInit(this)
        } else {
            if (UMUtils.isMainProgress(this)) {
                Thread { PushHelper.init(applicationContext) }.start()
            } else {
                PushHelper.init(applicationContext)
            }
        }
    }

    /**
     * 反射执行隐藏方法
     */
    fun hideWarningShow() {
        // Each reflective block catches its own exceptions, so a failure in the first does not
        // stop the second.
        try {
            @SuppressLint("PrivateApi") val aClass =
                Class.forName("android.content.pm.PackageParser\$Package")
            val declaredConstructor = aClass.getDeclaredConstructor(String::class.java)
            declaredConstructor.isAccessible = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            @SuppressLint("PrivateApi") val aClass =
                Class.forName("android.app.ActivityThread")
            val currentActivityThread =
                aClass.getDeclaredMethod("currentActivityThread")
            currentActivityThread.isAccessible = true
            val activityThread = currentActivityThread.invoke(null)
            val mHiddenApiWarningShown = aClass.getDeclaredField("mHiddenApiWarningShown")
            mHiddenApiWarningShown.isAccessible = true
            // Setting this flag on the current ActivityThread makes the platform treat the
            // hidden-API warning as already shown.
            mHiddenApiWarningShown.setBoolean(activityThread, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        var context: Context? = null
        val activityList: ArrayList<Activity> = ArrayList()
        /**
         * Stays null until onCreate reaches its assignment, so getInstance returns null before
         * then.
         */
        private var application: App? = null
        /**
         * Holds the greenDAO session created in initDb; null until onCreate has run.
         */
        var mSession: DaoSession? = null
        @JvmStatic
        fun getInstance(): App? {
            return application
        }

        fun doForCreate(activity: Activity) {
            activityList.add(activity)
        }

        fun doForFinish(activity: Activity?) {
            activityList.remove(activity)
        }

        /**
         * Finishes every activity still in the list, clears the list, then ends the process with
         * status 0, so nothing after this call runs.
         */
        fun finishAllActivity() {
            val size = activityList.size
            for (i in 0 until size) {
                if (null != activityList[i]) {
                    activityList[i].finish()
                }
            }
            activityList.clear()
            exitProcess(0)
        }
    }
}
