package com.valsazo.robot.activity

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.valsazo.robot.App
import com.valsazo.robot.BackendTest
import com.valsazo.robot.R
import com.valsazo.robot.dialogFragment
import com.valsazo.robot.bean.CreatorListBean
import com.valsazo.robot.fragment.CreatorFragment
import com.valsazo.robot.idleMain
import com.valsazo.robot.idleMainUntil
import com.valsazo.robot.latestToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class CreatorTest : BackendTest() {

    /** The creator grid in a host screen; the tapped creator's screen opens with its data. */
    private fun openCreator(position: Int): CreatorActivity {
        // A bare host screen puts the grid on its own, without MainActivity.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow so the fragment's views exist before the lookup.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, CreatorFragment()).commitNow()
        val grid = host.findViewById<RecyclerView>(R.id.rvCreator)
        // Waits until the server's list fills the grid.
        idleMainUntil { grid.adapter?.itemCount == 11 }
        // Lets the filled grid lay out its rows before one is tapped.
        idleMain(50)
        grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(CreatorActivity::class.java.name, intent.component!!.className)
        // The started intent is reused, so the screen gets the tapped creator's data.
        return Robolectric.buildActivity(CreatorActivity::class.java, intent).setup().get()
    }

    private fun CreatorActivity.generate(start: String, length: String) {
        findViewById<EditText>(R.id.etCreatorContentStart).setText(start)
        findViewById<EditText>(R.id.etCreatorContentNum).setText(length)
        findViewById<View>(R.id.tvCreatorContentRetry).performClick()
    }

    @Test
    fun aMembersEssayArrivesOverTheWebSocketIsStoredAndCopied() {
        startApp()
        backend.makeMember("")
        val creator = openCreator(0)
        assertEquals("小说", creator.findViewById<TextView>(R.id.tvTopBarTitle).text)
        creator.generate("一只会说话的猫", "80")
        val loading = creator.dialogFragment("LOADING_DIALOG")
        assertTrue(loading.dialog!!.isShowing)
        val essays = App.mSession!!.essayBeanDao
        // A record is stored at once with an empty answer, to be filled when the essay arrives.
        assertEquals("", essays.loadAll().single().answer)

        val content = creator.findViewById<TextView>(R.id.tvCreatorContent)
        // The backend returns exactly the requested length, starting with the given text.
        idleMainUntil { content.text.length == 80 }
        assertTrue(content.text.startsWith("一只会说话的猫"))
        // detachAll clears greenDAO's identity scope, so loadAll reads the row afresh instead of
        // returning the cached entity.
        idleMainUntil { essays.apply { detachAll() }.loadAll().single().answer == content.text.toString() }
        // The record keeps the creator's name as its title.
        assertEquals("小说", essays.loadAll().single().title)

        creator.findViewById<View>(R.id.tvCreatorContentCopy).performClick()
        val clipboard = creator.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(content.text.toString(), clipboard.primaryClip!!.getItemAt(0).text.toString())

        creator.findViewById<View>(R.id.tvCreatorContentHistory).performClick()
        assertEquals(EssayActivity::class.java.name, shadowOf(creator).nextStartedActivity.component!!.className)
    }

    @Test
    fun aNonMemberIsOfferedMembership() {
        startApp()
        // No makeMember, so the generate request is refused.
        val creator = openCreator(1)
        creator.generate("我的妈妈", "300")
        idleMainUntil { latestToast() == "开通会员后即可使用" }
        val offer = creator.dialogFragment("VIP_DIALOG").dialog!!
        assertTrue(offer.isShowing)
        offer.findViewById<View>(R.id.tvVipSure).performClick()
        assertEquals(VIPActivity::class.java.name, shadowOf(creator).nextStartedActivity.component!!.className)
    }
}
