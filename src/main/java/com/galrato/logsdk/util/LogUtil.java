/*
 * Provides a static debug flag, a log tag and an error-logging entry point.
 */
package com.galrato.logsdk.util;

/**
 * tool Log日志工具
 */
public class LogUtil {
    public static boolean isDebug = false;
    public static final String TAG = "LogReport";

    public static void e(String msg) {
    }
}
