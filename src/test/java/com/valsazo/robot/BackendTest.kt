package com.valsazo.robot

import android.content.Intent
import android.view.View
import com.valsazo.robot.activity.MainActivity
import backend.Backend
import com.valsazo.robot.activity.SplashActivity
import com.valsazo.robot.ws.WebSocketManager
import com.fennora.basic.util.SPUtils
import com.fennora.basic.util.SystemShared
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A test against the backend stand-in, started for each test on this machine, with the app's
 * settings pointing at it.
 */
abstract class BackendTest : AppTest() {

    /**
     * The application of the current test, since each test gets a new instance of this class.
     */
    protected val app = RuntimeEnvironment.getApplication()
    protected lateinit var backend: Backend

    @Before
    fun startBackend() {
        // The backend has to run before its URLs can be saved where the app reads them.
        backend = Backend.start()
        SystemShared.saveValue(app, "url", backend.apiUrl())
        SystemShared.saveValue(app, "ws_url", backend.wsUrl())
    }

    @After
    fun stopBackend() {
        // The socket is closed, and the call waits for it, before the backend stops, so no test
        // inherits a connection to an old backend.
        WebSocketManager.mWebsocket?.closeBlocking()
        WebSocketManager.mWebsocket = null
        // Configs are held statically; clearing them makes the next start load them from the new
        // backend.
        AppConfig.mToolConfigBean = null
        AppConfig.mInnerConfigBean = null
        backend.close()
    }

    /**
     * The app's own start once the agreement was accepted: the splash screen loads the server's
     * configs and asks for the main screen, whose intent is returned.
     */
    protected fun startApp(): Intent {
        // Marks the agreement as accepted, so the splash screen goes straight on to loading
        // configs.
        SPUtils.put(app, "showAgreement", false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The main screen is asked for only after the config replies, which arrive on the main
        // looper.
        return idleMainFor { shadowOf(splash).nextStartedActivity }
    }

    /** The main screen the start hands on to, on this bottom tab once its page has slid in. */
    protected fun openMainOn(tab: Int, start: Intent = startApp()): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, start).setup().get()
        main.findViewById<View>(tab).performClick()
        // A second of looper time for the tab's page to slide in.
        idleMain(1000)
        return main
    }
}
