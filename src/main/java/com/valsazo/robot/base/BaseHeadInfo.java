/*
 * Builds the values of request headers named by the key constants below, deriving each one on
 * first request and caching it in a shared concurrent map. getHeaderValue is the entry point: it
 * returns a cached value, or derives one from stored preferences, Build fields, system services or
 * the MAC and user agent helpers further down, then caches it if non-empty. The IMEI, Android ID
 * and MAC are also written to preferences, so they outlive refreshHeaderValue, which only clears
 * the in-memory map. updateHeaderValue lets callers put a value straight into that map.
 */
package com.valsazo.robot.base;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.webkit.WebSettings;

import com.valsazo.robot.manager.MyDeviceInfoManager;
import com.valsazo.robot.manager.WZManager;
import com.valsazo.robot.util.UserUtil;
import com.fennora.basic.base.BaseApplication;
import com.fennora.basic.encrypt.YrysEncrypUtil;
import com.fennora.basic.util.AppSigning;
import com.fennora.basic.util.AppUtil;
import com.fennora.basic.util.LgUtil;
import com.fennora.basic.util.NetworkUtils;
import com.fennora.basic.util.SPUtils;
import com.fennora.basic.util.StringUtil;

import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BaseHeadInfo {
    /**
     * Each constant is both a header name and a key into headerParamsMap.
     */
    public static final String GYRO = "WZ-GYRO";
    public static final String MODULE = "MODULE";
    public static final String PLATFORM = "PLATFORM";
    public static final String DID = "DID";
    public static final String WZ_ADV_PLATFORM = "WZ-ADV-PLATFORM";
    public static final String ANDROID_ID = "ANDROIDID";
    public static final String IMEI = "IMEI";
    public static final String CHANNEL = "CHANNEL";
    public static final String APP_VERSION = "VERSION";
    public static final String LM_TOKEN = "WZ_TOKEN";
    public static final String ROOT = "ROOT";
    public static final String L_PRO = "L-PRO";
    public static final String L_CITY = "L-CITY";
    public static final String NETTYPE = "NET-TYPE";
    public static final String PKG = "PKG";
    public static final String MAC = "MAC";
    public static final String HARDWARE_INFO = "HARDINFO";
    public static final String OAID = "OAID";
    public static final String RESOLUTION = "RESOLUTION";
    public static final String LM_DEVICE_BRAND = "BRAND";
    public static final String LM_DEVICE_MODEL = "MODEL";
    public static final String LM_DEVICE_VERSION = "OSVERSION";
    public static final String LM_TCODE = "WZ-TCODE";
    public static final String LAUNCH_APP_KEY = "PROM-KEY";
    public static final String LM_USER_AGENT = "User-Agent";
    public static final String XNJ = "XNJ";
    public static final String PKG_KEY = "PKG_KEY";
    public static final String ADB = "ADB";
    /**
     * Process-wide cache shared by getHeaderValue, updateHeaderValue and refreshHeaderValue.
     * ConcurrentHashMap rejects null keys and values, and each put here is guarded by an emptiness
     * check.
     */
    public static Map<String, String> headerParamsMap = new ConcurrentHashMap<>();

    public static String getGYRO() {
        return "0";
    }

    public static String getHeaderValue(String key) {
        String value = null;
        // A null or empty key skips every lookup and returns null.
        if (!TextUtils.isEmpty(key)) {
            String headerParamsValue = headerParamsMap.get(key);
            value = headerParamsValue;
            // A cached non-empty value is returned as is. Only missing or empty entries fall
            // through to the per-key derivation below.
            if (TextUtils.isEmpty(headerParamsValue)) {
                // PLATFORM is a constant. CHANNEL, MODULE and PROM-KEY have empty branches, so
                // they only return a value once updateHeaderValue has stored one.
                if (BaseHeadInfo.PLATFORM.equals(key)) {
                    value = "android";
                } else if (BaseHeadInfo.CHANNEL.equals(key) || BaseHeadInfo.MODULE.equals(key)) {

                } else if (BaseHeadInfo.LM_TOKEN.equals(key)) {
                    // Once a non-empty token is cached, later changes to the stored token are not
                    // seen until refreshHeaderValue or updateHeaderValue runs.
                    value = SPUtils.get(BaseApplication.context, "user_token", "");
                } else if (BaseHeadInfo.APP_VERSION.equals(key)) {
                    value = AppUtil.getVersionName(BaseApplication.context);
                } else if (BaseHeadInfo.IMEI.equals(key)) {
                    LgUtil.e("BaseHeadInfo", "getHeaderValue1: " + SPUtils.get(BaseApplication.context, "IMEI", ""));
                    String iMeiDeviceId = "";
                    //判断是否取过IEMI
                    if (SPUtils.get(BaseApplication.context, "IMEI", "null") != "null") {
                        iMeiDeviceId = SPUtils.get(BaseApplication.context, "IMEI", "");
                    } else {
                        //没有取过IEMI，则重新去取
                        iMeiDeviceId = getPhoneImei(BaseApplication.context);
                        LgUtil.e("BaseHeadInfo", "getHeaderValue2: " + iMeiDeviceId);
                        SPUtils.put(BaseApplication.context, "IMEI", iMeiDeviceId);
                    }
                    value = iMeiDeviceId;
                } else if (BaseHeadInfo.ANDROID_ID.equals(key)) {
                    //判断是否取过ANDROIDID
                    if (SPUtils.get(BaseApplication.context, "ANDROID_ID", "").isEmpty()) {
                        //没有取过ANDROIDID，则重新去取
                        String androidIdStr = Settings.System.getString(BaseApplication.context.getContentResolver(), Settings.Secure.ANDROID_ID);
                        // An empty stored value counts as not fetched, so the system lookup
                        // repeats on later calls for as long as the saved value stays empty.
                        SPUtils.put(BaseApplication.context, "ANDROID_ID", androidIdStr);
                        value = androidIdStr;
                    } else {
                        value = SPUtils.get(BaseApplication.context, "ANDROID_ID", "");
                    }
                } else if (BaseHeadInfo.OAID.equals(key)) {
                    value = SPUtils.get(BaseApplication.context, "user_oaid", "");
                } else if (BaseHeadInfo.MAC.equals(key)) {
                    //判断是否取过mac
                    if (SPUtils.get(BaseApplication.context, "MAC", "").isEmpty()) {
                        //没有取过mac，则重新去取
                        String mMac = getMAC();
                        // Saving the result lets later calls skip the multi-step lookup in getMAC
                        // while the stored preference is non-empty.
                        SPUtils.put(BaseApplication.context, "MAC", mMac);
                        value = mMac;
                    } else {
                        value = SPUtils.get(BaseApplication.context, "MAC", "");
                    }
                } else if (BaseHeadInfo.LM_DEVICE_MODEL.equals(key)) {
                    value = Build.MODEL;
                } else if (BaseHeadInfo.LM_DEVICE_VERSION.equals(key)) {
                    value = Build.VERSION.RELEASE;
                } else if (BaseHeadInfo.GYRO.equals(key)) {
                    value = BaseHeadInfo.getGYRO();
                } else if (BaseHeadInfo.LM_DEVICE_BRAND.equals(key)) {
                    value = Build.BRAND;
                } else if (BaseHeadInfo.PKG.equals(key)) {
                    value = BaseApplication.context.getPackageName();
                } else if (BaseHeadInfo.DID.equals(key)) {
                    value = SPUtils.get(BaseApplication.context, "sm_did", "");
                } else if (BaseHeadInfo.HARDWARE_INFO.equals(key)) {
                    value = UserUtil.getHardWareInfo(BaseApplication.context);
                } else if (BaseHeadInfo.LAUNCH_APP_KEY.equals(key)) {
                } else {
                    // The remaining keys are handled in a nested chain. A key matching none of
                    // them leaves value as the cached entry, which is null or empty.
                    if (BaseHeadInfo.WZ_ADV_PLATFORM.equals(key)) {
                        value = "gromore";
                    } else if (BaseHeadInfo.LM_TCODE.equals(key)) {
                        // Clipboard content is cached once it is non-empty, so later clipboard
                        // changes are only picked up after the cache is cleared.
                        value = WZManager.getInstance().getClipboardContent();
                    } else if (BaseHeadInfo.LM_USER_AGENT.equals(key)) {
                        //获取自定义的UA
                        value = getUserAgent();
                    } else if (BaseHeadInfo.NETTYPE.equals(key)) {
                        // The network type is likewise cached after its first non-empty result, so
                        // a network change is only seen after refreshHeaderValue.
                        value = NetworkUtils.getNetworkTypeForString(BaseApplication.context);
                    } else if(BaseHeadInfo.XNJ.equals(key)){
                        // The stored flag defaults to Boolean.FALSE when no preference exists,
                        // which gives "false".
                        value = (SPUtils.get(BaseApplication.context,"is_emulator",Boolean.FALSE)).toString();
                    } else if(BaseHeadInfo.ROOT.equals(key)){
                        boolean isRoot = MyDeviceInfoManager.isRooted();
                        value = isRoot + "";
                    } else if (BaseHeadInfo.L_PRO.equals(key)){
                        value = SPUtils.get(BaseApplication.context, "l_pro", "0");
                    } else if (BaseHeadInfo.L_CITY.equals(key)){
                        value = SPUtils.get(BaseApplication.context, "l_city", "0");
                    } else if (BaseHeadInfo.PKG_KEY.equals(key)) {
                        LgUtil.e("PKG_KEY", "getHeaderValue1: "+ AppSigning.getSha1(BaseApplication.context));
                        //获取系统加密方法
                        final YrysEncrypUtil psEnc = new YrysEncrypUtil();
                        //对返回的值加密
                        value = psEnc.encryp(AppSigning.getSha1(BaseApplication.context)+ "_" + SPUtils.get(BaseApplication.context, "user_token", ""));

                    } else if (BaseHeadInfo.RESOLUTION.equals(key)) {
                        //屏幕分辨率，格式为 宽*高
                        DisplayMetrics displayMetrics = BaseApplication.context.getResources().getDisplayMetrics();
                        int dmHeight = displayMetrics.heightPixels;
                        int dmWidth = displayMetrics.widthPixels;
                        // Width comes first: a 1080 by 2340 pixel display gives "1080*2340".
                        value = dmWidth + "*" + dmHeight;
                    } else if(BaseHeadInfo.ADB.equals(key)){
                        // The result is "true" when the setting is above 0 and "false" otherwise,
                        // with 0 used when the setting is absent.
                        value = (Settings.Secure.getInt(BaseApplication.context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) > 0) + "";
                    }
                }
                // Empty results are not cached, so keys whose source is still empty are derived
                // again on every call.
                if (!TextUtils.isEmpty(value)) {
                    headerParamsMap.put(key, value);
                }
            }
        }

        return value;
    }

    /**
     * 自定义UA
     *
     * @return
     */
    public static String getUserAgent() {
        // Starts from the WebView default user agent and falls back to the JVM http.agent property
        // if that throws. If the fallback also throws, "" is returned.
        String userAgent = "";
        try {
            userAgent = WebSettings.getDefaultUserAgent(BaseApplication.context);
        } catch (Exception e) {
            try {
                userAgent = System.getProperty("http.agent");
            } catch (Exception e1) {
                e1.printStackTrace();
                return userAgent;
            }
        }
        try {
            StringBuffer sb = new StringBuffer();
            for (int i = 0, length = userAgent.length(); i < length; i++) {
                char c = userAgent.charAt(i);
                if (c <= '\u001f' || c >= '\u007f') {
                    sb.append(String.format("\\u%04x", (int) c));
                } else {
                    sb.append(c);
                }
            }
            return sb.toString();
        } catch (Exception e) {
            // If both sources yielded null, the length call throws, this catch absorbs it, and
            // null is returned below.
            e.printStackTrace();
        }
        return userAgent;
    }

    /**
     * 获取设备的imei
     *
     * @param mContext mContext
     * @return String
     */
    public static String getPhoneImei(Context mContext) {
        String deviceId = "";
        try {
            // Any failure getting the service or device id is caught, and a null id becomes "", so
            // callers never receive null.
            TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);

            deviceId = tm.getDeviceId();// 获取智能设备唯一编号
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceId != null ? deviceId : "";
    }

    //得到手机的MAC
    public static String getMAC() {
        String address = null;
        try {
            WifiManager mWifi = (WifiManager) BaseApplication.context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = mWifi.getConnectionInfo();
            address = info.getMacAddress();
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The address 02:00:00:00:00:00 is treated the same as a failed read and triggers the
        // interface-based fallback.
        if (TextUtils.isEmpty(address) || "02:00:00:00:00:00".equals(address)) { // 如果mac获取失败，以eth1 wlan0的方式取一次
            address = getMacWithWlanAddress();
        }

        // The last fallback runs only on API 24 and above. Below that, the second step's result is
        // returned as is, which may be "" or the placeholder.
        if ((TextUtils.isEmpty(address) || "02:00:00:00:00:00".equals(address))
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // 如果依然获取失败，以遍历所有网络设备的方式获取一次
            address = getMacWithAllHardwareAddress();
        }

        // If every step fails, the result may be null, "" or the placeholder.
        return address;
    }

    /**
     * 尝试使用不同的接口来获取整机mac
     *
     * @return
     */
    public static String getMacWithWlanAddress() {
        // The address starts as the placeholder, so it comes back unchanged when neither eth1 nor
        // wlan0 exists or the lookup throws. An interface without a hardware address gives ""
        // through bytesToString.
        String address = "02:00:00:00:00:00";
        try {
            NetworkInterface networkInterface = NetworkInterface.getByName("eth1");
            if (networkInterface == null) {
                networkInterface = NetworkInterface.getByName("wlan0");
            }
            if (networkInterface != null) {
                address = bytesToString(networkInterface.getHardwareAddress());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return address;
    }

    /**
     * 遍历所有网络接口，取第一个非空的mac
     *
     * @return
     */
    public static String getMacWithAllHardwareAddress() {
        Enumeration<NetworkInterface> all = null;     // 获取所有网络接口
        try {
            all = NetworkInterface.getNetworkInterfaces();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns null when the interface list cannot be read, as opposed to the "" returned when
        // no interface has an address.
        if (all == null) {
            return null;
        }
        String address = "";

        while (all.hasMoreElements()) {
            NetworkInterface nif = all.nextElement();// 取得mac地址
            try {
                address = bytesToString(nif.getHardwareAddress());
                // Stops at the first interface in enumeration order that has a non-empty address.
                // Interfaces that throw are skipped.
                if (!address.isEmpty()) {
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return address;
    }

    /**
     * byte转为String
     *
     * @param bytes
     * @return
     */
    public static String bytesToString(byte[] bytes) {
        // Null or empty input gives "", which the MAC helpers treat as no address.
        if (bytes == null || bytes.length == 0) {
            return "";
        }
        StringBuilder buf = new StringBuilder();
        try {

            for (byte b : bytes) {
                // Each byte becomes two uppercase hex digits and a colon, and a negative byte
                // prints as its unsigned value. For example, {(byte)0xAC, 0x01} gives "AC:01:",
                // and the trailing colon is removed below.
                buf.append(String.format("%02X:", b));
            }
            if (buf.length() > 0) {
                buf.deleteCharAt(buf.length() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();


        }
        return buf.toString();
    }

    /**
     * 更新缓存中的请求头中的某个key的值
     *
     * @param key
     */
    public static void updateHeaderValue(String key, String value) {
        try {
            // Empty keys or values are ignored. A stored value is returned by getHeaderValue ahead
            // of any derivation until refreshHeaderValue clears the map.
            if (!StringUtil.isEmpty(key) && !StringUtil.isEmpty(value) && null != BaseHeadInfo.headerParamsMap) {
                headerParamsMap.put(key, value);
                LgUtil.i("TAG", "updateHeaderValue name-->" + key + "  ,value-->" + value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷新全局请求头
     */
    public static void refreshHeaderValue() {
        //刷新请求头
        headerParamsMap.clear();
    }
}
