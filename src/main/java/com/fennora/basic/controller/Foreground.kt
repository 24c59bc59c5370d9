/*
 * Tracks whether the app is in the foreground and keeps ActivityController updated, once init
 * registers the shared instance on the Application. Created activities are added to the
 * controller's list and destroyed ones are removed. Each resume sets isForeground, cancels any
 * pending check and records the current activity. A pause schedules a check CHECK_DELAY (500) ms
 * later that clears isForeground only if no resume reset paused in between. Moving between the
 * app's own activities therefore never reports going to the background.
 */
package com.fennora.basic.controller

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import com.fennora.basic.util.LgUtil
import java.lang.ref.WeakReference

class Foreground:Application.ActivityLifecycleCallbacks{

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityController.addActivity(activity)
        LgUtil.e(TAG, activity.javaClass.simpleName)
    }

    override fun onActivityDestroyed(activity: Activity) {
        ActivityController.removeActivity(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        paused = true
        // Cancelling the previous check keeps at most one pending.
        if (check != null) handler.removeCallbacks(check!!)
        check = Runnable {
            if (isForeground && paused) {
                isForeground = false
                LgUtil.d(TAG, "went background")
            }else{
                LgUtil.d(TAG, "still foreground")
            }
        }

        handler.postDelayed(check!!, CHECK_DELAY.toLong())
    }

    override fun onActivityResumed(activity: Activity) {
        paused = false
        isForeground = true
        if (check != null) handler.removeCallbacks(check!!)
        ActivityController.setCurrActivity(WeakReference<Activity>(activity))
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    companion object {

        @JvmField val instance = Foreground()
        private val TAG = Foreground::class.java.simpleName

        /**初始化Application的生命周期*/
        fun init(app:Application){
            app.registerActivityLifecycleCallbacks(instance)
        }

        fun get():Foreground{
            return instance
        }
    }


    var isForeground: Boolean = false
        private set
    private var paused = true

    /**
     * Handler() binds to the Looper of the thread that first builds instance, normally the main
     * thread.
     */
    private val handler = Handler()

    private var check: Runnable? = null

    val CHECK_DELAY = 500
}
