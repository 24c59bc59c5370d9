/*
 * Shows a countdown in a TextView: each tick writes a fixed label, a newline and the remaining
 * time formatted by TimeUtil.formatDate11, and the finish step resets the view to the label alone
 * before calling the listener. The view is held weakly, so both steps do nothing once it has been
 * collected, and the listener fires only if the view is still alive at the end.
 */
package com.fennora.basic.util

import android.content.Context
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.widget.TextView
import java.lang.ref.WeakReference

/**
 * 倒计时功能
 */
class CountDownTimerUtils4(
    val context: Context,
    textView: TextView?,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {
    
    //弱引用 HandlerLeak
    private val mTextView: WeakReference<TextView?>?
    
    //结束计时调用
    var listener: OnCountDownTimerListener? = null
    
    // 文本
    private val text = "最多人购买"


    init {
        mTextView = WeakReference(textView)
    }

    override fun onTick(millisUntilFinished: Long) {
        if (mTextView?.get() == null) return
        
        var stringBuilder = SpannableStringBuilder(
            text + "\n" +
                    TimeUtil.formatDate11(
                        millisUntilFinished
                    )+" "
        )

        mTextView?.get()?.setText(stringBuilder)
    }

    override fun onFinish() {

        //处理超时
        if (mTextView!!.get() != null) {
            val stringBuilder = SpannableStringBuilder(text)
            mTextView!!.get()!!.setText(stringBuilder)

            if(listener != null)
                listener?.finish()
        }
    }

    /**
     * 用于计时完成后执行的逻辑
     */
    interface OnCountDownTimerListener {
        fun finish()
    }
}
