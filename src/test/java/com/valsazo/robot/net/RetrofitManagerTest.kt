package com.valsazo.robot.net

import com.valsazo.robot.AppTest
import com.valsazo.robot.idleMain
import com.valsazo.robot.idleMainUntil
import com.valsazo.robot.manager.DefaultConfigManager
import com.valsazo.robot.manager.WZManager
import com.valsazo.robot.util.EncryptUtil
import com.fennora.basic.encrypt.resrsa.AesUtils
import com.fennora.basic.util.SPUtils
import com.fennora.basic.util.SystemShared
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RetrofitManagerTest : AppTest() {

    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun pointAtServer() {
        server.start()
        SystemShared.saveValue(app, "url", server.url("/").toString())
    }

    @After
    fun stopServer() {
        server.shutdown()
        // The encryption list is shared state and is cleared so one test's entries cannot leak
        // into another.
        WZManager.getInstance().enclistCacheMap.clear()
    }

    @Test
    fun requestsCarryTheAppHeadersAndNoCacheUnlessMarked() {
        SPUtils.put(app, "user_token", "token-1")
        server.enqueue(MockResponse().setBody("{\"code\":0,\"msg\":\"ok\",\"data\":{\"aiAnswerSwitch\":\"1\"}}"))
        val config = ApiModel.instance.getToolConfig().blockingFirst()
        assertEquals("1", config.data?.aiAnswerSwitch)

        val request = server.takeRequest()
        assertEquals("/app/toolConfig", request.path)
        assertEquals("android", request.getHeader("PLATFORM"))
        assertEquals(app.packageName, request.getHeader("PKG"))
        // PKG_KEY is checked only for its 16-character length.
        assertEquals(16, request.getHeader("PKG_KEY")!!.length)
        // Requests without the cache marker are sent with no-cache.
        assertEquals("no-cache", request.getHeader("Cache-Control"))

        server.enqueue(MockResponse().setBody("{}"))
        RetrofitManager.instance.getOkHttpClient()
            .newCall(Request.Builder().url(server.url("/app/knowAll/list")).header("cache", "1").build()).execute().close()
        val marked = server.takeRequest()
        assertNull("the marker stays in the app", marked.getHeader("cache"))
        assertTrue(marked.getHeader("Cache-Control")!!.contains("max-age=300"))
    }

    @Test
    fun code801StoresTheRefreshedToken() {
        SPUtils.put(app, "user_token", "old")
        // Code 801 in the body carries a fresh token, which replaces the stored one.
        server.enqueue(MockResponse().setBody("{\"code\":801,\"msg\":\"token expired\",\"data\":{\"token\":\"fresh\"}}"))
        ApiModel.instance.getUserInfo().blockingFirst()
        assertEquals("fresh", SPUtils.get(app, "user_token", ""))
    }

    @Test
    fun aConfigAnswered801IsSentAgainOnlyOnce() {
        // Three 801 replies are queued but only two may be used: the original request and one
        // retry.
        repeat(3) { server.enqueue(MockResponse().setResponseCode(801)) }
        DefaultConfigManager.getToolConfig { }
        idleMainUntil { server.requestCount >= 2 }
        // The extra idle gives a third request time to appear before the count is checked.
        idleMain(500)
        assertEquals(2, server.requestCount)
    }

    @Test
    fun aListedRequestIsSentEncryptedAndItsReplyDecrypted() {
        // Listing the path makes both the request and its reply go through AES.
        WZManager.getInstance().enclistCacheMap["ai/questionsAndAnswers"] = "1"
        // The reply is encrypted with the same value as key and IV, as the app expects.
        val reply = AesUtils.aesEncrypt("{\"code\":0,\"msg\":\"已收到\"}", EncryptUtil.KEY, EncryptUtil.KEY)
        server.enqueue(MockResponse().setBody(reply))

        val bean = ApiModel.instance.aiQuestionsAndAnswers("home_7", 101, "", "你好").blockingFirst()
        assertEquals("已收到", bean.msg)

        val url = server.takeRequest().requestUrl!!
        val plain = AesUtils.aesDecrypt(url.queryParameter("data"), EncryptUtil.KEY)
        // Parameters are joined in form order; the empty number is kept as "number=".
        assertEquals("msgId=home_7&type=101&number=&question=你好", plain)
    }
}
