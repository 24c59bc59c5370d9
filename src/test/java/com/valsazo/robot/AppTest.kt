package com.valsazo.robot

import android.animation.ValueAnimator
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.provider.Settings
import com.fennora.basic.base.BaseApplication
import com.valsazo.robot.logreport.LogReportManager
import com.valsazo.robot.manager.SDKInitManager
import com.valsazo.robot.net.RetrofitManager
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.util.ReflectionHelpers

/**
 * Robolectric makes a new App for every test in one class loader, and BaseApplication refuses a
 * second instance in one process: each test lets go of the last one. The device is a phone on
 * Wi-Fi with an id (the app reads it through Settings.System, which Robolectric keeps apart from
 * Secure) and with animations off, as a test device has them: Robolectric's clock stands still
 * while the looper idles, so a running animation would never end. Frames come at a phone's pace,
 * one per 16 ms as the clock goes on, instead of each frame request moving the clock itself:
 * a screen that lays itself out again on every frame (ChatActivity's input-height handling)
 * would otherwise never let the clock stop.
 */
abstract class AppTest {

    @Before
    fun setUpTheDevice() {
        val app = RuntimeEnvironment.getApplication()
        // A fixed id, so code that reads ANDROID_ID always gets a value.
        Settings.System.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        Settings.Global.putFloat(app.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // The setting is what code reading Settings sees; ValueAnimator's own scale is what
        // animators run by, so both are set to 0.
        ValueAnimator.setDurationScale(0f)
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16))
        // A connected, available Wi-Fi network with subtype 0.
        val wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        // newInstance leaves the type name unset, and getTypeName reads this field.
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI")
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(wifi)
    }

    /**
     * Each test is a new start of the app's process: the once-per-process flags, the HTTP client,
     * the event log's upload loop (whose timer the last test's looper took with it) and the event
     * bus (whose main-thread delivery waits on a message that looper may have dropped) begin anew.
     */
    @After
    fun releaseApp() {
        BaseApplication.instance = null
        SDKInitManager.isSDKInit = false
        // isGetOAID is private, so it is reset by reflection.
        ReflectionHelpers.setStaticField(SDKInitManager::class.java, "isGetOAID", false)
        LogReportManager.getUserOaidFinish = false
        ReflectionHelpers.setStaticField(LogReportManager::class.java, "mCrashTimer", null)
        // EventBus.getDefault builds a new bus on its next call.
        ReflectionHelpers.setStaticField(EventBus::class.java, "defaultInstance", null)
        RetrofitManager.instance.retrofit = null
        // Client and Retrofit are dropped together so neither outlives the test it was built in.
        RetrofitManager.instance.okHttpClient = null
    }
}
