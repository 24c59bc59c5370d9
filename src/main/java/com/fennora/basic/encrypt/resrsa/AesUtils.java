package com.fennora.basic.encrypt.resrsa;

import com.fennora.basic.encrypt.Base64Encoder;
import com.fennora.basic.encrypt.base64.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding over UTF-8 text, the cipher text in Base64. A text encrypted with the key as
 * its own iv is read back by aesDecrypt(text, key).
 */
public final class AesUtils {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    private AesUtils() {
    }

    /**
     * The key must be 16, 24 or 32 UTF-8 bytes and the iv 16, or GeneralSecurityException is
     * thrown.
     */
    public static String aesEncrypt(String content, String key, String iv) throws GeneralSecurityException {
        byte[] encrypted = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(content.getBytes(StandardCharsets.UTF_8));
        return Base64Encoder.encode(encrypted);
    }

    /**
     * @throws IllegalArgumentException when the text is not something this key encrypted
     */
    public static String aesDecrypt(String content, String key) {
        // A null text gives null rather than an exception.
        if (content == null) {
            return null;
        }
        try {
            // The key doubles as the iv here, so it must be exactly 16 UTF-8 bytes. A malformed
            // Base64 text throws IllegalArgumentException from decode.
            byte[] decrypted = cipher(Cipher.DECRYPT_MODE, key, key).doFinal(Base64.decode(content, 0));
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("not an AES text of this key", e);
        }
    }

    private static Cipher cipher(int mode, String key, String iv) throws GeneralSecurityException {
        // A new Cipher on every call, since a Cipher keeps state between calls.
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }
}
