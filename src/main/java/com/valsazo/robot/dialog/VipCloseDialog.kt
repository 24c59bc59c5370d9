/*
 * Shows a VIP offer dialog with a price line and an optional countdown. The countdown runs only
 * when tips is non-null. Its deadline is stored through SPUtils under "Random_sys_Time", so
 * reopening the dialog resumes the same deadline instead of starting a new one. The cancel button
 * runs mDismiss and then closes. The confirm button only closes. Every close path that goes
 * through dismissAllowingStateLoss also cancels the timer.
 */
package com.valsazo.robot.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.valsazo.robot.AppConfig
import com.valsazo.robot.R
import com.fennora.basic.base.BaseDialogFragment
import com.fennora.basic.util.CountDownTimerUtils5
import com.fennora.basic.util.SPUtils
import kotlin.random.Random

/**
 * desc is appended to the price label. A non-null tips only switches the countdown on, and its
 * text is not displayed here. mDismiss runs only from the cancel button.
 */
class VipCloseDialog(val desc: String, val tips: String?, val mDismiss: () -> Unit) :
    BaseDialogFragment() {
    /**
     * Stays null when tips is null. Otherwise it is built in initView and cancelled in
     * dismissAllowingStateLoss.
     */
    var countDownTimerUtils: CountDownTimerUtils5? = null

    /**
     * The back key closes the dialog without running mDismiss, unlike the cancel button.
     */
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
        val root = inflater!!.inflate(R.layout.dialog_vip_close, container)
        initView(root)
        return root
    }

    fun initView(view: View?) {
        dialog?.setCanceledOnTouchOutside(false)
        val tvVipPrice = view?.findViewById<TextView>(R.id.tvVipPrice)
        val tvVipSure = view?.findViewById<TextView>(R.id.tvVipSure)
        val flDialogVip = view?.findViewById<FrameLayout>(R.id.flDialogVip)
        val tvVipCancel = view?.findViewById<TextView>(R.id.tvVipCancel)
        val tvVipTime = view?.findViewById<TextView>(R.id.tvVipTime)
        // The 0L default means no deadline has been stored yet, which marks the first showing.
        val sysTime = SPUtils.get(context,"Random_sys_Time",0L) as Long
        tips?.let {
            tvVipTime?.visibility = View.VISIBLE
            if (sysTime == 0L) {
                //首次显示时随机生成倒计时时长，并保存截止时间
                val random = Random(1)
                // The drawn value is a number of minutes, from randomMin inclusive to randomMax
                // exclusive. For example, min 5 and max 10 can give 7, which becomes 420000 ms.
                val i = random.nextInt(
                    AppConfig.mInnerConfigBean?.ALIPAY_CONFIG?.randomMin ?: 0,
                    AppConfig.mInnerConfigBean?.ALIPAY_CONFIG?.randomMax ?: 0
                )
                val duration = i * 60L * 1000L
                // The deadline is saved as an absolute wall-clock time, so later showings can work
                // out how much time is left.
                val minTime = (System.currentTimeMillis() + duration)
                SPUtils.put(context,"Random_sys_Time",minTime)
                countDownTimerUtils =
                    CountDownTimerUtils5(requireContext(), tvVipTime, duration, 1000)
            } else {
                // The remaining time is the stored deadline minus now. For example, a deadline of
                // 1,000,000 and a current time of 940,000 give 60,000 ms, or one minute.
                val minTime = sysTime.minus(System.currentTimeMillis())
                countDownTimerUtils =
                    CountDownTimerUtils5(requireContext(), tvVipTime, minTime, 1000)
            }
            countDownTimerUtils?.start()
        } ?: let {
            // INVISIBLE rather than GONE keeps the countdown's space in the layout.
            tvVipTime?.visibility = View.INVISIBLE
        }
        tvVipCancel?.setOnClickListener {
            mDismiss.invoke()
            dismissAllowingStateLoss()
        }
        tvVipPrice?.text = "优惠力度低至${desc}"
        tvVipSure?.setOnClickListener {
            dismissAllowingStateLoss()
        }

    }
    /**
     * The timer is cancelled here so it stops writing ticks into the view after any dismissal,
     * including the back key and both buttons.
     */
    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        countDownTimerUtils?.cancel()
    }
}
