/*
 * Shows a network-failure prompt in the agreement layout, with the title, message and button texts
 * replaced. The retry button hands control back to the caller through success and closes the
 * dialog. The exit button ends the process. Touches outside the dialog do not close it, and the
 * key-dismiss hook does nothing.
 */
package com.valsazo.robot.dialog

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.valsazo.robot.R
import com.fennora.basic.base.BaseDialogFragment
import com.fennora.basic.util.LgUtil
import kotlin.system.exitProcess

class NetWorkDialog(val success: () -> Unit) : BaseDialogFragment() {

    override fun createView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater!!.inflate(R.layout.dialog_agreement, container)
        initView(view)
        return view
    }

    fun initView(view: View?) {
        // The user must pick retry or exit, because tapping outside does not close the dialog.
        dialog!!.setCanceledOnTouchOutside(false)
        val tvDialogSecurityTitle: TextView? = view?.findViewById(R.id.tvDialogSecurityTitle)
        val tvDialogSecurity: TextView? = view?.findViewById(R.id.tvDialogSecurity)
        val tvDialogSecuritySure: TextView? = view?.findViewById(R.id.tvDialogSecuritySure)
        val tvDialogSecurityCancel: TextView? = view?.findViewById(R.id.tvDialogSecurityCancel)

        tvDialogSecurityTitle?.text = "提示"
        val builder =
            SpannableStringBuilder("连接失败，请检查网络")
        tvDialogSecurity?.movementMethod = LinkMovementMethod.getInstance()
        tvDialogSecurity?.setHintTextColor(resources.getColor(android.R.color.transparent))
        tvDialogSecurity?.text = builder

        tvDialogSecuritySure?.text = "重试"
        tvDialogSecurityCancel?.text = "退出应用"
        tvDialogSecuritySure?.setOnClickListener {
            // success runs before dismiss, so the caller's retry starts while the dialog is still
            // showing.
            success()
            dismiss()
        }
        tvDialogSecurityCancel?.setOnClickListener {
            LgUtil.e("ExitRunnable", "run: ")
            // Terminates the whole app process with status 0, rather than only closing the dialog.
            exitProcess(0)
        }
    }

    override fun onKeyDismiss() {

    }

}
