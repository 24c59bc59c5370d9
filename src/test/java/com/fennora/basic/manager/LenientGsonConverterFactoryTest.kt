package com.fennora.basic.manager

import com.fennora.basic.bean.BaseBean
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit

/**
 * Plain JUnit, without Robolectric, because only Gson, OkHttp and Retrofit run here.
 */
class LenientGsonConverterFactoryTest {

    private val factory = LenientGsonConverterFactory.create(Gson())
    /**
     * Retrofit refuses to build without a base URL; the converters never contact it.
     */
    private val retrofit = Retrofit.Builder().baseUrl("http://localhost/").build()

    @Test
    fun readsAReplyThatIsNotStrictJson() {
        val converter = factory.responseBodyConverter(BaseBean::class.java, arrayOf(), retrofit)!!
        // The reply has unquoted keys and single-quoted strings and is sent as text/plain, yet it
        // is still read.
        val bean = converter.convert("{code:503, msg:'开通会员后可用'}".toResponseBody("text/plain".toMediaType())) as BaseBean
        assertEquals(503, bean.code)
        assertEquals("开通会员后可用", bean.msg)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun writesRequestBodiesAsJson() {
        val converter = factory.requestBodyConverter(BaseBean::class.java, arrayOf(), arrayOf(), retrofit)
            as retrofit2.Converter<BaseBean, okhttp3.RequestBody>
        val body = converter.convert(BaseBean(200, "ok"))!!
        val buffer = Buffer()
        body.writeTo(buffer)
        // The request side writes strict JSON, fields in declaration order, as application/json in
        // UTF-8.
        assertEquals("{\"code\":200,\"msg\":\"ok\"}", buffer.readUtf8())
        assertEquals("application/json; charset=UTF-8", body.contentType().toString())
    }
}
