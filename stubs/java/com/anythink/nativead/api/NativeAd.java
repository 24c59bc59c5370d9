/*
 * Stand-in for the AnyThink (TopOn) ad SDK, which no registry here serves. A plain stand-in of an
 * ad service: no ad ever loads, every load reports its failure to the listener on the main thread,
 * nothing is ever ready or shown.
 */
package com.anythink.nativead.api;

import android.view.View;

/**
 * A loaded native ad; the stand-in never hands one out.
 */
public interface NativeAd {
    void destory();

    void setNativeEventListener(ATNativeEventExListener listener);

    void setDislikeCallbackListener(ATNativeDislikeListener listener);

    boolean isNativeExpress();

    void renderAdContainer(ATNativeAdView view, View selfRenderView);

    ATNativeMaterial getAdMaterial();

    void prepare(ATNativeAdView view, ATNativePrepareInfo prepareInfo);

    void onPause();

    void onResume();
}
