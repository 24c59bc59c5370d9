/*
 * A bottom popup that shows the given text in the common dialog layout and offers cancel and
 * confirm buttons. Each button closes the popup first and then notifies the listener, if one is
 * set.
 */
package com.valsazo.robot.dialog

import android.content.Context
import android.widget.TextView
import com.valsazo.robot.R
import com.lxj.xpopup.core.BottomPopupView

class PromptPopup(context: Context, val contentStr: String) : BottomPopupView(context) {
    /**
     * May stay null, in which case the buttons only dismiss the popup.
     */
    var listener: PromptListener? = null
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_content).text = contentStr
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
            listener?.cancal()
        }
        findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            dismiss()
            listener?.ok()
        }
    }

    override fun onShow() {
        super.onShow()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_common
    }

    interface PromptListener {
        fun cancal()
        fun ok()
    }
}
