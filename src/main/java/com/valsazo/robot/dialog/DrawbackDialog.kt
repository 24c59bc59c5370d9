/*
 * Shows a withdrawal confirmation dialog. Cancel only dismisses it, while sure runs the drawback
 * callback and then dismisses it.
 */
package com.valsazo.robot.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.valsazo.robot.R
import com.fennora.basic.base.BaseDialogFragment

/**
 * 提现弹窗
 */
class DrawbackDialog(
    val drawback: () -> Unit
) : BaseDialogFragment() {

    override fun onKeyDismiss() {

    }

    override fun createView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater!!.inflate(R.layout.dialog_drawback, container)
        initView(view)
        return view
    }

    fun initView(view: View?) {

        val tv_sure: TextView? = view?.findViewById(R.id.tvDialogDrawbackSure)
        val tv_cancel: TextView? = view?.findViewById(R.id.tvDialogDrawbackCancel)

        tv_cancel?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // The callback runs before dismissal, so it executes while the dialog is still showing.
        tv_sure?.setOnClickListener {
            drawback()
            dismissAllowingStateLoss()
        }
    }
}
