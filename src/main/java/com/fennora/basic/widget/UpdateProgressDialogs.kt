package com.fennora.basic.widget

import android.app.Activity
import android.app.Dialog
import android.widget.ProgressBar
import android.widget.TextView
import com.fennora.basic.R

/**
 * The download progress dialog: a bar and its percentage.
 */
class UpdateProgressDialogs(private val activity: Activity) {

    /**
     * Created on first use by any method, including setProgress and closeDialog.
     */
    private val dialog: Dialog by lazy {
        Dialog(activity, R.style.custom_dialog2).apply {
            setContentView(R.layout.layout_update_progress_dialog)
            setCancelable(false)
        }
    }

    fun showDialog() {
        if (!activity.isFinishing && !dialog.isShowing) dialog.show()
    }

    fun setProgress(progress: Int) {
        // ProgressBar clamps the bar to its range, but the text shows the value as passed, e.g.
        // "120%".
        dialog.findViewById<ProgressBar>(R.id.update_progress_view).progress = progress
        dialog.findViewById<TextView>(R.id.update_progress_message).text = "正在下载 $progress%"
    }

    fun closeDialog() {
        if (dialog.isShowing) dialog.dismiss()
    }
}
