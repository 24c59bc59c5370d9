package com.valsazo.robot

import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until the condition holds: replies reach the app there from worker threads.
 */
fun idleMainUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    // false becomes null, so idleMainFor keeps waiting.
    idleMainFor(timeoutMs) { if (condition()) true else null }
}

/** Runs the main looper, its clock keeping pace with real time, until the value is there. */
fun <T> idleMainFor(timeoutMs: Long = 10_000, value: () -> T?): T {
    // The timeout runs in wall time, because the looper's clock moves only when it is idled.
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Each round moves the looper clock 10 ms, so replies posted from workers run and delayed
        // posts come due.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
        value()?.let { return it }
        assertTrue("timed out waiting on the main looper", System.currentTimeMillis() < end)
        // The real sleep gives network and other worker threads time to post their replies.
        Thread.sleep(10)
    }
}

/** Runs the main looper while its clock moves on by ms: delayed posts, timers and frames come due. */
fun idleMain(ms: Long) {
    // Runs ms / 10 rounds of 10 ms, dropping the remainder: idleMain(1005) moves the clock 1000
    // ms, and idleMain(5) not at all.
    repeat((ms / 10).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
        Thread.sleep(1)
    }
}

/** The text of the last toast, MyToast's own view included. */
fun latestToast(): String? {
    val toast = org.robolectric.shadows.ShadowToast.getLatestToast() ?: return null
    // MyToast sets its own view with tvToast, so a plain toast's text is only the fallback.
    return toast.view?.findViewById<android.widget.TextView>(R.id.tvToast)?.text?.toString()
        ?: org.robolectric.shadows.ShadowToast.getTextOfLatestToast()
}

/** The dialog the screen shows under this tag, once its pending transactions have run. */
fun FragmentActivity.dialogFragment(tag: String): DialogFragment {
    // DialogFragment.show only commits the transaction, so it has to run before the lookup.
    supportFragmentManager.executePendingTransactions()
    // Without a dialog under the tag, the cast of null fails the test.
    return supportFragmentManager.findFragmentByTag(tag) as DialogFragment
}

/** The row at this adapter position, scrolled into view and laid out. */
fun RecyclerView.rowAt(position: Int): android.view.View {
    scrollToPosition(position)
    // 50 ms covers several 16 ms frames, so the scroll's layout has run.
    idleMain(50)
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** Taps this item of the popup menu that the last long press opened. */
fun tapPopupItem(item: Int) {
    shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        .findViewById<android.view.View>(item).performClick()
}
