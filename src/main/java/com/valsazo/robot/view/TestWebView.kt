package com.valsazo.robot.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * A WebView that tells a listener when its content scrolls.
 */
class TestWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    private var scrollListener: ((Int, Int, Int, Int) -> Unit)? = null

    /**
     * Replaces any earlier listener, since only one is kept.
     */
    fun setOnCustomScroolChangeListener(listener: (scrollX: Int, scrollY: Int, oldX: Int, oldY: Int) -> Unit) {
        scrollListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // The listener gets the new position, then the old one, in pixels.
        scrollListener?.invoke(l, t, oldl, oldt)
    }
}
