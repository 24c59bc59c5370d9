/*
 * Stand-in for XPopup's BasePopupView (no registry here serves XPopup): a popup laid over the
 * whole activity on a dimmed backdrop. show() adds it to the activity's window, inflating its
 * layout and calling onCreate the first time, then onShow; dismiss() takes it off and calls
 * onDismiss. A tap on the backdrop or the back key dismisses it when its flags allow.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean dismissOnBackPressed = true;
    private boolean dismissOnTouchOutside = true;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#80000000"));
        setFocusableInTouchMode(true);
        setOnClickListener(v -> {
            if (this.dismissOnTouchOutside) {
                dismiss();
            }
        });
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_UP && this.dismissOnBackPressed) {
                dismiss();
            }
            return true;
        });
    }

    /**
     * The popup's own layout.
     */
    protected abstract int getImplLayoutId();

    /**
     * Where the layout sits on the backdrop, as FrameLayout gravity.
     */
    protected abstract FrameLayout.LayoutParams getContentLayoutParams();

    public void setDismissFlags(boolean dismissOnBackPressed, boolean dismissOnTouchOutside) {
        this.dismissOnBackPressed = dismissOnBackPressed;
        this.dismissOnTouchOutside = dismissOnTouchOutside;
    }

    /**
     * Posts stay with the popup even before it is attached to a window.
     */
    @Override
    public Handler getHandler() {
        return handler;
    }

    /**
     * The popup appears and goes at once here; XPopup itself animates it in and out.
     */
    public BasePopupView show() {
        if (showing) {
            return this;
        }
        if (!created) {
            View content = inflate(getContext(), getImplLayoutId(), null);
            content.setClickable(true);
            addView(content, getContentLayoutParams());
            created = true;
            onCreate();
        }
        ViewGroup decor = (ViewGroup) activity(getContext()).getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        requestFocus();
        showing = true;
        onShow();
        return this;
    }

    public boolean isShow() {
        return showing;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        ((ViewGroup) getParent()).removeView(this);
        onDismiss();
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    private static Activity activity(Context context) {
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }
}
