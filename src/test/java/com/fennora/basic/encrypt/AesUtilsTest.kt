package com.fennora.basic.encrypt

import com.fennora.basic.encrypt.resrsa.AesUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import com.valsazo.robot.AppTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AesUtilsTest : AppTest() {

    /**
     * Sixteen characters, the same length as the other key below; the first test also passes it as
     * the IV.
     */
    private val key = "YOUR_AES_KEY_16B"

    @Test
    fun aTextEncryptedWithTheKeyAsIvDecryptsBack() {
        // aesDecrypt is given no IV, so this round trip holds with the key also passed as the IV.
        val secret = AesUtils.aesEncrypt("url=/api\$time=1", key, key)
        assertNotEquals("url=/api\$time=1", secret)
        assertEquals("url=/api\$time=1", AesUtils.aesDecrypt(secret, key))
        // Null in gives null out, not an exception.
        assertNull(AesUtils.aesDecrypt(null, key))
    }

    @Test
    fun textThatIsNotEncryptedIsRefused() {
        // Text that was never encrypted and text encrypted under another key both throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { AesUtils.aesDecrypt("{\"code\":200}", key) }
        val otherKey = AesUtils.aesEncrypt("hello", "0123456789abcdef", "0123456789abcdef")
        assertThrows(IllegalArgumentException::class.java) { AesUtils.aesDecrypt(otherKey, key) }
    }
}
