package com.fennora.basic.widget

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.fennora.basic.R

/**
 * The loading dialog of the base screens: a spinner with a message. Without a context, or once
 * its activity is finishing, it shows nothing.
 */
class ProgressDialogs(private val context: Context?) {

    private var dialog: Dialog? = null

    fun showDialog() {
        showDialog("加载中...")
    }

    fun showDialog(msg: String) {
        val context = context ?: return
        if (context is Activity && context.isFinishing) return
        // Built once and reused, so later calls only replace the message.
        val dialog = dialog ?: Dialog(context, R.style.custom_dialog2).apply {
            setContentView(R.layout.layout_progress_dialog)
            setCancelable(false)
        }.also { dialog = it }
        dialog.findViewById<TextView>(R.id.progress_message).text = msg
        if (!dialog.isShowing) dialog.show()
    }

    fun closeDialog() {
        // The dialog is kept, so a later showDialog reuses it.
        dialog?.takeIf { it.isShowing }?.dismiss()
    }
}
