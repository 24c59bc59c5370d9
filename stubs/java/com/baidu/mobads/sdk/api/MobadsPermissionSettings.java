/*
 * Stand-in for the Baidu ad SDK's MobadsPermissionSettings (no registry here serves it): keeps
 * whether the ad SDK may read the device id. No Baidu ad is ever loaded.
 */
package com.baidu.mobads.sdk.api;

public final class MobadsPermissionSettings {

    private static boolean readDeviceId;

    private MobadsPermissionSettings() {
    }

    public static void setPermissionReadDeviceID(boolean allow) {
        readDeviceId = allow;
    }
}
