package com.fennora.basic.encrypt.base64;

/**
 * Decodes Base64 text; flags are android.util.Base64's. Text that is not Base64 throws
 * IllegalArgumentException.
 */
public final class Base64 {

    private Base64() {
    }

    public static byte[] decode(String str, int flags) {
        // AesUtils passes 0, which is DEFAULT: the standard alphabet with '+' and '/'.
        return android.util.Base64.decode(str, flags);
    }
}
