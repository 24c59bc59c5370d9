/*
 * Shows a custom toast. Each show call first cancels the toast held in the field, builds a new
 * MyToast with a view inflated from include_toast showing the text, places it at the bottom raised
 * by a fifth of the display height, then sets the duration and shows it. The overridden show and
 * cancel swallow exceptions, so failures to display stay silent.
 */
package com.valsazo.robot.view

import android.content.Context
import android.graphics.Point
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import com.valsazo.robot.R
import com.fennora.basic.base.BaseActivity

class MyToast(val context: Context) : Toast(context) {
    /**
     * A separate instance that is actually displayed; this object only builds, shows and cancels
     * it, so one MyToast keeps at most one toast on screen.
     */
    private var toast: MyToast? = null

    fun initToast(text: CharSequence?) {
        try {
            cancelToast()
            this.toast = MyToast(context)

            val view = (BaseActivity.getLastActivity()?.layoutInflater
                ?: context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.include_toast, null)
            view.findViewById<TextView>(R.id.tvToast).text = text
            toast?.setView(view)

            val manager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val point = Point()
            manager.defaultDisplay.getSize(point)
            // For example, on a display 1920 pixels tall the toast sits 384 pixels above the
            // bottom edge.
            toast?.setGravity(Gravity.BOTTOM, 0, point.y / 5)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 短时间显示Toast
     * @param text 弹出的消息
     */
    fun showToast(text: CharSequence) {
        initToast(text)
        toast!!.duration = LENGTH_SHORT
        toast!!.show()
    }

    /**
     * 长时间显示Toast
     * @param text 弹出的消息
     */
    fun showLongToast(text: CharSequence) {
        initToast(text)
        toast!!.duration = LENGTH_LONG
        toast!!.show()
    }

    /**
     * 取消Toast显示
     */
    fun cancelToast() {
        toast?.cancel()
    }

    override fun cancel() {
        try {
            super.cancel()
        } catch (e: Exception) {
        }
    }

    override fun show() {
        try {
            super.show()
        } catch (e: Exception) {
        }
    }
}
