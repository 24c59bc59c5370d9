/*
 * Rewrites each HTTP response that has a body before the caller sees it. The body is read as text,
 * and if it lacks either the substring "code" or "data" it is decrypted with DESPlus and the
 * plaintext replaces it. Otherwise, or if decryption throws, the same text is rewrapped with the
 * original media type.
 */
package com.valsazo.robot.network

import com.valsazo.robot.util.DESPlus
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

class LoggingInterceptor : Interceptor {

    @JvmField
    val TAG ="LoggingInterceptor"

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val t1 = System.currentTimeMillis()

        val proceed = chain.proceed(chain.request())
        val t2 = System.currentTimeMillis()

        // A response without a body is returned untouched. Because string() reads the body and
        // closes it, every path below has to rebuild the response with a new body.
        val body = proceed.body ?: return proceed
        val mediaType: MediaType? = body.contentType()
        val string = body.string()

        if ("POST" == request.method) {
            val sb = StringBuilder()
            when (val body: RequestBody? = request.body) {
                is FormBody -> {
                    body?.let { requestBody ->
                        for (i in 0 until requestBody.size) {
                            sb.append(requestBody.encodedName(i)).append("=")
                                .append(requestBody.encodedValue(i)).append(",")
                        }
                    }
                    if (sb.isNotEmpty()) {
                        sb.delete(sb.length - 1, sb.length)
                    }
                }
            }
        }
        // Any exception from decryption is caught and ends here, so the response then falls
        // through to carry the undecrypted text.
        try {
            // 响应不是明文JSON时按加密数据解密
            if (!string.contains("code") || !string.contains("data")) {
                val decryptData = DESPlus("PKCS#8@6").decrypt(string)
                val requestBody: ResponseBody = decryptData.toResponseBody(mediaType)
                return proceed.newBuilder().body(requestBody).build()
            }
        }catch (e:Exception){
        }
        return proceed.newBuilder().body(string.toResponseBody(mediaType)).build()
    }
}
