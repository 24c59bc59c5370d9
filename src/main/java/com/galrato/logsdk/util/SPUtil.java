/*
 * Wraps a single SharedPreferences file in static typed getters and setters for booleans, strings,
 * ints, floats, longs and string sets, plus key removal. Every method opens the file lazily on its
 * first call and caches it in the static sp field. From then on, each call reuses that instance,
 * ignoring the Context argument. Writes go through commit, which finishes the write before
 * returning. Only setList reports whether the write succeeded. Getters return the caller's default
 * when the key is absent.
 */
package com.galrato.logsdk.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * SharedPreferences存储值
 */

public class SPUtil {
    /**
     * Name of the preferences file. Changing it after sp has been created has no effect, because
     * every method reuses the cached instance.
     */
    public static String XML_NAME = "yrys_wifi_yx";
    /**
     * Stays null until the first call to any method, then is shared by all later calls.
     */
    public static SharedPreferences sp;

    /**
     * 保存值
     */
    public static void setBoolean(Context context, String key, boolean value) {
        if (sp == null) {
            sp = context.getSharedPreferences(XML_NAME, Context.MODE_PRIVATE);
        }
        // The boolean result of commit is dropped here and in the other setters; only setList
        // returns it.
        sp.edit().putBoolean(key, value).commit();
    }

    /**
     * 获取保存值
     */
    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        if (sp == null) {
            sp = context.getSharedPreferences(XML_NAME, Context.MODE_PRIVATE);
        }
        return sp.getBoolean(key, defaultValue);
    }

    /**
     * 保存值
     */
    public static void setString(Context context, String key, String value) {
        if (sp == null) {
            sp = context.getSharedPreferences(XML_NAME, Context.MODE_PRIVATE);
        }
        sp.edit().putString(key, value).commit();
    }

    /**
     * 获取保存值
     */
    public static String getString(Context context, String key, String defaultValue) {
        if (sp == null) {
            sp = context.getSharedPreferences(XML_NAME, Context.MODE_PRIVATE);
        }
        return sp.getString(key, defaultValue);
    }

    /**
     * 保存值
     */
    public static void setInt(Context context, String key, int value) {
        if (sp == null) {
            sp = context.getSharedPreferences(XML_NAME, Context.MODE_PRIVATE);
        }
        sp.edit().putInt(key, value).commit();
    }

    /**
     * 获取保存值
     */
    public static int getInt(Context context, String key, int defaultValue) {
        if (sp == null) {
            sp = context.getSharedPreferences(XML_NAME, Context.MODE_PRIVATE);
        }
        return sp.getInt(key, defaultValue);
    }

    /**
     * 保存值
     */
    public static void setFloat(Context context, String key, float value) {
        if (sp == null) {
            sp = context.getSharedPreferences(XML_NAME, Context.MODE_PRIVATE);
        }
        sp.edit().putFloat(key, value).commit();
    }

    /**
     * 获取保存值
     */
    public static Float getFloat(Context context, String key, float defaultValue) {
        if (sp == null) {
            sp = context.getSharedPreferences(XML_NAME, Context.MODE_PRIVATE);
        }
        // The primitive float is auto-boxed into Float, so this never returns null.
        return sp.getFloat(key, defaultValue);
    }

    /**
     * 保存值
     */
    public static void setLong(Context context, String key, long value) {
        if (sp == null) {
            sp = context.getSharedPreferences(XML_NAME, Context.MODE_PRIVATE);
        }
        sp.edit().putLong(key, value).commit();
    }

    /**
     * 获取保存值
     */
    public static Long getLong(Context context, String key, long defaultValue) {
        if (sp == null) {
            sp = context.getSharedPreferences(XML_NAME, Context.MODE_PRIVATE);
        }
        // Auto-boxed from the primitive long, so the result is never null.
        return sp.getLong(key, defaultValue);
    }

    /**
     * 保存数组
     */
    public static boolean setList(Context context, String key, Set<String> value) {
        if (sp == null) {
            sp = context.getSharedPreferences(XML_NAME, Context.MODE_PRIVATE);
        }
        // Returns true when commit succeeds, letting callers detect a failed write.
        return sp.edit().putStringSet(key, value).commit();
    }

    /**
     * 获取数组
     */
    public static Set<String> getList(Context context, String key, Set<String> defaultValue) {
        if (sp == null) {
            sp = context.getSharedPreferences(XML_NAME, Context.MODE_PRIVATE);
        }
        // When the key is missing, returns defaultValue as passed, which may itself be null.
        return sp.getStringSet(key, defaultValue);
    }

    /**
     * 删除数据
     */
    public static void remove(Context context, String key) {
        if (sp == null) {
            sp = context.getSharedPreferences(XML_NAME, Context.MODE_PRIVATE);
        }
        sp.edit().remove(key).commit();
    }


}
