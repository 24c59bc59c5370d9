package com.valsazo.robot.logreport

import com.valsazo.robot.AppTest
import com.valsazo.robot.idleMainUntil
import com.fennora.basic.util.SPUtils
import com.fennora.basic.util.SystemShared
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.URLDecoder

@RunWith(RobolectricTestRunner::class)
class LogReportManagerTest : AppTest() {

    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    private fun queued(): String = SPUtils.get(app, "log_crash_inner", "")

    @Test
    fun anEventIsQueuedThenUploadedAndKeptWhenTheUploadFails() {
        server.start()
        SystemShared.saveValue(app, "url", server.url("/").toString())
        // Clears the queue so an earlier test's events cannot satisfy the checks.
        SPUtils.remove(app, "log_crash_inner")

        LogReportManager.sendInnerEvent(LogInnerType.SZ_ABOUTUS_CLICK)
        assertTrue(queued().contains("SZ_ABOUTUS_CLICK"))

        server.enqueue(MockResponse().setResponseCode(500))
        LogReportManager.upInnerCrashData(app)
        // takeRequest blocks until the upload reaches the server.
        val failed = server.takeRequest()
        assertEquals("/log/inner", failed.path)
        // The failed batch is queued again asynchronously, so the wait covers that step.
        idleMainUntil { queued().isNotEmpty() }
        assertTrue("a failed upload is queued again", queued().contains("SZ_ABOUTUS_CLICK"))

        server.enqueue(MockResponse().setBody("{\"code\":0,\"msg\":\"ok\"}"))
        LogReportManager.upInnerCrashData(app)
        // The body is URL-encoded and must be decoded before matching the JSON.
        val body = URLDecoder.decode(server.takeRequest().body.readUtf8(), "UTF-8")
        assertTrue(body.contains("\"ocode\":\"SZ_ABOUTUS_CLICK\""))
        // A successful upload empties the queue.
        assertEquals("", queued())
    }
}
