package com.valsazo.robot.wxapi

import android.app.Activity
import android.os.Bundle
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import com.fennora.basic.util.SPUtils
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.valsazo.robot.BackendTest
import com.valsazo.robot.R
import com.valsazo.robot.dialogFragment
import com.valsazo.robot.activity.WebActivity
import com.valsazo.robot.activity.WechatLoginActivity
import com.valsazo.robot.idleMain
import com.valsazo.robot.idleMainUntil
import com.valsazo.robot.latestToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WechatLoginTest : BackendTest() {

    private fun openLogin(): WechatLoginActivity {
        startApp()
        return Robolectric.buildActivity(WechatLoginActivity::class.java).setup().get()
    }

    /** WeChat's answer to the login request: its own SDK channel to this app's entry screen. */
    private fun weChatAnswers(resp: SendAuth.Resp): WXEntryActivity {
        // The response goes through the SDK's own send path, so the entry screen gets the intent
        // the SDK builds.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp?appid=" + WXLoginUtil.WX_APP_ID
            bundle = Bundle().also { resp.toBundle(it) }
        })
        // The recorded intent gets the token extra set here before the entry screen is built from
        // it.
        val intent = shadowOf(app).nextStartedActivity.putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        assertEquals(WXEntryActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup().get()
    }

    @Test
    fun loginAsksForTheAgreementAndSendsTheRequestToWeChat() {
        val login = openLogin()
        // With the agreement not ticked, a tips dialog appears first and nothing is sent until it
        // is confirmed.
        login.binding.llWechatLoginSubmit.performClick()
        val tips = login.dialogFragment("TIPSDIALOG")
        idleMain(500)
        assertNull("the request waits for the dialog", latestToast())
        tips.dialog!!.findViewById<View>(R.id.tvDialogTipsSure).performClick()
        // No WeChat client is installed under Robolectric, so a confirmed request ends at the
        // install check.
        idleMainUntil { latestToast() == "您还未安装微信客户端" }

        // Resetting toasts makes the second wait need a new toast.
        ShadowToast.reset()
        // With the agreement ticked, the tap goes straight to the install check without the
        // dialog.
        login.binding.ivWechatLoginAgreement.performClick()
        login.binding.llWechatLoginSubmit.performClick()
        idleMainUntil { latestToast() == "您还未安装微信客户端" }
    }

    @Test
    fun weChatsCodeLogsTheUserInAndTheLoginScreenReturnsOk() {
        val login = openLogin()
        val entry = weChatAnswers(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "wx-code-1"; state = "wechat_login" })
        assertTrue(entry.isFinishing)
        idleMainUntil { login.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertTrue(backend.requests.contains("POST user/wxlogin"))
        // The backend issues a five-digit uid and a token starting with "token-<uid>-", and the
        // login flag becomes "1".
        val uid: String = SPUtils[app, "user_uid", ""]
        assertTrue(uid.matches(Regex("\\d{5}")))
        assertTrue(SPUtils.get(app, "user_token", "") as String, (SPUtils.get(app, "user_token", "") as String).startsWith("token-$uid-"))
        assertEquals("1", SPUtils.get(app, "key_lm_login_token", "0"))
        assertTrue((SPUtils.get(app, "wx_user_info", "") as String).contains("微信用户$uid"))
    }

    @Test
    fun aCancelledLoginKeepsTheScreenAndSaysSo() {
        val login = openLogin()
        // A cancelled login sends no request and leaves the login flag at "0".
        weChatAnswers(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        idleMainUntil { latestToast() == "已取消微信登录" }
        assertFalse(login.isFinishing)
        assertEquals("0", SPUtils.get(app, "key_lm_login_token", "0"))
        assertFalse(backend.requests.contains("POST user/wxlogin"))
    }

    @Test
    fun thePrivacyLinkOpensThePolicyPage() {
        val login = openLogin()
        val agreement = login.binding.tvWechatLoginAgreement.text as Spanned
        // The privacy link is the clickable span that starts last in the agreement text.
        val privacy = agreement.getSpans(0, agreement.length, ClickableSpan::class.java).maxByOrNull { agreement.getSpanStart(it) }!!
        privacy.onClick(login.binding.tvWechatLoginAgreement)
        val page = shadowOf(login).nextStartedActivity
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        assertEquals("https://protocol.example/privacy.html", page.getStringExtra("url"))
    }
}
