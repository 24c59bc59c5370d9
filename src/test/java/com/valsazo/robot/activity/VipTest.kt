package com.valsazo.robot.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fennora.basic.util.SPUtils
import com.valsazo.robot.BackendTest
import com.valsazo.robot.R
import com.valsazo.robot.dialogFragment
import com.valsazo.robot.idleMain
import com.valsazo.robot.idleMainUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VipTest : BackendTest() {

    /** The subscription centre as the home page's subscribe icon opens it, loaded. */
    private fun openFromHome(): VIPActivity {
        // Opened from the home tab's subscribe icon, the route the user takes.
        val main = openMainOn(R.id.llItemHome)
        main.findViewById<View>(R.id.ivTopBarSubscribe).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(VIPActivity::class.java.name, intent.component!!.className)
        val vip = Robolectric.buildActivity(VIPActivity::class.java, intent).setup().get()
        // Waits for the three plans, then idles once more so their rows are bound for price().
        idleMainUntil { vip.memberList.size == 3 }
        idleMain(50)
        return vip
    }

    /**
     * The row must be laid out, or the !! throws.
     */
    private fun VIPActivity.price(position: Int) = binding.rvVip.findViewHolderForAdapterPosition(position)!!
        .itemView.findViewById<TextView>(R.id.tvItemVipPrice).text.toString()

    @Test
    fun theSubscriptionCentreLoadsAndItsItemsSwitchThePayButtons() {
        val vip = openFromHome()
        assertEquals("订阅中心", vip.binding.topBar.tvTopBarTitle.text.toString())
        assertEquals("您暂时还不是会员", vip.binding.tvVipUserTime.text.toString())
        assertEquals("小林 刚开通了年卡，写周报快多了", vip.binding.tvVipDanmuContent.text.toString())
        assertEquals(2, vip.binding.rvVipComment.adapter!!.itemCount)
        // The first plan is preselected.
        assertTrue(vip.memberList[0].select)
        assertEquals(View.VISIBLE, vip.binding.tvVipInfoSure.visibility)
        assertEquals(View.GONE, vip.binding.llVipInfoSure.visibility)
        assertEquals(View.VISIBLE, vip.binding.llVipXY.visibility)

        // Choosing the third plan swaps tvVipInfoSure for llVipInfoSure and hides llVipXY.
        vip.binding.rvVip.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(listOf(false, false, true), vip.memberList.map { it.select })
        assertEquals(View.GONE, vip.binding.tvVipInfoSure.visibility)
        assertEquals(View.VISIBLE, vip.binding.llVipInfoSure.visibility)
        assertEquals(View.GONE, vip.binding.llVipXY.visibility)
    }

    @Test
    fun theOfferCountsDownFromTheInnerConfigAndThenTheLowerPriceHolds() {
        // Taken before opening, so deadline minus before bounds the offer's length.
        val before = System.currentTimeMillis()
        val vip = openFromHome()
        val deadline = SPUtils.get(app, "Random_sys_Time", 0L) as Long
        // The deadline is stored under "Random_sys_Time", between 5 and 15 minutes after opening.
        assertTrue("a deadline 5 to 15 minutes ahead", deadline - before in 5 * 60_000L..15 * 60_000L)
        assertEquals("¥19.9", vip.price(0))

        // Moves the deadline 1 s into the past and rebinds. The first plan then shows ¥9.9.
        SPUtils.put(app, "Random_sys_Time", System.currentTimeMillis() - 1000)
        vip.binding.rvVip.adapter!!.notifyDataSetChanged()
        idleMain(50)
        assertEquals("¥9.9", vip.price(0))
        assertEquals("¥198", vip.price(2))
    }

    @Test
    fun payingNeedsLoginThenTheAgreementAndStaysUnpaid() {
        val vip = openFromHome()
        vip.binding.llVipInfoWechat.performClick()
        // Without a login token, paying starts login for result with request code 888 and places
        // no order.
        val login = shadowOf(vip).nextStartedActivityForResult
        assertEquals(WechatLoginActivity::class.java.name, login.intent.component!!.className)
        assertEquals(888, login.requestCode)
        assertTrue(backend.orders.isEmpty())

        SPUtils.put(app, "key_lm_login_token", "token-of-a-logged-in-user")
        vip.binding.llVipInfoWechat.performClick()
        // With a token, paying first asks for the agreement. No order is placed until it is
        // accepted.
        val tips = vip.dialogFragment("VIPTipsDialog")
        assertTrue(backend.orders.isEmpty())
        // Accepting ticks the agreement and places the WeChat order for memberType 0, the
        // preselected plan.
        tips.dialog!!.findViewById<View>(R.id.btnSure).performClick()
        assertTrue(vip.binding.ivVipInfoAgreement.isSelected)
        idleMainUntil { backend.orders.size == 1 }
        assertTrue(backend.orders[0], backend.orders[0].contains("pay/wechat/order memberType=0"))

        // Once the agreement is ticked, tvVipInfoSure orders through Alipay at once.
        vip.binding.tvVipInfoSure.performClick()
        idleMainUntil { backend.orders.size == 2 }
        assertTrue(backend.orders[1], backend.orders[1].contains("pay/alipay/order memberType=0"))
        idleMain(500)

        // A successful login result reloads the centre, a second GET. Nothing was paid, so the
        // user stays a non-member.
        shadowOf(vip).receiveResult(login.intent, android.app.Activity.RESULT_OK, null)
        idleMainUntil { backend.requests.count { it == "GET vip/subscriptionCenter" } == 2 }
        idleMain(100)
        assertEquals("您暂时还不是会员", vip.binding.tvVipUserTime.text.toString())
        assertFalse(vip.isFinishing)
    }

    @Test
    fun leavingOffersTheDealWhoseCancelLeavesAndSureStays() {
        val vip = openFromHome()
        // Back opens the offer. Its sure button keeps the screen open.
        vip.onBackPressed()
        val offer = vip.dialogFragment("vipCloseDialog")
        assertEquals("优惠力度低至每月自动续费，可随时取消", offer.dialog!!.findViewById<TextView>(R.id.tvVipPrice).text.toString())
        offer.dialog!!.findViewById<View>(R.id.tvVipSure).performClick()
        assertFalse(vip.isFinishing)

        vip.binding.topBar.ivTopBarBack.performClick()
        idleMain(50)
        // Cancel on the offer finishes the screen.
        vip.dialogFragment("vipCloseDialog").dialog!!.findViewById<View>(R.id.tvVipCancel).performClick()
        assertTrue(vip.isFinishing)
    }

    @Test
    fun beforeItsPlansLoadTheCentreTakesNoPaymentAndClosesAtOnce() {
        startApp()
        SPUtils.put(app, "key_lm_login_token", "token-of-a-logged-in-user")
        // Closed after startApp, so the plans never load.
        backend.close()
        val vip = Robolectric.buildActivity(VIPActivity::class.java).setup().get()
        idleMain(300)
        vip.binding.llVipInfoWechat.performClick()
        vip.binding.llVipInfoAliPay.performClick()
        // With no plans loaded, both pay buttons place no order.
        assertTrue(backend.orders.isEmpty())
        vip.binding.topBar.ivTopBarBack.performClick()
        // Without loaded plans, back finishes at once with no offer dialog.
        assertTrue(vip.isFinishing)

        val again = Robolectric.buildActivity(VIPActivity::class.java).setup().get()
        idleMain(300)
        // The system back takes the same path as the top-bar back.
        again.onBackPressed()
        assertTrue(again.isFinishing)
    }
}
