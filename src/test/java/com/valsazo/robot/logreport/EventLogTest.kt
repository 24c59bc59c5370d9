package com.valsazo.robot.logreport

import android.view.View
import com.valsazo.robot.BackendTest
import com.valsazo.robot.R
import com.valsazo.robot.activity.SplashActivity
import com.valsazo.robot.idleMainUntil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class EventLogTest : BackendTest() {

    @Test
    fun eventsQueuedBeforeTheAgreementReachTheServerOnceTheSdksStart() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // Accepting the privacy dialog lets the SDKs start and queued events be sent.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDialogSecuritySure).performClick()
        val accepted = "\"ocode\":\"${LogInnerType.YHYSTL_YES.ocode}\""
        val started = "\"ocode\":\"${LogInnerType.S_START_APPLICATION.ocode}\""
        // The first wait is long because SDK start-up comes before the queued acceptance event is
        // uploaded.
        idleMainUntil(15_000) { backend.innerLogs.any { it.contains(accepted) } }
        idleMainUntil { backend.innerLogs.any { it.contains(started) } }
    }
}
