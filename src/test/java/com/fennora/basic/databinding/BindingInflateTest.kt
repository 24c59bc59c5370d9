package com.fennora.basic.databinding

import android.app.Activity
import android.view.LayoutInflater
import android.widget.TextView
import org.junit.Assert.assertEquals
import com.valsazo.robot.AppTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingInflateTest : AppTest() {

    @Test
    fun theListLayoutInflatesWithItsHeadAndList() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // No parent is needed: the binding finds head and list by id, and a list with no adapter
        // has no children.
        val binding = ActivityBaseListBinding.inflate(LayoutInflater.from(activity))
        binding.head.setTitle("列表")
        assertEquals("列表", binding.head.findViewById<TextView>(com.fennora.basic.R.id.tvHeadTitle).text)
        assertEquals(0, binding.list.childCount)
    }
}
