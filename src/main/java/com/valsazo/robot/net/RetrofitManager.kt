/*
 * Builds and caches one Retrofit instance and one OkHttpClient for the app, reached through the
 * singleton RetrofitManager.instance. create() reuses the Retrofit only while its base URL still
 * contains the URL stored under "url" in SystemShared (default ApiDefine.BaseUrl); otherwise it
 * rebuilds the Retrofit on the same cached client. Requests pass through the application
 * interceptors in the order they were added: cache policy, common headers, logging, query
 * encryption with response decryption, then token refresh. After those come OkHttp's disk cache
 * and the network interceptor that copies the request's Cache-Control onto the response. Responses
 * travel back in reverse order, so the token-refresh check reads the body before the decryption
 * step does, and each step that reads a body replaces it with a new text/plain body.
 */
package com.valsazo.robot.net

import android.content.Context
import android.text.TextUtils

import com.talvetra.basemodel.apublic.base.ApiDefine
import com.google.gson.GsonBuilder
import com.valsazo.robot.BuildConfig
import com.valsazo.robot.base.BaseHeadInfo
import com.valsazo.robot.bean.TokenRefreshBean
import com.valsazo.robot.util.EncryptUtil
import com.valsazo.robot.util.ReqNeedEncryptUtil
import com.fennora.basic.base.BaseApplication
import com.fennora.basic.encrypt.resrsa.AesUtils
import com.fennora.basic.manager.LenientGsonConverterFactory
import com.fennora.basic.net.Tls12SocketFactory
import com.fennora.basic.util.JsonUtil
import com.fennora.basic.util.LgUtil
import com.fennora.basic.util.SPUtils
import com.fennora.basic.util.StringUtil
import com.fennora.basic.util.SystemShared

import java.io.File
import java.io.IOException
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit

import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.Cache
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Only one instance exists, created when InnerManager is first accessed; its fields are the shared
 * state that create() and getOkHttpClient() fill lazily.
 */
class RetrofitManager {
    companion object {
        val instance: RetrofitManager
            get() = InnerManager.manager
    }

    object InnerManager {
        val manager = RetrofitManager()
    }

    /**
     * Holds the most recent Retrofit built by create(); it is replaced whenever the stored base
     * URL no longer matches.
     */
    @JvmField
    var retrofit: Retrofit? = null

    @JvmField
    var configRetrofit: Retrofit? = null

    /**
     * Returns a service proxy for serviceClass. Example: if the stored "url" changes to another
     * host, the contains check fails and a new Retrofit is built on the same OkHttpClient, while
     * services created earlier keep the old base URL.
     */
    fun <T> create(serviceClass: Class<T>): T? {
        retrofit?.apply {
            val url = baseUrl().toString()
            // Uses contains instead of equals because baseUrl().toString() is the parsed HttpUrl
            // form, which can differ from the stored string, for example by a trailing slash.
            if (url.contains(
                    SystemShared.getValue(
                        BaseApplication.context, "url"
                        , ApiDefine.BaseUrl
                    )
                )
            ) {
                return retrofit?.create(serviceClass)
            }
        }
        retrofit = Retrofit.Builder().apply {
            baseUrl(
                SystemShared.getValue(
                    BaseApplication.context, "url"
                    , ApiDefine.BaseUrl
                )
            )
            // Gson writes null fields explicitly and reads and writes dates in this pattern with a
            // numeric zone offset.
            addConverterFactory(
                LenientGsonConverterFactory.create(
                    GsonBuilder()
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                        .serializeNulls()
                        .create()
                )
            )
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            // Every rebuilt Retrofit shares this single client, including its cache and
            // interceptors.
            client(getOkHttpClient())
        }.build()
        return retrofit?.create(serviceClass)
    }


    /**
     * Built once by getOkHttpClient() and reused afterwards; a Retrofit rebuild never rebuilds the
     * client.
     */
    @JvmField
    var okHttpClient: OkHttpClient? = null


    fun getOkHttpClient(): OkHttpClient {
        if (okHttpClient != null) {
            return okHttpClient!!;
        }
        val trustManagerFactory =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // Initialising with a null KeyStore makes the factory use the platform's default trusted
        // CAs. The resulting X509 trust manager is passed both to Tls12SocketFactory and to
        // OkHttp.
        trustManagerFactory.init(null as KeyStore?)
        val defaultTrustManager =
            trustManagerFactory.trustManagers.first { it is X509TrustManager } as X509TrustManager
        var managers = arrayOf<TrustManager>(
            defaultTrustManager
        )

        val tlsSocketFactory = Tls12SocketFactory(null, managers, SecureRandom())

        return OkHttpClient.Builder().apply {
            connectTimeout(60, TimeUnit.SECONDS)
            readTimeout(60, TimeUnit.SECONDS)
            writeTimeout(60, TimeUnit.SECONDS)
            // The disk cache is null when BaseApplication.context is null, and then no responses
            // are stored.
            cache(BaseApplication.context?.let { createCacheFile(it) })
            // Application interceptors run in the order added for requests and in reverse for
            // responses. NetCacheInterceptor runs below OkHttp's cache, next to the network, so it
            // sees the final request and can rewrite the response before it is cached.
            addInterceptor(CacheInterceptor())
            addNetworkInterceptor(NetCacheInterceptor());
            addInterceptor(HeadInterceptor())
            addInterceptor(LogCatInterceptor())
            // These properties build a new Interceptor on every read, but because the client is
            // cached they are read only once.
            addInterceptor(this@RetrofitManager.encryptInterceptor)
            addInterceptor(this@RetrofitManager.tokenRefreshInterceptor)

            sslSocketFactory(tlsSocketFactory, defaultTrustManager)

        }.build().also { okHttpClient = it }
    }

    /**
     * 请求头拦截器
     */
    inner class HeadInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            // Header values are looked up from BaseHeadInfo each time a request passes through
            // here.
            val request = chain.request();
            val builder = request.newBuilder()
            // addHeader appends, so a request that already carries one of these names ends up with
            // two values. The CHANNEL, MODULE and LAUNCH_APP_KEY lookups fall back to an empty
            // string when they return null.
            builder.addHeader("Content-Type", "application/json")
            builder.addHeader(BaseHeadInfo.PLATFORM, BaseHeadInfo.getHeaderValue(BaseHeadInfo.PLATFORM))
            builder.addHeader(BaseHeadInfo.CHANNEL, BaseHeadInfo.getHeaderValue(BaseHeadInfo.CHANNEL) ?: "")
            builder.addHeader(BaseHeadInfo.MODULE, BaseHeadInfo.getHeaderValue(BaseHeadInfo.MODULE) ?: "")
            builder.addHeader(BaseHeadInfo.APP_VERSION, BaseHeadInfo.getHeaderValue(BaseHeadInfo.APP_VERSION))
            builder.addHeader(BaseHeadInfo.LM_TOKEN, BaseHeadInfo.getHeaderValue(BaseHeadInfo.LM_TOKEN))
            builder.addHeader(BaseHeadInfo.IMEI, BaseHeadInfo.getHeaderValue(BaseHeadInfo.IMEI))
            builder.addHeader(BaseHeadInfo.ANDROID_ID, BaseHeadInfo.getHeaderValue(BaseHeadInfo.ANDROID_ID))
            builder.addHeader(BaseHeadInfo.OAID, BaseHeadInfo.getHeaderValue(BaseHeadInfo.OAID))
            builder.addHeader(BaseHeadInfo.MAC, BaseHeadInfo.getHeaderValue(BaseHeadInfo.MAC))
            builder.addHeader(BaseHeadInfo.LM_DEVICE_MODEL, BaseHeadInfo.getHeaderValue(BaseHeadInfo.LM_DEVICE_MODEL))
            builder.addHeader(BaseHeadInfo.LM_DEVICE_VERSION, BaseHeadInfo.getHeaderValue(BaseHeadInfo.LM_DEVICE_VERSION))
            builder.addHeader(BaseHeadInfo.GYRO, BaseHeadInfo.getHeaderValue(BaseHeadInfo.GYRO))
            builder.addHeader(BaseHeadInfo.LM_DEVICE_BRAND, BaseHeadInfo.getHeaderValue(BaseHeadInfo.LM_DEVICE_BRAND))
            builder.addHeader(BaseHeadInfo.PKG, BaseHeadInfo.getHeaderValue(BaseHeadInfo.PKG))
            builder.addHeader(BaseHeadInfo.DID, BaseHeadInfo.getHeaderValue(BaseHeadInfo.DID))
            builder.addHeader(BaseHeadInfo.HARDWARE_INFO, BaseHeadInfo.getHeaderValue(BaseHeadInfo.HARDWARE_INFO))
            builder.addHeader(BaseHeadInfo.LAUNCH_APP_KEY, BaseHeadInfo.getHeaderValue(BaseHeadInfo.LAUNCH_APP_KEY) ?: "")
            builder.addHeader(BaseHeadInfo.NETTYPE, BaseHeadInfo.getHeaderValue(BaseHeadInfo.NETTYPE))
            builder.addHeader(BaseHeadInfo.PKG_KEY, BaseHeadInfo.getHeaderValue(BaseHeadInfo.PKG_KEY))
            builder.addHeader(BaseHeadInfo.RESOLUTION, BaseHeadInfo.getHeaderValue(BaseHeadInfo.RESOLUTION))
            builder.addHeader(BaseHeadInfo.ADB, BaseHeadInfo.getHeaderValue(BaseHeadInfo.ADB))

            return chain.proceed(builder.build());
        }
    }

    /**
     * 网络拦截器：请求带有 Cache-Control 时，把它写入响应头并去掉 pragma
     */

    inner class NetCacheInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {

            val request = chain.request();

            val response = chain.proceed(request);


            return if (!TextUtils.isEmpty(request.header("Cache-Control"))) {
                val cacheControl = request.header("Cache-Control");
                response.newBuilder()
                    .removeHeader("pragma")
                    .header("Cache-Control", cacheControl!!)
                    .build();

            } else {
                response
            }

        }
    }

    /**
     * 缓存拦截器：请求带有 cache 头时允许使用 300 秒内的缓存，否则不使用缓存
     */

    inner class CacheInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request();


            // The custom "cache" header is only a marker and is stripped before sending. Any
            // request without it is sent with no-cache and bypasses stored responses.
            return if (!TextUtils.isEmpty(request.header("cache"))) {
                // Accepts a cached response up to 300 seconds old, or up to 300 seconds past its
                // expiry.
                val cacheControl: CacheControl = CacheControl.Builder()
                    .maxStale(300, TimeUnit.SECONDS)
                    .maxAge(300, TimeUnit.SECONDS)
                    .build();

                chain.proceed(request.newBuilder().cacheControl(cacheControl).removeHeader("cache").build())
            } else {
                chain.proceed(request.newBuilder().header("Cache-Control", "no-cache").build())
            }


        }
    }


    val encryptInterceptor: Interceptor
        get() = Interceptor { chain ->
            val request = chain.request()
            // Only URLs accepted by ReqNeedEncryptUtil are rewritten; other requests pass through
            // unchanged and their responses are not decrypted.
            if (ReqNeedEncryptUtil.isReqNeedEncrypt(request.url.toString())) {
                //1.解析url参数
                var list = mutableListOf<String>()

                // queryParameterNames is a set and queryParameter returns the first value, so a
                // repeated parameter adds only its first value to the list.
                for (s in request.url.queryParameterNames) {
                    LgUtil.e(
                        "getEncryptInterceptor", "intercept: " + StringUtil.splicingEnParams(
                            s,
                            request.url.queryParameter(s)
                        )
                    )
                    val m = StringUtil.splicingEnParams(s, request.url.queryParameter(s))
                    list.add(m)
                }
                val urlBuilder = request.url.newBuilder()
                //2.替换请求中的参数为加密的
                val arr = HashMap<String, String>()

                // 加密
                val encryptArr = EncryptUtil.encrypt(BaseApplication.context, list, arr)
                // addQueryParameter appends each key and value returned by EncryptUtil.encrypt to
                // the URL builder, which started from the request's URL.
                for (key in encryptArr.keys) {
                    urlBuilder.addQueryParameter(key, encryptArr[key])
                }
                val url = urlBuilder.build()
                LgUtil.e("getEncryptInterceptor", "intercept:  $url")
                //请求前操作
                val response = chain.proceed(request.newBuilder().url(url).build())
                //获取请求结果
                var responseText: String? = null
                if (response.body != null) {
                    // string() reads and closes the body, so it can be read only once and has to
                    // be replaced below.
                    responseText = response.body!!.string()
                }
                try {
                    LgUtil.e("getEncryptInterceptor", "intercept: $responseText")
                    // Text that AesUtils rejects with IllegalArgumentException is passed on
                    // unchanged; any other exception propagates to the caller.
                    responseText = AesUtils.aesDecrypt(responseText, EncryptUtil.KEY)
                } catch (e: IllegalArgumentException) {

                }

                // A missing body stays null; otherwise the text is rewrapped as text/plain, which
                // replaces the server's content type.
                val body = if (responseText != null) responseText.toResponseBody(
                    "text/plain".toMediaTypeOrNull()
                ) else null
                return@Interceptor response.newBuilder().body(body).build()
            }
            return@Interceptor chain.proceed(request)

        }

    /**
     * Checks every response for code 801. On that code it stores data.token under "user_token"
     * when a token is present, and calls BaseHeadInfo.refreshHeaderValue() even when no token came
     * back.
     */
    val tokenRefreshInterceptor: Interceptor
        get() = Interceptor { chain ->
            val response = chain.proceed(chain.request())
            //获取请求结果
            var responseText: String? = null
            if (response.body != null) {
                responseText = response.body!!.string()
            }
            if (responseText != null) {
                try {
                    var bean = JsonUtil.parseJsonToBean(responseText, TokenRefreshBean::class.java)
                    LgUtil.e("getTokenRefreshInterceptor", "intercept1: $responseText")
                    LgUtil.e("getTokenRefreshInterceptor",
                        "intercept2: " + if (bean?.code != null) bean?.code else null
                    )
                    if (bean?.code == 801) {
                        bean?.data?.token?.apply {
                            LgUtil.e("getTokenRefreshInterceptor", "intercept3: token refreshed")
                            SPUtils.put(BaseApplication.context, "user_token", this)
                        }
                        BaseHeadInfo.refreshHeaderValue()
                    }

                } catch (e: IllegalStateException) {
                    // Only IllegalStateException from parsing or storing is caught here; either
                    // way, the body is rewrapped afterwards.
                    e.printStackTrace()
                }
            }
            // The body was consumed by string() above, so the text is wrapped again as text/plain
            // for the next step.
            var body = if (responseText != null) responseText.toResponseBody(
                "text/plain".toMediaTypeOrNull()
            ) else null


            return@Interceptor response.newBuilder().body(body!!).build()
        }

    /**
     * LogCat拦截器
     */
    inner class LogCatInterceptor : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            LgUtil.e("LogCatInterceptor")
            // A new HttpLoggingInterceptor is created for each request and given the chain.
            // Because this step sits before encryptInterceptor, it logs the URL before encryption
            // and the response body after decryption.
            val interceptor = HttpLoggingInterceptor()
            // A debug build logs full request and response bodies, including headers added by
            // earlier interceptors; a release build logs nothing.
            interceptor.level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            return interceptor.intercept(chain)
        }
    }

    fun createCacheFile(context: Context): Cache {
        // Uses the external cache directory and falls back to the internal cacheDir when external
        // storage is unavailable.
        var file = File(context.externalCacheDir ?: context.cacheDir, "okhttpcache")
        // 100 * 1024 * 1024 = 104,857,600 bytes is the size OkHttp's cache may reach before it
        // evicts the least recently used entries.
        return Cache(file, 100 * 1024 * 1024);
    }


}
