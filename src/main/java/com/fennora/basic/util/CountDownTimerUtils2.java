/*
 * Runs the same countdown as CountDownTimerUtils, but sets the TextView's text size to 17 when
 * constructed and back to 15 on finish, before showing the end text. Ticks use
 * TimeUtil.formatDate10, the view is weakly referenced, and the finish listener runs only if the
 * view is still reachable.
 */
package com.fennora.basic.util;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class CountDownTimerUtils2 extends CountDownTimer {

    public WeakReference<TextView> mTextView;
    public String text;//结束时的按钮文字

    public CountDownTimerUtils2(TextView mTextView, long millisInFuture, long countDownInterval, String text) {
        super(millisInFuture, countDownInterval);
        this.mTextView = new WeakReference<TextView>(mTextView);

        // The reference is read straight after it is created, so a null TextView argument throws
        // here.
        this.mTextView.get().setTextSize(17);

        this.text = text;
    }

    public OnCountDownTimer2Listener listener;

    public void setOnCountDownTimer2Listener(OnCountDownTimer2Listener listener) {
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
            mTextView.get().setTextSize(15);
            mTextView.get().setText(text);

            if (listener != null) {
                listener.finish();
            }
        }

    }

    public interface OnCountDownTimer2Listener {

        void finish();
    }


}
