/*
 * Reads connectivity state from the Android ConnectivityManager, TelephonyManager, WifiManager and
 * TrafficStats services and turns it into type codes, names and a download-rate figure.
 * getNetworkTypeName sorts a connected MOBILE link first by whether a default proxy host is set,
 * then through isFastMobileNetwork, which reads the radio type only when READ_PHONE_STATE is
 * granted. getNetSpeed and getTotalRxBytes share the two public static counters below. The rate
 * each call returns is therefore measured against the previous call made from anywhere in the
 * process.
 */
package com.fennora.basic.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.net.TrafficStats;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

public class NetworkUtils {
    /**
     * Received total in KB as returned by getTotalRxBytes, stored by getNetSpeed; it starts at 0,
     * so the first getNetSpeed call counts everything received so far.
     */
    public static long lastTotalRxBytes = 0;
    /**
     * Wall-clock milliseconds of the previous getNetSpeed call; it is 0 until the first call, so
     * that call's interval spans the whole epoch time.
     */
    public static long lastTimeStamp = 0;

    //定义一些常量
    public static final String NETWORK_TYPE_WIFI = "wifi";
    /**
     * Returned by getNetworkTypeName for a connected mobile link with no proxy host that
     * isFastMobileNetwork accepts.
     */
    public static final String NETWORK_TYPE_3G = "eg";
    /**
     * Returned for the same mobile case when isFastMobileNetwork answers false, which includes a
     * missing phone-state permission.
     */
    public static final String NETWORK_TYPE_2G = "2g";
    /**
     * wap接入
     */
    public static final String NETWORK_TYPE_WAP = "wap";
    public static final String NETWORK_TYPE_UNKNOWN = "unknown";
    /**
     * Default result of both name methods when there is no service, no active network, or the
     * active network is not connected.
     */
    public static final String NETWORK_TYPE_DISCONNECT = "disconnect";

    /**
     * 返回当前网络的类型，无网络时返回 -1
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager cn = (ConnectivityManager) context
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cn == null ? null : cn.getActiveNetworkInfo();
        // The type is reported even when the active network is not yet connected, unlike
        // checkNetwork, which also requires isConnected.
        return info == null ? -1 : info.getType();
    }

    public static boolean checkNetwork(Context context) {
        ConnectivityManager cn = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cn == null ? null : cn.getActiveNetworkInfo();
        // True only when an active network exists and reports isConnected; a missing service or
        // network gives false.
        return info == null ? false : info.isConnected();
    }


    /**
     * 返回网络类型的名称
     *
     * @return
     */
    public static String getNetworkTypeForString(Context context) {
        // Returns the platform's own type name, such as WIFI or MOBILE, rather than the constants
        // above; only the not-connected case maps to NETWORK_TYPE_DISCONNECT.
        String netType = NETWORK_TYPE_DISCONNECT;
        ConnectivityManager cn = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cn != null) {
            NetworkInfo info = cn.getActiveNetworkInfo();
            // 当前有链接的网络
            if (info != null && info.isConnected()) {
                netType = info.getTypeName();
            }
        }
        return netType;
    }

    /**
     * 返回网络类型的名称
     *
     * @return
     */
    public static String getNetworkTypeName(Context context) {
        String netType = NETWORK_TYPE_DISCONNECT;
        ConnectivityManager cn = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cn != null) {
            NetworkInfo info = cn.getActiveNetworkInfo();
            // 当前有链接的网络
            if (info != null && info.isConnected()) {
                String reportType = info.getTypeName();
                // Type names are compared ignoring case; any connected type other than WIFI or
                // MOBILE ends as NETWORK_TYPE_UNKNOWN.
                if ("WIFI".equalsIgnoreCase(reportType)) {
                    netType = NETWORK_TYPE_WIFI;
                } else if ("MOBILE".equalsIgnoreCase(reportType)) {
                    //判断是否存在主机 存在即是wap接入
                    if (!TextUtils.isEmpty(Proxy.getDefaultHost())) {
                        // The proxy test runs before the speed test, so a mobile link with a
                        // default proxy host is reported as WAP whatever its radio type.
                        netType = NETWORK_TYPE_WAP;
                    } else if (isFastMobileNetwork(context)) {
                        netType = NETWORK_TYPE_3G;
                    } else {
                        netType = NETWORK_TYPE_2G;
                    }
                } else {
                    netType = NETWORK_TYPE_UNKNOWN;
                }
            }
        }
        return netType;
    }


    /**
     * 判断当前是否是3G及以上网络
     *
     * @param context 上下文
     * @return true 3G及以上网络
     */
    public static boolean isFastMobileNetwork(Context context) {

        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);

        if (telephonyManager == null) {
            return false;
        }
        // Without READ_PHONE_STATE the radio type is never read, and the link counts as slow.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {

            // The listed 3G and 4G radio types return true; every other value, including GPRS,
            // EDGE, CDMA, 1xRTT, unknown and any type not listed, falls to default and returns
            // false.
            switch (telephonyManager.getNetworkType()) {
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    return true;
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    return true;
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                    return true;
                case TelephonyManager.NETWORK_TYPE_HSPA:
                    return true;
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                    return true;
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    return true;
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                    return true;
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    return true;
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return true;
                case TelephonyManager.NETWORK_TYPE_UMTS:
                    return true;
                default:
                    return false;
            }
        } else {
            return false;
        }
    }


    public static WifiInfo getWifiConnectionInfo(Context context) {

        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

        // The context must supply a WifiManager, because this method has no null check, unlike the
        // connectivity methods.
        return wm.getConnectionInfo();
    }

    /**
     * 获取当前的下载速度
     */
    public static int getNetSpeed(int uid) {

        // The result is KB per second: the KB gained since the last call, times 1000, divided by
        // the elapsed milliseconds, with the divisor floored at 1 so it is never zero. For
        // example, 512 KB more after 2000 ms gives 512 * 1000 / 2000 = 256.
        long total = getTotalRxBytes(uid);
        long nowTimeStamp = System.currentTimeMillis();
        //毫秒转换
        long speed = ((total - lastTotalRxBytes) * 1000 / Math.max(1, nowTimeStamp - lastTimeStamp));

        // Both counters are updated after the calculation, so the next call measures from this
        // one, whichever caller made it.
        lastTimeStamp = nowTimeStamp;
        lastTotalRxBytes = total;
        return (int) speed;
    }

    public static long getTotalRxBytes(int uid) {

        // The uid only tests whether per-uid statistics are supported. When they are, the
        // device-wide received bytes are returned in whole KB (integer division drops the
        // remainder); when they are not, 0 is returned.
        return TrafficStats.getUidRxBytes(uid) == TrafficStats.UNSUPPORTED ? 0 : (TrafficStats.getTotalRxBytes() / 1024);//转为KB
    }

    /**
     * 返回自己想要的格式化后网速
     *
     * @param speed
     * @return
     */
    public static String speedFormat(int speed) {

        // Above 1024, the digit after the dot is the remainder's tenths of 1024. For example, 1536
        // gives "1." + 512 * 10 / 1024, which is "1.5". No unit is appended, and exactly 1024
        // stays "1024".
        return speed > 1024 ? ((speed / 1024) + "." + ((speed - ((speed / 1024) * 1024)) * 10 / 1024)) : ("" + speed);
    }

}
