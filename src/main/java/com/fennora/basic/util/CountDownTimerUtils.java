/*
 * Shows a countdown in a TextView. Each tick writes the remaining milliseconds formatted by
 * TimeUtil.formatDate10; on finish the view shows the stored end text and the optional listener is
 * told. The view is held through a WeakReference, so ticks do nothing once it is collected, and
 * the listener is called only while the view still exists.
 */
package com.fennora.basic.util;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class CountDownTimerUtils extends CountDownTimer {

    public WeakReference<TextView> mTextView;
    public String text;//结束时的按钮文字

    public CountDownTimerUtils(TextView mTextView, long millisInFuture, long countDownInterval, String text) {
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
            mTextView.get().setText(TimeUtil.formatDate10(millisUntilFinished));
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
