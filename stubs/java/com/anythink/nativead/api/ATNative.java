/*
 * Stand-in for the AnyThink (TopOn) ad SDK, which no registry here serves. A plain stand-in of an
 * ad service: no ad ever loads, every load reports its failure to the listener on the main thread,
 * nothing is ever ready or shown.
 */
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

import java.util.Map;

public class ATNative {

    private ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void makeAdRequest() {
        AdError.post(() -> {
            if (listener != null) {
                listener.onNativeAdLoadFail(AdError.noFill());
            }
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(false);
    }

    /**
     * The loaded ad; none ever is.
     */
    public NativeAd getNativeAd() {
        return null;
    }

    public void setAdListener(ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    public void setAdSourceStatusListener(Object listener) {
    }
}
