package com.valsazo.robot.activity

import android.app.Activity
import android.view.View
import backend.Backend
import com.valsazo.robot.AppConfig
import com.valsazo.robot.BackendTest
import com.valsazo.robot.R
import com.valsazo.robot.idleMainFor
import com.valsazo.robot.util.AppConst
import com.valsazo.robot.util.UserInfoModel
import com.fennora.basic.util.SPUtils
import com.fennora.basic.util.SystemShared
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest : BackendTest() {

    /**
     * Starts from the package's launch intent, so the manifest's launcher must be SplashActivity.
     */
    private fun launch(): Activity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(launcher, intent).setup().get()
    }

    @Test
    fun firstLaunchAsksForTheAgreementAndAcceptingItLoadsTheConfigsAndOpensTheMainScreen() {
        val splash = launch()
        assertTrue(splash is SplashActivity)
        val agreement = ShadowDialog.getLatestDialog()
        assertTrue(agreement.isShowing)
        // Nothing is requested before the agreement is accepted.
        assertTrue(backend.requests.isEmpty())

        agreement.findViewById<View>(R.id.tvDialogSecuritySure).performClick()
        // Polls the main looper until the splash starts its next screen.
        val main = idleMainFor { shadowOf(splash).nextStartedActivity }

        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // Accepting stores showAgreement as false, so later launches skip the dialog.
        assertFalse(SPUtils[app, "showAgreement", true])
        assertFalse(UserInfoModel.getIsFirstTime())
        assertEquals("1", AppConst.aiAnswerSwitch)
        // The offer range loaded from innerConfig must be non-empty.
        assertTrue(AppConfig.mInnerConfigBean!!.ALIPAY_CONFIG.randomMin < AppConfig.mInnerConfigBean!!.ALIPAY_CONFIG.randomMax)
        assertTrue(AppConst.firstIntoMain)
        assertTrue(splash.isFinishing)
        assertTrue(backend.requests.containsAll(listOf("GET app/innerConfig", "GET app/toolConfig", "GET app/naturalStatus")))
    }

    @Test
    fun refusingTheAgreementLeavesWithoutStartingAnything() {
        val splash = launch()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDialogSecurityCancel).performClick()
        assertTrue(splash.isFinishing)
        // Refusing leaves showAgreement true, so the next launch asks again.
        assertTrue(SPUtils[app, "showAgreement", true])
        assertNull(shadowOf(splash).nextStartedActivity)
        assertTrue(backend.requests.isEmpty())
    }

    @Test
    fun aServerThatCannotBeReachedOffersRetry() {
        // The backend is closed and the agreement pre-accepted, so the splash goes straight to
        // loading and fails.
        backend.close()
        SPUtils.put(app, "showAgreement", false)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get() as SplashActivity
        // takeIf skips a latest dialog that is already dismissed.
        val retry = idleMainFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals(View.VISIBLE, splash.binding.clRefresh.visibility)
        assertNull(AppConfig.mToolConfigBean)

        Backend.start().use { again ->
            SystemShared.saveValue(app, "url", again.apiUrl())
            retry.findViewById<View>(R.id.tvDialogSecuritySure).performClick()
            assertNotNull(idleMainFor { shadowOf(splash).nextStartedActivity })
        }
    }
}
