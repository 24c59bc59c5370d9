/*
 * Counts down into a TextView like CountDownTimerUtils4, but each tick writes a fixed prefix
 * followed directly by the remaining time from TimeUtil.formatDate11 and a space, with no newline.
 * The finish step replaces the text with the value of the text field and then calls the listener.
 * The view sits behind a weak reference, so once it is collected, ticks are skipped and the
 * listener is never called.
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
class CountDownTimerUtils5(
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
    private val text = ""


    init {
        mTextView = WeakReference(textView)
    }

    override fun onTick(millisUntilFinished: Long) {
        if (mTextView?.get() == null) return
        
        var stringBuilder = SpannableStringBuilder(
            "倒计时" +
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
