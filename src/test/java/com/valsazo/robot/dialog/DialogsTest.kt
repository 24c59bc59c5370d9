package com.valsazo.robot.dialog

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.valsazo.robot.BackendTest
import com.valsazo.robot.R
import com.valsazo.robot.idleMain
import com.valsazo.robot.popup.ChatPopWindow
import com.fennora.basic.dialog.TipTopDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DialogsTest : BackendTest() {

    /**
     * Lazy, so the host is built only when a test first shows something, after startApp in the
     * dialog test.
     */
    private val host by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    /**
     * Tagged with the class name. Idling lets the transaction commit before the dialog is read,
     * and requireView throws if no view was created.
     */
    private fun show(dialog: DialogFragment): View {
        dialog.show(host.supportFragmentManager, dialog.javaClass.simpleName)
        idleMain(50)
        assertTrue(dialog.javaClass.simpleName, dialog.dialog!!.isShowing)
        return dialog.requireView()
    }

    @Test
    fun eachDialogShowsItsLayout() {
        startApp()
        val tips = show(TipsDialog("确认", "取消", "温馨提示", "确定清除吗？"))
        assertEquals("温馨提示", tips.findViewById<TextView>(R.id.tvDialogTipsTitle).text)
        assertEquals("确认", tips.findViewById<TextView>(R.id.tvDialogTipsSure).text)
        // NetWorkDialog reuses the security dialog's title id.
        assertEquals("提示", show(NetWorkDialog {}).findViewById<TextView>(R.id.tvDialogSecurityTitle).text)
        assertTrue(show(AgreementDialog({}, {})).findViewById<TextView>(R.id.tvDialogSecurity).text.contains("用户协议"))
        // These are only required to show without throwing.
        for (dialog in listOf(VipDialog {}, VipCloseDialog("连续包月", "首月特惠") {}, VIPTipsDialog(0) {}, DrawbackDialog {},
                DrawbackResultDialog(), FeedBackDialog(), LoadingDialog {}, LoginDialog {}, PermissionOutAppDialog(1) {},
                TipTopDialog("已复制"))) {
            show(dialog)
        }
    }

    @Test
    fun eachPopupShowsItsLayoutOverTheScreenAndGoesAway() {
        val popups = listOf<BasePopupView>(PromptPopup(host, "确定清空已输入的内容吗？"), WordCountSelectionPopup(host, "自动"),
            StyleSelectionPopup(host, "自动"), InputPasswordDialogPopup(host))
        for (popup in popups) {
            // isShow is the popup's own state. isShown is whether its view is on screen.
            XPopup.Builder(host).dismissOnBackPressed(true).dismissOnTouchOutside(true).asCustom(popup).show()
            assertTrue(popup.isShow)
            assertTrue(popup.isShown)
            popup.dismiss()
            assertFalse(popup.isShow)
        }
        // Read after dismissal: the popup's view keeps its text.
        assertEquals("确定清空已输入的内容吗？", (popups[0].findViewById<TextView>(R.id.tv_content)).text)

        // The menu's actions are no-ops. Only showing it is checked.
        val menu = ChatPopWindow(host, object : ChatPopWindow.OnMenuSelectListener {
            override fun copy() {}
            override fun delete() {}
            override fun select() {}
        })
        // Anchored to the decor view, which is always attached.
        menu.showUp(host.window.decorView)
        assertTrue(menu.isShowing)
    }
}
