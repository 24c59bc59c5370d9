package com.fennora.basic.base.recycler

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fennora.basic.R
import com.fennora.basic.base.RecyclerViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.valsazo.robot.AppTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecyclerAdapterTest : AppTest() {

    /**
     * JUnit makes a new instance for every test, so each test gets its own started activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun show(adapter: RecyclerView.Adapter<*>): RecyclerView {
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list)
        layOut(list)
        return list
    }

    /**
     * RecyclerView creates and binds rows only while it is measured and laid out, so the test
     * drives both at a fixed 480×4000 px instead of waiting for a frame, then runs whatever the
     * layout posted.
     */
    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 4000)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private class Single(context: Activity, data: List<String>?) :
        RecyclerSingleAdapter<String>(context, R.layout.progress, data) {
        val bound = mutableListOf<Pair<String, Int>>()
        override fun convert(holder: RecyclerViewHolder, t: String, pos: Int) {
            bound.add(t to pos)
        }
    }

    @Test
    fun singleAdapterShowsPlaceholdersUntilDataThenBindsAndReportsClicks() {
        val adapter = Single(activity, null)
        val list = show(adapter)
        // With null data the adapter reports 10 rows, and those rows never reach convert.
        assertEquals(10, adapter.itemCount)
        assertTrue("placeholder rows are not bound", adapter.bound.isEmpty())

        adapter.setDatas(mutableListOf("a", "b"))
        // The new rows are bound only at the next layout; bound records (item, position) in bind
        // order.
        layOut(list)
        assertEquals(listOf("a" to 0, "b" to 1), adapter.bound)

        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        // With no listener set, the long press is not consumed and returns false.
        assertFalse("a long press without a listener is not consumed", row.performLongClick())
        val clicks = mutableListOf<String>()
        adapter.setOnItemClickListener(object : RecyclerMultiAdapter.OnItemClickListener {
            override fun onItemClick(view: View, holder: RecyclerViewHolder, position: Int) {
                clicks.add("click $position")
            }

            override fun onItemLongClick(view: View, holder: RecyclerViewHolder, position: Int): Boolean {
                clicks.add("long $position")
                return true
            }
        })
        row.performClick()
        // The listener's true from onItemLongClick is what performLongClick returns.
        assertTrue(row.performLongClick())
        assertEquals(listOf("click 1", "long 1"), clicks)
    }

    @Test
    fun aDelegateAddedLaterTakesItsItemsViewTypeWhileTheFirstMatchingOneBinds() {
        val adapter = Single(activity, mutableListOf("text", "CARD"))
        adapter.addItemViewDelegate(1, object : ItemViewDelegate<String> {
            override fun getItemViewLayoutId() = R.layout.dialog_tip_top
            override fun isForViewType(item: String?, position: Int) = item == "CARD"
            override fun convert(holder: RecyclerViewHolder, t: String, position: Int) {
                throw AssertionError("the catch-all delegate binds first")
            }
        })
        val list = show(adapter)

        assertEquals(0, adapter.getItemViewType(0))
        assertEquals(1, adapter.getItemViewType(1))
        val card = list.findViewHolderForAdapterPosition(1) as RecyclerViewHolder
        // The row for "CARD" was inflated from dialog_tip_top, the added delegate's layout.
        assertTrue(card.getView<View>(R.id.tvDialogTipTop) != null)
        assertEquals(listOf("text" to 0, "CARD" to 1), adapter.bound)
    }

    @Test(expected = IllegalArgumentException::class)
    fun anItemNoDelegateTakesIsRefused() {
        val manager = ItemViewDelegateManager<String>()
        manager.addDelegate(object : ItemViewDelegate<String> {
            override fun getItemViewLayoutId() = R.layout.progress
            override fun isForViewType(item: String?, position: Int) = item != null
            override fun convert(holder: RecyclerViewHolder, t: String, position: Int) {}
        })
        // No delegate takes null here, so the manager throws instead of returning a type.
        manager.getItemViewType(null, 0)
    }
}
