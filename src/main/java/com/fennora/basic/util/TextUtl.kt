/*
 * Applies spans to TextViews: one indents a title's first line so it starts after a tag view, and
 * the other blurs all of a view's current text.
 */
package com.fennora.basic.util

import android.graphics.BlurMaskFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.text.style.MaskFilterSpan
import android.view.ViewTreeObserver
import android.widget.TextView

object TextUtl {
    /**
     * 计算tag的宽度，动态设置内容标签之后的内容宽度
     */
    fun calculateTag2(tag: TextView, title: TextView, text: String) {
        // The listener runs just before the next draw, when tag has been measured and tag.width is
        // known. It removes itself so the margin is set once, and returns false to cancel that
        // frame so title redraws with the new text.
        tag.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                val spannableString = SpannableString(text)
                // The first line is indented by the tag's width plus 7dp; later lines get no
                // indent.
                val leadingMarginSpan = LeadingMarginSpan.Standard(
                    tag.width + DisplayUtil.dip2px(tag.context,7f),
                    0
                )
                spannableString.setSpan(
                    leadingMarginSpan,
                    0,
                    spannableString.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )
                title.text = spannableString
                tag.viewTreeObserver.removeOnPreDrawListener(this)
                return false
            }
        })
    }

    fun setTextFuzzy(tv: TextView){
        val str = tv.text.toString()
        val ss = SpannableString(str)
        ss.setSpan(
            MaskFilterSpan(BlurMaskFilter(10F, BlurMaskFilter.Blur.NORMAL)),
            0,
            ss.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        tv.text = ss
    }
}
