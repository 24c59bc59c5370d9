package com.fennora.basic.util

import java.security.MessageDigest

/**
 * Always 32 characters: each of the 16 digest bytes as two hex digits, with -1 as ff.
 */
object MD5Util {

    /**
     * Lower-case hex MD5 of the UTF-8 text.
     */
    @JvmStatic
    fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { String.format("%02x", it) }
}
