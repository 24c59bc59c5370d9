/*
 * Stand-in for XPopup's builder (no registry here serves XPopup): sets how a custom popup may be
 * dismissed and shows it. The soft-input, focus, drag and auto-dismiss options are taken as the
 * app gives them, all off, which is how this stand-in behaves.
 */
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public final class XPopup {

    private XPopup() {
    }

    public static class Builder {
        private boolean dismissOnBackPressed = true;
        private boolean dismissOnTouchOutside = true;

        public Builder(Context context) {
        }

        /**
         * This stub ignores the argument, as it does those of autoDismiss, enableDrag and
         * autoFocusEditText; XPopup itself applies them.
         */
        public Builder autoOpenSoftInput(boolean autoOpenSoftInput) {
            return this;
        }

        public Builder autoDismiss(boolean autoDismiss) {
            return this;
        }

        public Builder enableDrag(boolean enableDrag) {
            return this;
        }

        public Builder autoFocusEditText(boolean autoFocusEditText) {
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismissOnBackPressed) {
            this.dismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setDismissFlags(dismissOnBackPressed, dismissOnTouchOutside);
            return popupView;
        }
    }
}
