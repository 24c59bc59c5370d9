/*
 * Offers log entry points w, i, d, e and longE. While isDebug holds, each short method rejects an
 * empty message by passing a fixed notice to e. It then finds the caller's stack frame through
 * tagetStackTraceElement and builds a "(File:line)method::msg" expression, with the tag falling
 * back to TAG. longE walks a long message in fixed-size pieces.
 */
package com.fennora.basic.util

import android.text.TextUtils

object LgUtil {

    /**
     * Fixed at true, so the early returns that test it never run.
     */
    val isDebug = true// Log总开关

    val TAG = LgUtil::class.java.simpleName
    val LOG_MAXLENGTH = 2000

    /**
     * Scans the stack from the innermost frame and returns the first non-LgUtil frame that
     * directly follows an LgUtil frame, which is the code that called into LgUtil. For example,
     * [getStackTrace, LgUtil getter, LgUtil.d, LgUtil.d, MainActivity.onCreate] yields onCreate.
     * Returns null when no such frame exists.
     */
    val tagetStackTraceElement: StackTraceElement?
        get() {
            val stackTrace = Thread.currentThread().stackTrace
            var found = false
            for (stackTraceElement in stackTrace) {
                val elementClassName = stackTraceElement.className
                val equals = elementClassName == LgUtil::class.java.name
                if (found && !equals) {
                    return stackTraceElement
                }
                found = equals
            }
            return null
        }

    @JvmStatic
    fun w(tag: String?, msg: String?) {
        if (!isDebug) {
            return
        }
        if (TextUtils.isEmpty(msg)) {
            LgUtil.e("msg不能为空")
            return
        }

        val element = tagetStackTraceElement

        // An empty or null tag falls back to TAG, the simple class name "LgUtil".
        if (TextUtils.isEmpty(tag)) TAG else tag
        '('.toString() + element!!.fileName + ':'.toString() + element!!.lineNumber +
                ')'.toString() + element!!.methodName + "::" + msg
    }

    @JvmStatic
    fun w(tag: String?, msg: String?, e: Exception) {
        if (!isDebug) {
            return
        }
        if (TextUtils.isEmpty(msg)) {
            LgUtil.e("msg不能为空")
            return
        }

        val element = tagetStackTraceElement

        if (TextUtils.isEmpty(tag)) TAG else tag
        '('.toString() + element!!.fileName + ':'.toString() + element!!.lineNumber +
                ')'.toString() + element!!.methodName + "::" + msg

    }

    @JvmStatic
    fun i(tag: String?, msg: String?) {
        if (!isDebug) {
            return
        }
        if (TextUtils.isEmpty(msg)) {
            LgUtil.e("msg不能为空")
            return
        }

        val element = tagetStackTraceElement

        if (TextUtils.isEmpty(tag)) TAG else tag
        '('.toString() + element!!.fileName + ':'.toString() + element!!.lineNumber +
                ')'.toString() + element!!.methodName + "::" + msg
    }

    @JvmStatic
    fun d(msg: String?) {
        // A null tag makes the tag fall back to TAG.
        d(null, msg)
    }

    @JvmStatic
    fun d(tag: String?, msg: String?) {
        if (!isDebug) {
            return
        }
        if (TextUtils.isEmpty(msg)) {
            LgUtil.e("msg不能为空")
            return
        }

        val element = tagetStackTraceElement

        if (TextUtils.isEmpty(tag)) TAG else tag
        '('.toString() + element!!.fileName + ':'.toString() + element!!.lineNumber +
                ')'.toString() + element!!.methodName + "::" + msg
    }

    @JvmStatic
    fun e(msg: String?) {
        // Uses the fixed tag "MyError". The empty-message branches call this with a non-empty
        // notice, so they do not recurse.
        LgUtil.e("MyError", msg)
    }

    /**
     * 打印日志是用的，使用方法：例如 LgUtil.e("出了点问题了");
     *
     * @param msg
     */
    @JvmStatic
    fun e(tag: String?, msg: String?) {
        if (!isDebug) {
            return
        }
        if (TextUtils.isEmpty(msg)) {
            LgUtil.e("msg不能为空")
            return
        }
        val element = tagetStackTraceElement
        if (TextUtils.isEmpty(tag)) TAG else tag
        '('.toString() + element!!.fileName + ':'.toString() + element!!.lineNumber +
                ')'.toString() + element!!.methodName + "::" + msg
    }

    @JvmStatic
    fun longE(TAG: String, msg: String) {
        // Splits msg into LOG_MAXLENGTH (2000) character pieces and suffixes TAG with the piece
        // index. A 4500-character message gives 0–2000 and 2000–4000, then the last 500 in the
        // else branch. A message of exactly 2000 characters takes the else branch at once.
        val strLength = msg.length
        var start = 0
        var end = LOG_MAXLENGTH
        // The loop makes at most 101 passes, so only the first 202,000 characters are ever sliced.
        for (i in 0..100) {
            //剩下的文本还是大于规定长度则继续重复截取并输出
            if (strLength > end) {
                val subTag = TAG + i
                val sub = msg.substring(start, end)
                start = end
                end += LOG_MAXLENGTH
            } else {
                val sub = msg.substring(start, strLength)
                break
            }
        }
    }

    fun showEmpty(value: Int) {
        val tag = "TAG" + value
    }
}
