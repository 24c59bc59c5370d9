/*
 * Stand-in for the AnyThink (TopOn) ad SDK, which no registry here serves. A plain stand-in of an
 * ad service: no ad ever loads, every load reports its failure to the listener on the main thread,
 * nothing is ever ready or shown.
 */
package com.anythink.core.api;

public class AdError {

    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getFullErrorInfo() {
        return "code[ " + code + " ],desc[ " + desc + " ]";
    }

    /**
     * Reports the failure of a load on the main thread, as the SDK does.
     */
    public static void post(Runnable failure) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(failure);
    }

    public static AdError noFill() {
        return new AdError("4001", "No fill: this build has no ad service");
    }
}
