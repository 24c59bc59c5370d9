/*
 * Loads the native library on first use of the class and returns the result of the native
 * yrysEncryp call.
 */
package com.fennora.basic.encrypt

class YrysEncrypUtil {
    companion object {
        init {
            System.loadLibrary("yrys-encryption-jni")
        }
    }

    fun encryp(content1: String): String {

        return yrysEncryp(content1)
    }

    external fun yrysEncryp(content1: String): String
}
