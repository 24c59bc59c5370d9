/*
 * Shows the result of a withdrawal application as a dialog whose single sure button only dismisses
 * it. It takes no callbacks, so a caller gets no signal when it closes.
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
 * 提现申请结果弹窗
 */
class DrawbackResultDialog() : BaseDialogFragment() {

    override fun onKeyDismiss() {

    }

    override fun createView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater!!.inflate(R.layout.dialog_drawback_result, container)
        initView(view)
        return view
    }

    fun initView(view: View?) {
        val tv_sure: TextView? = view?.findViewById(R.id.tvDialogDrawbackResultSure)
        // dismissAllowingStateLoss does not throw when the host has already saved its instance
        // state, unlike dismiss.
        tv_sure?.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }
}
