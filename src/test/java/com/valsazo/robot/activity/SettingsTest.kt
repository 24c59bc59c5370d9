package com.valsazo.robot.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.fennora.basic.util.SPUtils
import com.valsazo.robot.App
import com.valsazo.robot.BackendTest
import com.valsazo.robot.R
import com.valsazo.robot.dialogFragment
import com.valsazo.robot.bean.AssistantHistoryBean
import com.valsazo.robot.bean.ChatBean
import com.valsazo.robot.bean.HomeHistoryBean
import com.valsazo.robot.databinding.DialogFeedbackBinding
import com.valsazo.robot.fragment.AssistantFragment
import com.valsazo.robot.fragment.HomeFragment
import com.valsazo.robot.idleMain
import com.valsazo.robot.idleMainFor
import com.valsazo.robot.idleMainUntil
import com.valsazo.robot.latestToast
import com.valsazo.robot.manager.RequestManager
import com.valsazo.robot.util.UserInfoModel
import com.valsazo.robot.wxapi.WXLoginUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.security.Permission

@RunWith(RobolectricTestRunner::class)
class SettingsTest : BackendTest() {

    /**
     * Checks where the intent points before building it, so a wrong route fails here and not
     * inside the screen's setup.
     */
    private fun <T : Activity> open(started: Intent, screen: Class<T>): T {
        assertEquals(screen.name, started.component!!.className)
        return Robolectric.buildActivity(screen, started).setup().get()
    }

    /**
     * Each call consumes one started intent and returns null when none is left.
     */
    private fun Activity.next(): Intent = shadowOf(this).nextStartedActivity

    private fun AppCompatActivity.dialogView(tag: String): View = dialogFragment(tag).requireView()

    /** The button of a TipsDialog that bears this label. */
    private fun View.button(label: String): View =
        listOf(R.id.tvDialogTipsSure, R.id.tvDialogTipsCancel).map { findViewById<TextView>(it) }.single { it.text == label }

    /**
     * Set by openSettings and openMine. Tests that read it must call one of them first.
     */
    private lateinit var main: MainActivity

    private fun openSettings(): SettingActivity {
        main = openMainOn(R.id.llItemHome)
        main.findViewById<View>(R.id.ivHomeSetting).performClick()
        return open(main.next(), SettingActivity::class.java)
    }

    @Test
    fun userInfoShowsTheServersUserAndOffersWeChatUntilBound() {
        startApp()
        val guest = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        // The guest's info comes from the backend, so the test waits for it before reading the
        // labels.
        idleMainUntil { guest.userInfo != null }
        assertEquals("游客", guest.binding.tvUSerInfoName.text.toString())
        assertEquals("点击绑定", guest.binding.tvUSerInfoWechat.text.toString())
        guest.binding.tvUSerInfoWechat.performClick()
        // Unbound: the WeChat row starts the login screen.
        assertEquals(WechatLoginActivity::class.java.name, guest.next().component!!.className)

        RequestManager.wxLoginRequest(WXLoginUtil.WX_APP_ID, "wx-code-2", "no")
        // The login token preference turns to "1" only once the login response is handled.
        idleMainUntil { SPUtils.get(app, "key_lm_login_token", "0") == "1" }
        // The expected name is "微信用户" followed by this uid.
        val uid: String = SPUtils[app, "user_uid", ""]
        val user = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        idleMainUntil { user.userInfo != null }
        assertEquals("微信用户$uid", user.binding.tvUSerInfoName.text.toString())
        assertEquals(uid, user.binding.tvUSerInfoID.text.toString())
        assertEquals("已绑定", user.binding.tvUSerInfoWechat.text.toString())
        user.binding.tvUSerInfoWechat.performClick()
        // Once bound, the WeChat row starts nothing.
        assertNull(shadowOf(user).nextStartedActivity)
    }

    @Test
    fun settingsRowsOpenTheirScreens() {
        val settings = openSettings()
        settings.binding.rlSettingAbout.performClick()
        val about = open(settings.next(), AboutActivity::class.java)
        assertEquals("v1.0.1", about.findViewById<TextView>(R.id.tvAboutVersion).text.toString())

        // Each row is paired with its expected title and loaded URL.
        for ((row, page) in listOf(settings.binding.rlSettingPrivate to ("隐私协议" to "https://protocol.example/privacy.html"),
                settings.binding.rlSettingUserAgreement to ("用户协议" to "https://protocol.example/agreement.html"))) {
            row.performClick()
            val web = open(settings.next(), WebActivity::class.java)
            assertEquals(page.first, web.findViewById<TextView>(R.id.tvTopBarTitle).text.toString())
            assertEquals(page.second, shadowOf(web.binding.webview).lastLoadedUrl)
        }
        settings.binding.rlSettingUserInfo.performClick()
        open(settings.next(), UserInfoActivity::class.java)
    }

    @Test
    fun clearingEmptiesBothHistoriesAndTheQuestionScreen() {
        val sessions = App.mSession!!
        // One row in each history is inserted before opening, so the home page lists it.
        sessions.homeHistoryBeanDao.insert(HomeHistoryBean(null, "为什么要运动", 1L, true, true, false))
        sessions.assistantHistoryBeanDao.insert(AssistantHistoryBean(null, true, "押金", 1L, 303))
        val settings = openSettings()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // Waits until the stored home history appears as a ChatBean.Data entry.
        idleMainUntil { home.list.any { it is ChatBean.Data } }

        settings.binding.rlSettingClear.performClick()
        // Cancel must leave the history untouched.
        settings.dialogView("TIPSDIALOG").button("取消").performClick()
        assertEquals(1, sessions.homeHistoryBeanDao.count())

        settings.binding.rlSettingClear.performClick()
        settings.dialogView("TIPSDIALOG").button("确认").performClick()
        assertEquals(0, sessions.homeHistoryBeanDao.count())
        assertEquals(0, sessions.assistantHistoryBeanDao.count())
        // After clearing, the home list refills, but with no history entries.
        idleMainUntil { home.list.isNotEmpty() }
        assertTrue(home.list.none { it is ChatBean.Data })
    }

    @Test
    fun feedbackIsSentWithTheContactAndAnEmptyOneIsRefused() {
        val settings = openSettings()
        settings.binding.rlSettingContact.performClick()
        val feedback = DialogFeedbackBinding.bind(settings.dialogView("FEEDBACKDIALOG"))
        val send = feedback.bottomLayout
        send.performClick()
        // An empty feedback is refused with a toast and nothing is posted.
        idleMainUntil { latestToast() == "请输入反馈内容" }
        assertTrue(backend.proposals.isEmpty())

        feedback.feedbackInput.setText("希望支持语音输入")
        feedback.contactInput.setText("13800000000")
        send.performClick()
        idleMainUntil { latestToast() == "提交成功，感谢您的反馈" }
        // The backend records content and contact joined as "content | contact".
        assertEquals(listOf("希望支持语音输入 | 13800000000"), backend.proposals)
    }

    /** Exits are refused and recorded: log out ends the app's process. */
    private class NoExit : SecurityManager() {
        var status: Int? = null
        /**
         * Every other permission is allowed, so only exits are intercepted.
         */
        override fun checkPermission(perm: Permission) {}
        override fun checkExit(status: Int) {
            this.status = status
            // Throwing stops System.exit from ending the test JVM.
            throw SecurityException("exit $status")
        }
    }

    @Test
    @Suppress("DEPRECATION")
    fun logOutClearsPreferencesTellsTheServerAndEndsTheApp() {
        val settings = openSettings()
        SPUtils.put(app, "user_token", "token-1")
        settings.binding.rlSettingLogout.performClick()
        // "继续使用" backs out and keeps the stored token.
        settings.dialogView("TIPSDIALOG").button("继续使用").performClick()
        assertEquals("token-1", SPUtils.get(app, "user_token", ""))

        val noExit = NoExit()
        // Installed only around the logout. The finally block always removes it so other tests can
        // run.
        System.setSecurityManager(noExit)
        try {
            settings.binding.rlSettingLogout.performClick()
            settings.dialogView("TIPSDIALOG").button("继续注销").performClick()
            assertEquals("", SPUtils.get(app, "user_token", ""))
            assertEquals("正在注销", latestToast())
            // Stops when idling throws, because the exit's SecurityException surfaced, or when a
            // status was recorded.
            idleMainUntil { runCatching { idleMain(10) }.isFailure || noExit.status != null }
        } finally {
            System.setSecurityManager(null)
        }
        assertEquals(0, noExit.status)
        assertTrue(backend.requests.contains("POST user/logout"))
        assertTrue(settings.isFinishing)
        // Logging out empties the app's activity list.
        assertTrue(App.activityList.isEmpty())
    }

    /** The Mine tab on a first launch: the agreement accepted, the splash screen, the main screen. */
    private fun openMine(): AssistantFragment {
        // A first launch: the splash shows the agreement, and accepting it yields the main-screen
        // intent.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvDialogSecuritySure).performClick()
        main = openMainOn(R.id.llItemMine, idleMainFor { shadowOf(splash).nextStartedActivity })
        return main.supportFragmentManager.fragments.filterIsInstance<AssistantFragment>().single()
    }

    @Test
    fun theMineTabShowsTheAppAndItsAgreementPages() {
        val mine = openMine()
        assertEquals("版本：1.0.1", mine.binding.tvAppVersion.text.toString())
        assertEquals("ID:" + UserInfoModel.getDjid(), mine.binding.tvDjid.text.toString())
        // The ID shown is 16 characters long.
        assertEquals(16, UserInfoModel.getDjid().length)
        assertEquals("no ad is shown", View.GONE, mine.binding.feedContainerMain.visibility)

        for ((row, page) in listOf(mine.binding.llUserLicense to ("用户协议" to "https://protocol.example/agreement.html"),
                mine.binding.llUserPrivate to ("隐私政策" to "https://protocol.example/privacy.html"))) {
            row.performClick()
            val web = open(main.next(), WebActivity::class.java)
            assertEquals(page.first, web.findViewById<TextView>(R.id.tvTopBarTitle).text.toString())
            assertEquals(page.second, shadowOf(web.binding.webview).lastLoadedUrl)
            web.findViewById<View>(R.id.ivTopBarBack).performClick()
            assertTrue(web.isFinishing)
        }
    }

    @Test
    fun sixLogoTapsWithinThreeSecondsAskForAPasswordThatAWrongOneDoesNotPass() {
        val mine = openMine()
        // Three taps, then a wait past the 3 s window, so these three no longer count.
        repeat(3) { mine.binding.ivLogo.performClick() }
        idleMain(3100)
        repeat(5) { mine.binding.ivLogo.performClick() }
        // Eight taps in all, but only five fall within the last 3 s.
        assertNull("eight taps, but not six within 3 s", mine.inputPopupView)

        // The sixth tap within the window opens the password popup.
        mine.binding.ivLogo.performClick()
        idleMain(100)
        val popup = mine.inputPopupView!!
        assertTrue(popup.isShow)
        // Cleared so the next check reads only the password toast.
        ShadowToast.reset()
        popup.findViewById<EditText>(R.id.input_et_password).setText("123456")
        popup.findViewById<View>(R.id.exit_tv_check).performClick()
        assertEquals("密码不对", ShadowToast.getTextOfLatestToast())
        // A wrong password keeps the popup open.
        assertTrue(popup.isShow)
    }
}
