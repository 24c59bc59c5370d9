/*
 * Shows a VIP promotion dialog with a fixed description whose price part is coloured gold. The
 * user can close it by tapping outside, tapping the mask frame or pressing back, and none of these
 * runs success. Only the confirm button reports success before dismissing.
 */
package com.valsazo.robot.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.valsazo.robot.R
import com.fennora.basic.base.BaseDialogFragment
import com.fennora.basic.util.SPUtils

/**
 * success is invoked only from the confirm button.
 */
class VipDialog(val success: () -> Unit) : BaseDialogFragment() {

    override fun onKeyDismiss() {
        dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window
        val status = SPUtils.get(context, "native_user_status", "-1") as String
    }

    override fun createView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater!!.inflate(R.layout.dialog_vip, container)
        initView(root)
        return root
    }

    fun initView(view: View?) {
        isCancelable = true
        // Because isCancelable is also set, the back key and outside taps both close the dialog
        // without calling success.
        dialog?.setCanceledOnTouchOutside(true)
        val tvVipDesc = view?.findViewById<TextView>(R.id.tvVipDesc)
        val tvVipSure = view?.findViewById<TextView>(R.id.tvVipSure)
        val flDialogVip = view?.findViewById<FrameLayout>(R.id.flDialogVip)
        // The full-size mask frame gives a second way to close by tapping, using the same
        // no-callback path.
        flDialogVip?.setOnClickListener {
            //点击遮罩层 消失
            dismissAllowingStateLoss()
        }
        val word =
            SpannableStringBuilder("低至0.01元每天，畅享无限对话，不限制次数")
        // The span covers indices 2 up to 7 exclusive, which is the "0.01元" price part of the
        // text, so only that part turns gold.
        word.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.gold)),
            2, 7,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvVipDesc?.movementMethod = LinkMovementMethod.getInstance()
        tvVipDesc?.setHintTextColor(resources.getColor(android.R.color.transparent))
        tvVipDesc?.text=word
        tvVipDesc?.setSelected(true)
        // success runs before the dismissal. This button is the only path that reports a purchase
        // intent.
        tvVipSure?.setOnClickListener {
            success.invoke()
            dismissAllowingStateLoss()
        }

    }
}
