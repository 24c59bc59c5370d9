package com.valsazo.robot.util

import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * DES/ECB/PKCS5Padding with the key's first 8 bytes; cipher texts are hex.
 */
class DESPlus(key: String) {

    /**
     * copyOf pads a key shorter than 8 bytes with zeros and cuts a longer one at 8.
     */
    private val keySpec = SecretKeySpec(key.toByteArray().copyOf(8), "DES")

    fun decrypt(hex: String): String {
        // Two hex digits make one byte. An odd trailing digit is dropped, and a non-hex pair
        // throws.
        val bytes = ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
        val cipher = Cipher.getInstance("DES/ECB/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, keySpec)
        return String(cipher.doFinal(bytes))
    }
}
