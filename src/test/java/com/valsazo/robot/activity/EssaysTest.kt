package com.valsazo.robot.activity

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valsazo.robot.App
import com.valsazo.robot.AppTest
import com.valsazo.robot.R
import com.valsazo.robot.bean.EssayBean
import com.valsazo.robot.idleMain
import com.valsazo.robot.latestToast
import com.fennora.basic.util.TimeUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EssaysTest : AppTest() {

    @Test
    fun storedEssaysAreListedSelectedDeletedAndOpened() {
        // The dao is read before the screen is built, so the rows exist when the list first loads.
        val dao = App.mSession!!.essayBeanDao
        for ((title, text) in listOf("小说" to "从前有座山", "作文" to "我的妈妈", "周报" to "本周完成了三件事")) {
            // Insertion order is the order the later loadAll() check expects. Deleting row 1
            // ("作文") must leave the first and third essays.
            dao.insert(EssayBean(null, text, 1_700_000_000_000L, title))
        }
        val essays = Robolectric.buildActivity(EssayActivity::class.java).setup().get()
        val rows = essays.findViewById<RecyclerView>(R.id.rvMyEssay)
        idleMain(50)
        assertEquals(3, rows.adapter!!.itemCount)
        val selectAll = essays.findViewById<TextView>(R.id.tvBottomCancel)
        // Each lookup idles first, because findViewHolderForAdapterPosition returns null for a row
        // that is not laid out yet.
        fun row(index: Int): View {
            idleMain(50)
            return rows.findViewHolderForAdapterPosition(index)!!.itemView
        }

        essays.findViewById<View>(R.id.tvMyEssayManager).performClick()
        // Selecting one row leaves the label at "全选". Two select-all clicks then end with nothing
        // selected, so only row 1 is deleted.
        row(0).performClick()
        assertEquals("全选", selectAll.text.toString())
        selectAll.performClick()
        assertEquals("取消全选", selectAll.text.toString())
        selectAll.performClick()
        assertEquals("全选", selectAll.text.toString())
        row(1).performClick()
        essays.findViewById<View>(R.id.tvBottomDelete).performClick()
        assertEquals(listOf("从前有座山", "本周完成了三件事"), dao.loadAll().map { it.answer })

        // A second click on the manager leaves selection mode, so the row click opens the detail
        // instead of selecting.
        essays.findViewById<View>(R.id.tvMyEssayManager).performClick()
        row(1).performClick()
        val detail = Robolectric.buildActivity(EssayInfoActivity::class.java, shadowOf(essays).nextStartedActivity).setup().get()
        assertEquals("周报", detail.findViewById<TextView>(R.id.tvItemEssayTitle).text.toString())
        // "8字" is the character count of "本周完成了三件事".
        assertEquals("8字", detail.findViewById<TextView>(R.id.tvItemEssayNum).text.toString())
        assertEquals(TimeUtil.formatDate(1_700_000_000_000L), detail.findViewById<TextView>(R.id.tvItemEssayTime).text.toString())
        assertEquals("本周完成了三件事", detail.findViewById<TextView>(R.id.tvItemEssayContent).text.toString())
        detail.findViewById<View>(R.id.tvEssayInfoCopy).performClick()
        val clipboard = detail.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("本周完成了三件事", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("已复制到剪贴板", latestToast())
    }
}
