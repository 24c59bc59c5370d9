package com.valsazo.robot.activity

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.valsazo.robot.BackendTest
import com.valsazo.robot.R
import com.valsazo.robot.fragment.AssistantFragment
import com.valsazo.robot.fragment.HomeFragment
import com.valsazo.robot.fragment.IntelligentWritingFragment
import com.valsazo.robot.idleMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : BackendTest() {

    @Test
    fun eachTabShowsItsPageAndIsTheOneHighlighted() {
        val main = Robolectric.buildActivity(MainActivity::class.java, startApp()).setup().get()
        val tabs = listOf(
            Triple(R.id.llItemInfo, R.id.ivItemInfo, IntelligentWritingFragment::class.java),
            Triple(R.id.llItemHome, R.id.ivItemHome, HomeFragment::class.java),
            Triple(R.id.llItemMine, R.id.ivItemMine, AssistantFragment::class.java))
        // The writing tab is selected before any click.
        assertTrue("the writing page comes first", main.findViewById<ImageView>(R.id.ivItemInfo).isSelected)

        // Reversed so that the first click moves off the default writing tab, and the writing tab
        // is checked last, on its return.
        for ((tab, icon, page) in tabs.reversed()) {
            main.findViewById<android.view.View>(tab).performClick()
            // Lets the fragment switch finish before selection and visibility are read.
            idleMain(1000)
            for ((_, other, _) in tabs) {
                assertEquals(other == icon, main.findViewById<ImageView>(other).isSelected)
            }
            // Assumes the tab's label is the second child of its layout.
            val label = (main.findViewById<android.view.View>(tab) as android.view.ViewGroup).getChildAt(1) as TextView
            assertEquals(main.getColor(R.color.white), label.currentTextColor)
            // single() fails if a hidden page still counts as resumed and shown.
            val shown = main.supportFragmentManager.fragments.single { it.isResumed && it.view?.isShown == true } as Fragment
            assertEquals(page, shown.javaClass)
        }
    }
}
