package com.galrato.logsdk.manager

import com.alibaba.fastjson.JSON
import com.galrato.logsdk.util.SPUtil
import com.talvetra.basemodel.apublic.base.ApiDefine
import com.valsazo.robot.BackendTest
import com.valsazo.robot.idleMain
import com.valsazo.robot.idleMainUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import java.util.concurrent.TimeUnit
import org.robolectric.RobolectricTestRunner

/** The log library as a caller uses it: its base URL pointed at the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LogReportTest : BackendTest() {

    /**
     * ApiDefine.BaseUrl is static for the process; its value is kept here so each test can restore
     * it.
     */
    private val defaultBaseUrl = ApiDefine.BaseUrl

    /**
     * The library's base URL, and what it keeps for the process: its upload timer, which the
     * test's looper takes with it, and its preferences, which belong to the test's application.
     */
    @After
    fun resetLibraryState() {
        ApiDefine.BaseUrl = defaultBaseUrl
        LogReportManager.getInstance().mTimer = null
        SPUtil.sp = null
    }

    /**
     * The upload queue is a JSON array of JSON strings, one string per event.
     */
    private fun queued(): String = SPUtil.getString(app, "yrys_log_crash", "")

    @Test
    fun aStartIsSentAtOnceAnEventWaitsForTheTimerAndAFailedSendIsQueued() {
        ApiDefine.BaseUrl = backend.apiUrl()
        val log = LogReportManager.getInstance()
        // Taken before the send so the reported time can be checked to lie within the test.
        val before = System.currentTimeMillis()

        // A start is sent at once, and its seq begins at 1.
        log.setStart(app)
        idleMainUntil { backend.reportedEvents.size == 1 }
        val start = JSON.parseObject(backend.reportedEvents[0])
        assertEquals(LogType.START.code, start.getIntValue("type"))
        assertEquals(1, start.getIntValue("seq"))
        assertEquals(app.packageName, start.getString("apppkg"))
        assertTrue(start.getString("time").toLong() in before..System.currentTimeMillis())

        log.setEvent(app, "home_click")
        // The event lands in the queue at once, before any upload.
        assertTrue(queued().contains("home_click"))
        // A second of looper time is not enough: the event waits for the timer.
        idleMain(1000)
        assertEquals("it waits for the timer", 1, backend.reportedEvents.size)
        // Once downTime has passed, the timer uploads the queue and empties it after success; seq
        // goes on to 2.
        idleMain(LogReportManager.downTime)
        idleMainUntil { backend.reportedEvents.size == 2 && queued().isEmpty() }
        val event = JSON.parseObject(backend.reportedEvents[1])
        assertEquals(LogType.EVENT.code, event.getIntValue("type"))
        assertEquals("home_click", event.getString("evtcode"))
        assertEquals(2, event.getIntValue("seq"))

        // With the backend gone, the next start fails and is queued, and seq still counts on to 3.
        backend.close()
        log.setStart(app)
        idleMainUntil { queued().isNotEmpty() }
        assertEquals(3, JSON.parseObject(JSON.parseArray(queued()).getString(0)).getIntValue("seq"))
    }

    @Test
    fun aSendThatFailsWhileTheQueueUploadsStaysQueued() {
        val server = MockWebServer()
        // The first reply holds its headers 500 ms, so the start below is sent while the queue
        // upload is still open; the second reply fails the start with HTTP 500.
        server.enqueue(MockResponse().setBody("{\"code\":0}").setHeadersDelay(500, TimeUnit.MILLISECONDS))
        server.enqueue(MockResponse().setResponseCode(500))
        ApiDefine.BaseUrl = server.url("/").toString()
        val log = LogReportManager.getInstance()
        // An empty queue is stored as an empty string, read here as an empty array.
        fun queuedTypes() = JSON.parseArray(queued().ifEmpty { "[]" }).map { JSON.parseObject(it as String).getIntValue("type") }

        log.setEvent(app, "home_click")
        idleMain(LogReportManager.downTime)
        // One request means the queue upload is in flight.
        idleMainUntil { server.requestCount == 1 }
        log.setStart(app)
        // Both are queued while the upload runs. Finishing the upload then removes only the event
        // it sent, not the start queued meanwhile.
        idleMainUntil { queuedTypes().size == 2 }
        idleMainUntil { queuedTypes().size == 1 }
        assertEquals("the uploaded event leaves, the failed start stays", listOf(LogType.START.code), queuedTypes())
        server.shutdown()
    }
}
