/*
 * Writes TimeUtil.formatDate11 of the remaining milliseconds into a weakly referenced TextView on
 * each tick, then shows the end text and notifies the optional listener on finish. It differs from
 * CountDownTimerUtils only in that formatter; a collected view likewise turns ticks into no-ops
 * and suppresses the listener call.
 */
package com.fennora.basic.util;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class CountDownTimerUtils3 extends CountDownTimer {

    public WeakReference<TextView> mTextView;
    public String text;//结束时的按钮文字

    public CountDownTimerUtils3(TextView mTextView, long millisInFuture, long countDownInterval, String text) {
        super(millisInFuture, countDownInterval);
        this.mTextView = new WeakReference<TextView>(mTextView);
        this.text = text;
    }

    public OnCountDownTimerListener listener;

    public void setListener(OnCountDownTimerListener listener) {
        this.listener = listener;
    }


    @Override
    public void onTick(long millisUntilFinished) {
        if (mTextView != null && mTextView.get() != null) {
            mTextView.get().setText(TimeUtil.formatDate11(millisUntilFinished));
        }
    }

    @Override
    public void onFinish() {

        if (mTextView.get() != null) {
            mTextView.get().setText(text);

            if (listener != null) {
                listener.finish();
            }
        }

    }

    public interface OnCountDownTimerListener {

        void finish();
    }


}
