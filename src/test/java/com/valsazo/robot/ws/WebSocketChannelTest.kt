package com.valsazo.robot.ws

import com.valsazo.robot.App
import com.valsazo.robot.BackendTest
import com.valsazo.robot.R
import com.valsazo.robot.activity.MainActivity
import com.valsazo.robot.bean.ChatBean
import com.valsazo.robot.bean.HomeHistoryBean
import com.valsazo.robot.fragment.HomeFragment
import com.valsazo.robot.idleMainUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.net.ServerSocket
import java.net.URI
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class WebSocketChannelTest : BackendTest() {

    @Test
    fun aPushedAnswerUpdatesTheStoredRowAndTheOpenScreen() {
        val intent = startApp()
        val dao = App.mSession!!.homeHistoryBeanDao
        // The placeholder row is stored before the screen opens, so the screen lists it.
        val waiting = dao.insert(HomeHistoryBean(null, "正在思考中", 1000L, false, false, true))
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        main.findViewById<android.view.View>(R.id.llItemHome).performClick()
        com.valsazo.robot.idleMain(300)
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

        WebSocketManager.connect()
        // The message id "home_<rowId>" ties the pushed answer to the stored placeholder.
        backend.push("", "home_$waiting", 101, "这是推送来的回答")

        idleMainUntil { dao.load(waiting)?.answer == "这是推送来的回答" }
        // Detaching forces a fresh read, so isEnd reflects the database.
        dao.detachAll()
        assertEquals(true, dao.load(waiting).isEnd)
        idleMainUntil { home.list.filterIsInstance<ChatBean.Data>().any { it.answer == "这是推送来的回答" } }
    }

    @Test
    fun aRefusedSocketIsTriedAgainAfterAGrowingDelay() {
        val attempts = AtomicInteger()
        val refusing = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        // The socket accepts and closes each connection at once, so no handshake succeeds and
        // every connection counts as one attempt.
        thread(isDaemon = true) { while (!refusing.isClosed) runCatching { refusing.accept().use { attempts.incrementAndGet() } } }
        val client = MyWebSocketClient(URI("ws://127.0.0.1:${refusing.localPort}/"))

        client.connect()
        com.valsazo.robot.idleMain(2500)
        // Reconnection is stopped before the socket closes, so no attempt races the count.
        client.canReconnect = false
        refusing.close()
        // The 2..4 range allows for timing around the expected three tries.
        assertTrue("tries at 0, 0.5 and 1.5 s, not ${attempts.get()}", attempts.get() in 2..4)
    }
}
