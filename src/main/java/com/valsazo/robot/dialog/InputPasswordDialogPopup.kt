/*
 * A centered XPopup view collects a password and reports it through an optional listener. Cancel
 * dismisses the popup and then notifies the listener. OK hands over the trimmed text but leaves
 * the popup open, so closing it is up to the listener.
 */
package com.valsazo.robot.dialog

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.valsazo.robot.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * 输入密码弹窗
 */
class InputPasswordDialogPopup(context: Context) :
    CenterPopupView(context) {

    /**
     * 输入密码监听
     */
    interface OnInputPasswordListener {
        fun ok(password: String)
        fun cancel()
    }

    var listener: OnInputPasswordListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_inputpassword_dialog
    }

    /**
     * The views are looked up after super.onCreate has loaded the layout from getImplLayoutId. The
     * listener is read at click time, so it can be assigned any time before a tap.
     */
    override fun onCreate() {
        super.onCreate()
        val cancelTv = findViewById<TextView>(R.id.exit_tv_cancel1)
        val okTv = findViewById<TextView>(R.id.exit_tv_check)
        val password = findViewById<EditText>(R.id.input_et_password)
        cancelTv.setOnClickListener {
            dismiss()
            listener?.cancel()
        }
        okTv.setOnClickListener {
            // Trimming turns whitespace-only input into an empty string before it reaches ok.
            val pwd = password.text.toString().trim()
            listener?.ok(pwd)
        }
    }

    override fun onDismiss() {
        super.onDismiss()
    }
}
