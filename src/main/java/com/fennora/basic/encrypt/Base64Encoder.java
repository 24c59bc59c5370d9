package com.fennora.basic.encrypt;

/**
 * Base64 text of bytes, on one line; base64.Base64.decode reads it back.
 */
public final class Base64Encoder {

    private Base64Encoder() {
    }

    public static String encode(byte[] data) {
        // NO_WRAP leaves out the line breaks that the default flags insert every 76 characters.
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }
}
