/*
 * A two-button confirmation dialog fragment: the button labels, title and message are all passed
 * to the constructor. Sure runs mSuccess and cancel runs mDismiss, each before the dialog
 * dismisses; both callbacks default to empty lambdas. createView inflates the layout and binds the
 * texts and clicks, then onStart adjusts the window once the dialog exists.
 */
package com.valsazo.robot.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import com.valsazo.robot.R
import com.fennora.basic.base.BaseDialogFragment
import com.fennora.basic.util.SPUtils

class TipsDialog : BaseDialogFragment {
    constructor(
        sure: String,
        cancel: String,
        title: String,
        content: String,
        mSuccess: () -> Unit = {},
        mDismiss: () -> Unit = {}
    ) : super() {
        this.sure = sure
        this.cancel = cancel
        this.title = title
        this.content = content
        this.mSuccess = mSuccess
        this.mDismiss = mDismiss
    }

    val sure: String
    val cancel: String
    val title: String
    val content: String
    val mSuccess: () -> Unit
    val mDismiss: () -> Unit


    override fun createView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater!!.inflate(R.layout.dialog_tip, container)
        initView(view)
        return view
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val params = window?.attributes
        params?.let {
            // Adds FLAG_NOT_FOCUSABLE to the existing flags, so the dialog window does not take
            // input focus.
            it.flags = it.flags or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        }

        // The modified attributes are assigned back so that the window applies the new flag.
        window?.attributes = params

        // Clearing the decor padding lets the inflated layout reach the window edges.
        window?.decorView?.setPadding(0, 0, 0, 0)
        val vip = SPUtils.get(context, "native_user_status", "-1") as String
    }

    fun initView(view: View?) {

        val tvDesc = view?.findViewById<TextView>(R.id.tvDialogTips)
        val tvSure = view?.findViewById<TextView>(R.id.tvDialogTipsSure)
        val tvCancel = view?.findViewById<TextView>(R.id.tvDialogTipsCancel)
        val tvTitle = view?.findViewById<TextView>(R.id.tvDialogTipsTitle)

        tvSure?.setText(sure)
        tvCancel?.setText(cancel)
        // The callback runs before the dialog dismisses, so it can still use this fragment's
        // state.
        tvCancel?.setOnClickListener {
            mDismiss.invoke()
            dismissAllowingStateLoss()
        }
        tvSure?.setOnClickListener {
            mSuccess.invoke()
            dismissAllowingStateLoss()
        }
        tvTitle?.setText(title)
        tvDesc?.setText(content)

    }


    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
    }

    /**
     * Empty, so this override adds no key-dismiss behaviour.
     */
    override fun onKeyDismiss() {

    }
}
