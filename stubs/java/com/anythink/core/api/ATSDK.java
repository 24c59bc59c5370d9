/*
 * Stand-in for the AnyThink (TopOn) ad SDK, which no registry here serves. A plain stand-in of an
 * ad service: no ad ever loads, every load reports its failure to the listener on the main thread,
 * nothing is ever ready or shown.
 */
package com.anythink.core.api;

import android.content.Context;

public final class ATSDK {

    private ATSDK() {
    }

    /**
     * Starts the ad service; this one has no ads to fetch.
     */
    public static void init(Context context, String appId, String appKey) {
    }
}
