package com.valsazo.robot.util

import android.content.Context
import com.fennora.basic.encrypt.resrsa.AesUtils
import com.fennora.basic.util.MD5Util

object EncryptUtil {

    /**
     * Passed as both key arguments of aesEncrypt.
     */
    const val KEY = "YOUR_AES_KEY_16B"

    /**
     * The request's "key=value" parameters joined with '&' and AES-encrypted into "data", with its
     * MD5 as "sign"; both are added to params, which is returned.
     */
    fun encrypt(context: Context?, list: MutableList<String>, params: HashMap<String, String>): Map<String, String?> {
        // The list keeps its order, so the caller decides the order of the parameters.
        val data = AesUtils.aesEncrypt(list.joinToString("&"), KEY, KEY)
        params["data"] = data
        // sign is the MD5 of the cipher text, not of the plain parameters.
        params["sign"] = MD5Util.md5(data)
        return params
    }
}
