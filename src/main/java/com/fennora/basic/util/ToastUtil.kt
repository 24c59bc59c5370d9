/*
 * Shows short or long toasts from any thread by routing them to the main looper, reusing one Toast
 * so a new message replaces the one on screen.
 */
package com.fennora.basic.util

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast
import com.fennora.basic.base.BaseApplication

/**
 * 吐丝工具
 */

object ToastUtil {
    var toast: Toast? = null
    val mHandler = Handler(Looper.getMainLooper())

    /**
     * 短时间显示Toast
     *
     * @param msg
     */
    @JvmStatic
    fun showToast( msg: String?) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show( msg ?: "", Toast.LENGTH_SHORT)
        } else {
            mHandler.post { show( msg ?: "", Toast.LENGTH_SHORT) }
        }
    }

    /**
     * 长时间显示Toast
     *
     * @param msg
     */
    @JvmStatic
    fun showLongToast(msg: String?) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show(msg ?: "", Toast.LENGTH_LONG)
        }else{
            mHandler.post { show(msg ?: "", Toast.LENGTH_LONG) }
        }
    }



    /**
     * Empty messages are dropped, including null ones turned into "". The shared toast is
     * cancelled and updated, then shown after 400 ms. The first delayed show to fire also removes
     * every other pending post on mHandler, so rapid calls end in one toast with the latest text.
     */
    fun show(msg: String, type: Int){
        if (TextUtils.isEmpty(msg)) {
            return
        }
        if(toast == null){
            toast = Toast.makeText(BaseApplication.context, msg, type)
        }else{
            toast?.cancel()
            toast?.duration = type
            toast?.setText(msg)
        }
        mHandler.postDelayed(Runnable {
            toast?.show()
            mHandler.removeCallbacksAndMessages(null)
        },400)
    }
}
