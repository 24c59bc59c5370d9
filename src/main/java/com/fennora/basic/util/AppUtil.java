/*
 * Static helpers that read device and app state from Android system services, settings and system
 * properties, plus string-to-number parsing and version comparison. sub() relies on findKeyBegin,
 * findBeginKeyLast and stringToInt to split strings at the first ".". getPhoneCode and
 * getAndroidId share one cached "ANDROID_ID" preference through SPUtils: whichever runs first with
 * a non-empty id stores it, and later calls of either read it back. The class has no fields, so
 * apart from that preference no state carries between calls.
 */
package com.fennora.basic.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.fennora.basic.base.BaseApplication;
import com.fennora.basic.encrypt.resrsa.AesUtils;

import java.math.BigDecimal;
import java.util.List;

public class AppUtil {

    /**
     * 计算两个数字字符串的差值；两者均为5位时先比较"."前的部分，再相减"."后的部分
     *
     * @return 差值，参数为空时返回0
     */
    public static double sub(String minuend, String subtrahend) {
        if (minuend == null || minuend.isEmpty() || subtrahend == null || subtrahend.isEmpty()) return 0;
        // When both strings are five characters long, it compares the parts before the first "."
        // through stringToInt and returns 1.0 or -1.0 if they differ. Only on a tie are the parts
        // after "." subtracted. Example: "12.50" vs "11.99" gives 1.0, while "12.50" vs "12.30"
        // gives 50 - 30 = 20.0.
        if (minuend.length() == 5 && subtrahend.length() == 5) {
            int minuendInteger = stringToInt(findKeyBegin(minuend, "."));
            int subtrahendInteger = stringToInt(findKeyBegin(subtrahend, "."));
            if (minuendInteger > subtrahendInteger) {
                return 1.0;
            } else if (minuendInteger < subtrahendInteger) {
                return -1.0;
            }
            String minuendDecimals = findBeginKeyLast(minuend, ".");
            String subtrahendDecimals = findBeginKeyLast(subtrahend, ".");

            // If a string has no ".", findBeginKeyLast returns it whole; a part that is not
            // numeric makes the BigDecimal constructor throw NumberFormatException.
            BigDecimal bigDecimal1 = new BigDecimal(minuendDecimals);
            BigDecimal bigDecimal2 = new BigDecimal(subtrahendDecimals);
            return bigDecimal1.subtract(bigDecimal2).doubleValue();
        } else {
            // For any other lengths it does plain decimal subtraction, e.g. "3.5" - "1.25" = 2.25,
            // and logs the difference before returning it.
            BigDecimal bigDecimal1 = new BigDecimal(minuend);
            BigDecimal bigDecimal2 = new BigDecimal(subtrahend);
            LgUtil.e("----", bigDecimal1.subtract(bigDecimal2).doubleValue() + "");
            return bigDecimal1.subtract(bigDecimal2).doubleValue();
        }
    }


    /**
     * Builds a device fingerprint and hashes it with MD5Util.md5. The input is the cached or
     * freshly read ANDROID_ID followed by brand and model on API 26 and above, or by serial, brand
     * and model below that.
     */
    @SuppressLint("MissingPermission")
    public static String getPhoneCode(Context mContext) {

        String androidId = "";
        // An empty stored value counts as missing, so the settings lookup repeats until a
        // non-empty id has been stored.
        if (!SPUtils.get(mContext, "ANDROID_ID", "").isEmpty()) {
            androidId = SPUtils.get(mContext, "ANDROID_ID", "");
        } else {
            androidId = Settings.System.getString(mContext.getContentResolver(), Settings.System.ANDROID_ID);
            SPUtils.put(mContext, "ANDROID_ID", androidId);
        }


        String m_szDevIDShort = androidId;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            m_szDevIDShort = m_szDevIDShort + Build.BRAND + Build.MODEL;
        } else {
            m_szDevIDShort = m_szDevIDShort + Build.SERIAL + Build.BRAND + Build.MODEL;
        }
        String uuid = MD5Util.md5(m_szDevIDShort);

        return uuid;
    }

    /**
     * Uses the same cache-then-read steps as getPhoneCode, but through BaseApplication.context so
     * no Context argument is needed, and returns the raw id without hashing.
     */
    public static String getAndroidId() {
        String androidId = "";
        if (!SPUtils.get(BaseApplication.context, "ANDROID_ID", "").isEmpty()) {
            androidId = SPUtils.get(BaseApplication.context, "ANDROID_ID", "");
        } else {
            androidId = Settings.System.getString(BaseApplication.context.getContentResolver(), Settings.System.ANDROID_ID);
            SPUtils.put(BaseApplication.context, "ANDROID_ID", androidId);
        }
        return androidId;
    }

    /**
     * String 转换成int类型
     *
     * @param srt -10表示异常
     * @return int类型
     */
    public static int stringToInt(String srt) {
        int result = 0;
        try {
            // Any parse failure, including null or an empty string, maps to -10, so a caller
            // cannot tell the input "-10" apart from an error.
            result = Integer.parseInt(srt);
        } catch (Exception e) {
            result = -10;
        }
        return result;
    }

    /**
     * Returns the text before the first occurrence of key. When key is absent (index -1) or sits
     * at index 0, the whole string comes back: ("12.50", ".") gives "12" but (".50", ".") gives
     * ".50".
     */
    public static String findKeyBegin(String str, String key) {
        if (str == null || key == null) {
            return null;
        }
        int keyStart = str.indexOf(key);
        if (keyStart > 0) {
            return str.substring(0, keyStart);//返回从起始到截止之间的子字符串
        }
        return str;
    }

    /**
     * Returns the text after the first occurrence of key, or the whole string if key is absent:
     * ("12.50", ".") gives "50" and ("1250", ".") gives "1250". A null str or key yields null.
     */
    public static String findBeginKeyLast(String str, String key) {
        if (str == null || key == null) {
            return null;
        }
        String s = null;
        int keyLen = key.length();
        int keyStart = str.indexOf(key);
        int keyEnd = keyStart + keyLen;
        if (keyStart >= 0) {
            s = str.substring(keyEnd);//返回从起始到截止之间的子字符串
        } else {
            s = str;
        }
        return s;
    }


    /**
     * 获取当前项目版本versionName
     *
     * @param context
     * @return
     */
    public static String getVersionName(Context context) {
        // The empty string stays as the result if NameNotFoundException is thrown for this
        // package's own name.
        String version = "";
        Context c = context.getApplicationContext();
        try {
            PackageInfo info = c.getPackageManager().getPackageInfo(c.getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    public static void updateAPK(Context context, String appName) {
    }


    /**
     * 获取当前设置屏幕亮度信息
     *
     * @param context 上下文
     * @return 屏幕亮度
     */
    public static int getBrightness(Context context) {
        try {
            // Reads the system setting "screen_brightness" as a float and truncates it to an int;
            // a missing setting yields 0.
            return (int) android.provider.Settings.System.getFloat(context.getContentResolver(), "screen_brightness");
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * 得到当前设备的电量
     *
     * @param context 上下文
     * @return 返回当前电量
     */
    public static int powerPercentAge(Context context) {
        BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        // BATTERY_PROPERTY_CAPACITY is the remaining charge as a percentage.
        return batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }

    /**
     * 得到当前设备的充电状态
     *
     * @param context 上下文
     * @return 是放电还是充电
     */
    public static boolean powerPercentState(Context context) {
        boolean isCharging = false;
        // Registering a null receiver for the sticky BATTERY_CHANGED broadcast returns its last
        // Intent without subscribing. A full battery counts as charging, and a null Intent leaves
        // the result false.
        Intent batteryIntent = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        if (batteryIntent != null) {
            int status = batteryIntent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                    status == BatteryManager.BATTERY_STATUS_FULL;
        }
        return isCharging;
    }


    /**
     * 计算生成大数据识别码
     *
     * @param urlPath
     * @return
     */
    public static String getRequestID(Context context, String urlPath) {
        // The plain text is "url=<path>$time=<epoch seconds>", so two calls for the same path in
        // the same second encrypt identical input. Any exception from AesUtils.aesEncrypt yields
        // an empty string.
        String str = "url=" + urlPath + "$time=" + System.currentTimeMillis() / 1000;
        try {
            str = AesUtils.aesEncrypt(str, "YOUR_AES_KEY_16B", "YOUR_AES_KEY_16B");
        } catch (Exception e) {
            e.printStackTrace();
            str = "";
        }
        return str;
    }

    /**
     * Returns 1, -1 or 0 by comparing numeric fields split on "." or "_", so "1.10" is newer than
     * "1.9". "1.2" vs "1.2.0" gives 0 because the extra "0" is not above zero, while "1.2.1" vs
     * "1.2" gives 1. A field that is not numeric throws NumberFormatException.
     */
    public static int compareVersion(String version1, String version2) {
        if (version1.equals(version2)) {
            return 0;
        }

        String[] version1Array = version1.split("[._]");
        String[] version2Array = version2.split("[._]");

        int index = 0;
        // 获取最小长度值
        int minLen = Math.min(version1Array.length, version2Array.length);
        // After the loop, diff holds the first non-zero field difference, or 0 if all shared
        // fields match.
        long diff = 0;

        // 循环判断每位的大小
        while (index < minLen && (diff = Long.parseLong(version1Array[index]) - Long.parseLong(version2Array[index])) == 0) {
            index++;
        }
        // When the shared prefix is equal, the longer version wins only if one of its extra fields
        // is above zero.
        if (diff == 0) {
            // 如果位数不一致，比较多余位数
            for (int i = index; i < version1Array.length; i++) {
                if (Long.parseLong(version1Array[i]) > 0) {
                    return 1;
                }
            }

            for (int i = index; i < version2Array.length; i++) {
                if (Long.parseLong(version2Array[i]) > 0) {
                    return -1;
                }
            }
            return 0;
        } else {
            return diff > 0 ? 1 : -1;
        }
    }


    //返回值为ture,说明有sim卡
    public static Boolean readSIMCard(Context context) {

        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        int simState = tm.getSimState();

        // Every state but absent, including unknown or not ready, counts as having a SIM.
        return simState != TelephonyManager.SIM_STATE_ABSENT;
    }

    // 是否存在重力传感器
    public static boolean getSensor(Context mContext) {
        boolean s = false;
        SensorManager sensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
        List<Sensor> sensors = sensorManager.getSensorList(Sensor.TYPE_ALL);

        // Scans every reported sensor for the gravity type string; any match sets the result true.
        for (Sensor sensor : sensors) {
            if (Sensor.STRING_TYPE_GRAVITY.equals(sensor.getStringType())) {
                s = true;
            }
        }
        return s;
    }

    public static int getVolume(Context mContext) {

        AudioManager am = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        int max = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int current = am.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Music stream volume as an integer percentage of its maximum, truncated: 7 of 15 gives
        // 700 / 15 = 46.
        return current * 100 / max;
    }


    /**
     * 识别代理
     *
     * @param mContext
     * @return
     */
    public static boolean isWifiProxy(Context mContext) {
        boolean isWifiProxy;
        String proxyAddress;
        int proxyPort;
        // Reads the JVM properties http.proxyHost and http.proxyPort. A proxy counts as set only
        // when the host is non-empty and a port is present. A port string that is not a number
        // makes parseInt throw.
        proxyAddress = System.getProperty("http.proxyHost");
        String portStr = System.getProperty("http.proxyPort");
        proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
        isWifiProxy = (!TextUtils.isEmpty(proxyAddress)) && (proxyPort != -1);

        return isWifiProxy;
    }


}
