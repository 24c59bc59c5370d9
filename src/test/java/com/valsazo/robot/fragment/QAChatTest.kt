package com.valsazo.robot.fragment

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.valsazo.robot.App
import com.valsazo.robot.AppConfig
import com.valsazo.robot.BackendTest
import com.valsazo.robot.R
import com.valsazo.robot.activity.MainActivity
import com.valsazo.robot.bean.ChatBean
import com.valsazo.robot.bean.ClearMessageEvent
import com.valsazo.robot.bean.KnowAllListBean
import com.valsazo.robot.bean.ToolConfigBean
import com.valsazo.robot.idleMain
import com.valsazo.robot.idleMainUntil
import com.valsazo.robot.latestToast
import com.valsazo.robot.rowAt
import com.valsazo.robot.tapPopupItem
import com.fennora.basic.util.SystemShared
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.CountDownLatch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QAChatTest : BackendTest() {

    /**
     * Opens the home tab and waits until seven suggestion rows are listed, so every test starts
     * from a settled list.
     */
    private fun openQA(): Pair<MainActivity, HomeFragment> {
        val main = openMainOn(R.id.llItemHome)
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        idleMainUntil { home.list.count { it is KnowAllListBean.Data } == 7 }
        return main to home
    }

    /**
     * Suggestion rows and chat rows share one list; only chat rows count as messages.
     */
    private fun HomeFragment.messages() = list.filterIsInstance<ChatBean.Data>()

    private fun HomeFragment.ask(question: String) {
        binding.layoutChat.etChat.setText(question)
        binding.layoutChat.tvChatSend.performClick()
    }

    /**
     * Reads every stored row's text in insertion order, questions and answers alike.
     */
    private fun stored() = App.mSession!!.homeHistoryBeanDao.loadAll().map { it.answer }

    @Test
    fun suggestionsQuestionsAndAnswersAreShownStoredAndReloaded() {
        val (_, home) = openQA()
        val rows = home.binding.layoutChat.rvChat
        // A row has no view holder until it is laid out, so scroll to it and idle before asking
        // for it.
        rows.scrollToPosition(0)
        idleMain(100)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Two messages are the tapped question and its answer; the wait also skips past the
        // placeholder.
        idleMainUntil { home.messages().size == 2 && home.messages()[1].answer != "正在思考中" }
        assertEquals("“早上好”的英文是 Good morning。", home.messages()[1].answer)

        // Input that is only whitespace is refused with a toast and adds no message.
        home.ask("  ")
        assertEquals("信息不能为空！", latestToast())

        home.ask("为什么要运动")
        // The placeholder is added at once, before any reply arrives.
        assertEquals("正在思考中", home.messages().last().answer)
        idleMainUntil { home.messages().last().answer != "正在思考中" }
        val answer = home.messages().last().answer
        assertTrue(answer, answer.startsWith("你问的是“为什么要运动”"))
        assertEquals(listOf("为什么要运动", answer), stored())
        assertTrue(backend.requests.contains("POST ai/moonshotChat"))

        // Reopening the screen rebuilds the messages from storage.
        val (_, again) = openQA()
        assertEquals(listOf("为什么要运动", answer), again.messages().map { it.answer })
    }

    @Test
    fun refreshForgetsTheConversationOnTheServer() {
        val (_, home) = openQA()
        home.ask("长跑")
        idleMainUntil { home.messages().last().answer.startsWith("你问的是") }
        home.ask("短跑")
        idleMainUntil { home.messages().last().answer.startsWith("你问的是“短跑") }
        // The second answer mentions the first question, so the server keeps context until the
        // refresh below resets it.
        assertTrue(home.messages().last().answer.contains("结合你前面问的“长跑”"))

        home.binding.ivHomeRefresh.performClick()
        idleMainUntil { latestToast() == "重置会话成功" }
        home.ask("游泳")
        idleMainUntil { home.messages().last().answer.startsWith("你问的是“游泳") }
        assertFalse(home.messages().last().answer.contains("结合你前面问的"))
    }

    @Test
    fun aLongPressCopiesOrDeletesAndSelectModeDeletesSeveral() {
        val (_, first) = openQA()
        for (question in listOf("一", "二")) {
            first.ask(question)
            idleMainUntil { first.messages().last().answer.startsWith("你问的是“$question") }
        }
        val (main, home) = openQA()
        // Turns a message index into an adapter position, because suggestion rows sit in the same
        // list.
        fun row(message: Int) = home.binding.layoutChat.rvChat.rowAt(home.list.indexOf(home.messages()[message]))

        row(1).performLongClick()
        tapPopupItem(R.id.tvChatMenuCopy)
        val clipboard = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(home.messages()[1].answer, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("已复制到剪贴板", latestToast())

        // After the copy, messages are 一, 答一, 二, 答二; deleting 一 leaves three.
        row(0).performLongClick()
        tapPopupItem(R.id.tvChatMenuDelete)
        assertEquals(3, home.messages().size)
        assertFalse(stored().contains("一"))

        row(0).performLongClick()
        tapPopupItem(R.id.tvChatMenuSelect)
        assertEquals(View.VISIBLE, home.binding.layoutChat.llChatDelete.visibility)
        // The long-pressed 答一 starts selected, so tapping 二 makes two; 3 − 2 leaves only the
        // answer to 二.
        row(1).performClick()
        home.binding.layoutChat.tvBottomDelete.performClick()
        assertEquals(1, home.messages().size)
        assertTrue(home.messages()[0].answer.startsWith("你问的是“二”"))
        assertEquals(home.messages().map { it.answer }, stored())
    }

    @Test
    fun withTheAnswerSwitchOffNothingIsAsked() {
        val (_, home) = openQA()
        // With the answer switch at "0" the send is refused locally; the 300 ms idle gives any
        // stray request time to show up.
        AppConfig.mToolConfigBean = ToolConfigBean.Data("0", "1", "1")
        home.ask("你好")
        assertEquals("当前版本过低，请升级最新版本", latestToast())
        idleMain(300)
        assertFalse(backend.requests.contains("POST ai/moonshotChat"))
    }

    @Test
    fun aFailedAnswerIsTakenBackAndItsMessageShown() {
        val (_, home) = openQA()
        MockWebServer().use { model ->
            model.enqueue(MockResponse().setBody("{\"code\":500,\"msg\":\"模型繁忙，请稍后再试\"}"))
            // Pointing "url" at this server means the app gets only the queued code-500 reply.
            SystemShared.saveValue(app, "url", model.url("/").toString())
            home.ask("你好")
            idleMainUntil { latestToast() == "模型繁忙，请稍后再试" }
            // On failure the placeholder is dropped while the question stays on screen and in
            // storage.
            assertEquals(listOf("你好"), home.messages().map { it.answer })
            assertEquals(listOf("你好"), stored())
        }
    }

    @Test
    fun withTheServerDownThePlaceholderIsTakenBack() {
        val (_, home) = openQA()
        // With the backend closed the request fails, and the placeholder is taken back just as on
        // an error reply.
        backend.close()
        home.ask("你好")
        idleMainUntil { home.messages().none { it.answer == "正在思考中" } }
        assertEquals(listOf("你好"), home.messages().map { it.answer })
        assertEquals(listOf("你好"), stored())
    }

    /** A stand-in of the model's server that answers each request as the test says, from its path and body. */
    private fun modelServer(reply: (path: String, body: String) -> MockResponse) = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            // Each request is answered on a server thread, so an await blocks only that reply
            // while later requests still go through.
            override fun dispatch(request: RecordedRequest) = reply(request.path!!, request.body.readUtf8())
        }
        SystemShared.saveValue(app, "url", url("/").toString())
    }

    private fun answer(text: String) = MockResponse().setBody("{\"code\":200,\"msg\":\"ok\",\"data\":\"$text\"}")

    private fun HomeFragment.answers() = messages().map { it.answer }

    @Test
    fun answersAndFailuresInAnyOrderEachTakeTheirOwnPlaceholder() {
        val (_, home) = openQA()
        // Holding the answers to 二 and 三 forces replies to come back out of order.
        val second = CountDownLatch(1)
        val third = CountDownLatch(1)
        modelServer { _, question ->
            when {
                "一" in question -> answer("答一")
                "二" in question -> answer("答二").also { second.await() }
                "三" in question -> answer("答三").also { third.await() }
                "四" in question -> MockResponse().setBody("{\"code\":500,\"msg\":\"模型繁忙\"}")
                else -> MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)
            }
        }.use {
            home.ask("一")
            home.ask("二")
            idleMainUntil { "答一" in home.answers() }
            second.countDown()
            idleMainUntil { home.answers().last() == "答二" }
            // Both placeholders were added when the questions were asked, so each reply fills its
            // own slot, whatever order they arrive in.
            assertEquals(listOf("一", "二", "答一", "答二"), home.answers())

            home.ask("三")
            home.ask("四")
            home.ask("五")
            // 四 gets code 500 and 五 a dropped connection; both placeholders go, leaving only the
            // one for 三.
            idleMainUntil { home.answers().count { it == "正在思考中" } == 1 }
            third.countDown()
            idleMainUntil { home.answers().last() == "答三" }
            // Failed questions keep their rows; only the answer to 三 is added.
            assertEquals(listOf("一", "二", "答一", "答二", "三", "四", "五", "答三"), home.answers())
            assertEquals(home.answers(), stored())
        }
    }

    @Test
    fun rowsThatComeOrGoWhileAnAnswerIsPendingLeaveItToItsOwnRow() {
        // The app starts before the model server exists, so the suggestion request can be held
        // back below.
        val start = startApp()
        val suggested = CountDownLatch(1)
        val answered = List(3) { CountDownLatch(1) }
        val model = modelServer { path, question ->
            when {
                "knowAll" in path -> MockResponse().also { suggested.await() }.setBody(
                    "{\"code\":0,\"msg\":\"ok\",\"data\":[{\"type\":101,\"title\":\"翻译\",\"question\":\"问\",\"answer\":\"答\"}]}")
                "moonshotChat" !in path -> MockResponse().setResponseCode(404)
                else -> listOf("一", "二", "三").indexOfFirst { it in question }.let { answered[it].await(); answer("答" + "一二三"[it]) }
            }
        }
        val home = openMainOn(R.id.llItemHome, start).supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        fun row(answer: String) = home.binding.layoutChat.rvChat.rowAt(home.list.indexOfFirst { it is ChatBean.Data && it.answer == answer })

        home.ask("一")
        suggested.countDown()
        // The suggestion row shifts every position while the answer to 一 is still pending.
        idleMainUntil { home.list.first() is KnowAllListBean.Data }
        answered[0].countDown()
        idleMainUntil { "答一" in home.answers() }
        assertEquals(listOf("一", "答一"), home.answers())

        home.ask("二")
        // Both rows above the pending placeholder are deleted before its answer arrives.
        for (text in listOf("答一", "一")) {
            row(text).performLongClick()
            tapPopupItem(R.id.tvChatMenuDelete)
        }
        answered[1].countDown()
        idleMainUntil { "答二" in home.answers() }
        assertEquals(listOf("二", "答二"), home.answers())
        assertEquals(listOf("二", "答二"), stored())

        home.ask("三")
        // Clears the whole conversation while the answer to 三 is pending; the late answer must not
        // bring a row back.
        EventBus.getDefault().post(ClearMessageEvent(true))
        answered[2].countDown()
        // The sleep lets the reply leave its server thread before the main looper is drained.
        Thread.sleep(300)
        idleMainUntil { home.list.isNotEmpty() }
        // The list holds only non-chat rows again, with no message left.
        assertEquals(emptyList<String>(), home.answers())
        // The server is not in a use block here, so it is shut down by hand.
        model.shutdown()
    }
}
