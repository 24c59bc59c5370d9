package com.fennora.basic.base

import android.content.Context
import com.valsazo.robot.AppTest
import com.valsazo.robot.idleMain
import com.valsazo.robot.idleMainUntil
import com.fennora.basic.bean.BaseBean
import com.fennora.basic.net.Callback
import io.reactivex.Observable
import java.net.ConnectException
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BasicPresenterTest : AppTest() {

    /**
     * Callback and view calls in their order; each test compares whole sequences.
     */
    private val events = mutableListOf<String>()

    private val view = object : BaseView {
        override fun showLoading() {}
        override fun onCompleted(success: String) { events.add("view completed") }
        override fun onError(errStr: String) { events.add("view error") }
        override fun getContext(): Context = RuntimeEnvironment.getApplication()
    }

    /**
     * The registered view is told after the callback.
     */
    private val presenter = BasicPresenter<BaseView>().apply { register(view) }

    private val callback = object : Callback<BaseBean>() {
        override fun onSuceess(data: BaseBean) { events.add("success ${data.msg}") }
        override fun onError() { events.add("network error") }
        override fun onError(e: Throwable?) { events.add("error ${e?.message}") }
    }

    @Test
    fun aReplyReachesTheCallbackAndCompletesTheView() {
        presenter.requestData(Observable.just(BaseBean(0, "ok")), callback)
        // Delivery is on the main thread, so the test idles until both events have arrived.
        idleMainUntil { events.size == 2 }
        assertEquals(listOf("success ok", "view completed"), events)
    }

    @Test
    fun aLostConnectionOrAnHttpErrorTellsTheCallbackTwiceAndTheView() {
        // A ConnectException reaches both onError overloads, the network one first, then the view.
        presenter.requestData(Observable.error<BaseBean>(ConnectException("refused")), callback)
        idleMainUntil { events.size == 3 }
        assertEquals(listOf("network error", "error refused", "view error"), events)

        events.clear()
        // HttpException's message is built from the code and Response.error's message, giving
        // "HTTP 500 Response.error()".
        presenter.requestData(Observable.error<BaseBean>(HttpException(Response.error<BaseBean>(500, "".toResponseBody()))), callback)
        idleMainUntil { events.size == 3 }
        assertEquals("an HTTP error is a network failure", listOf("network error", "error HTTP 500 Response.error()", "view error"), events)
    }

    @Test
    fun code801IsRequestedAgainWhileOtherErrorsOnlyReachTheCallback() {
        val attempts = AtomicInteger()
        // defer builds a new source per subscription, so the repeated request sees attempt 2 and
        // succeeds.
        val token = Observable.defer {
            if (attempts.incrementAndGet() == 1) Observable.error(RuntimeException("HTTP 801 ")) else Observable.just(BaseBean(0, "again"))
        }
        presenter.requestData(token, callback)
        idleMainUntil { events.contains("view completed") }
        assertEquals(listOf("error HTTP 801 ", "success again", "view completed"), events)

        events.clear()
        val expired = AtomicInteger()
        // This source always fails, so the count shows how many times the 801 request was
        // repeated.
        presenter.requestData(Observable.defer { expired.incrementAndGet(); Observable.error<BaseBean>(RuntimeException("HTTP 801 ")) }, callback)
        idleMainUntil { events.size == 2 }
        // Extra idle time so that a third attempt, if any, would be counted.
        idleMain(300)
        assertEquals("an 801 is sent again once", 2, expired.get())

        events.clear()
        // A non-801 error reaches only the callback; the view hears nothing.
        presenter.requestData(Observable.error<BaseBean>(IllegalStateException("HTTP 500 ")), callback)
        idleMainUntil { events.isNotEmpty() }
        assertEquals("a debug build keeps the view quiet", listOf("error HTTP 500 "), events)
    }
}
