package com.fennora.basic.util

import android.content.Context
import android.content.pm.PackageManager
import java.security.MessageDigest

/**
 * Fingerprint of the certificate the app is signed with.
 */
object AppSigning {

    /**
     * SHA-1 of the first signing certificate as upper-case hex pairs joined by ':', or "" when the
     * package has no signature.
     */
    @JvmStatic
    fun getSha1(context: Context?): String {
        // A null context gives no signatures, so the result is "".
        val signatures = context?.packageManager
            ?.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)?.signatures
        if (signatures.isNullOrEmpty()) return ""
        // A byte of -1 prints as FF, and the 20 digest bytes give 59 characters.
        return MessageDigest.getInstance("SHA1").digest(signatures[0].toByteArray())
            .joinToString(":") { String.format("%02X", it) }
    }
}
