/*
 * Shows a copy, delete and select menu in a popup placed centred above a given view. init inflates
 * the layout and measures it once to cache its size. It also wires each item to the listener, and
 * each item dismisses the popup after it is clicked. showUp then uses the cached size to position
 * the window.
 */
package com.valsazo.robot.popup

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.valsazo.robot.R

class ChatPopWindow(ctx: Context, listener: OnMenuSelectListener) : PopupWindow(ctx) {

    /**
     * A buffer reused on each showUp call, which getLocationOnScreen fills with the anchor's
     * screen x, then its screen y.
     */
    var location = IntArray(2)
    var popupWidth = 0
    var popupHeight = 0
    var listener = listener

    init {
        init(ctx)
    }

    fun init(context: Context) {
        // 加载popup窗口的布局文件
        val contentView: View =
            LayoutInflater.from(context).inflate(R.layout.layout_chat_popup, null)
        contentView.also { this.contentView = it }
        // 设置宽和高
        setBackgroundDrawable(null)
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        //设置点击外部可消失
        isOutsideTouchable = true
        // measure(0, 0) passes UNSPECIFIED specs, so the content reports its natural size; showUp
        // needs that size before the window exists.
        contentView.measure(0, 0)
        popupWidth = contentView.measuredWidth
        popupHeight = contentView.measuredHeight
        val tvChatMenuCopy = contentView.findViewById<TextView>(R.id.tvChatMenuCopy)
        val tvChatMenuDelete = contentView.findViewById<TextView>(R.id.tvChatMenuDelete)
        val tvChatMenuSelect = contentView.findViewById<TextView>(R.id.tvChatMenuSelect)
        // Each item notifies the listener first and then dismisses the popup, so the listener runs
        // while the popup is still showing.
        tvChatMenuCopy.setOnClickListener {
            listener.copy()
            dismiss()
        }
        tvChatMenuDelete.setOnClickListener {
            listener.delete()
            dismiss()
        }
        tvChatMenuSelect.setOnClickListener {
            listener.select()
            dismiss()
        }
    }

    /**
     * 在button的正上方显示
     */
    fun showUp(v: View) {
        v.getLocationOnScreen(location)
        // For example, an anchor at x=100 and 200 wide, with a popup 80 wide, gives x = 100 + 100
        // - 40 = 160; y puts the popup's bottom edge on the anchor's top.
        showAtLocation(
            v, Gravity.NO_GRAVITY,
            location[0] + v.width / 2 - popupWidth / 2,
            location[1] - popupHeight
        )
    }

    interface OnMenuSelectListener {
        fun copy()
        fun delete()
        fun select()
    }
}
