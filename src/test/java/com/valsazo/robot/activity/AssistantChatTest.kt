package com.valsazo.robot.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.valsazo.robot.App
import com.valsazo.robot.BackendTest
import com.valsazo.robot.R
import com.valsazo.robot.dialogFragment
import com.valsazo.robot.bean.ChatBean
import com.valsazo.robot.bean.PrivateSecretaryListBean
import com.valsazo.robot.functions.database.greenDao.db.AssistantHistoryBeanDao
import com.valsazo.robot.idleMain
import com.valsazo.robot.idleMainUntil
import com.valsazo.robot.latestToast
import com.valsazo.robot.rowAt
import com.valsazo.robot.tapPopupItem
import com.valsazo.robot.net.ApiModel
import com.fennora.basic.util.SystemShared
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.util.concurrent.CountDownLatch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AssistantChatTest : BackendTest() {

    /** An assistant of the server's list, as the assistant list hands it on. */
    private fun assistant(type: Int): PrivateSecretaryListBean.Data =
        ApiModel.instance.getPrivateSecretaryList().blockingFirst().data.single { it.type == type }

    private fun open(data: PrivateSecretaryListBean.Data): ChatActivity {
        val chat = Robolectric.buildActivity(ChatActivity::class.java,
            Intent(app, ChatActivity::class.java).putExtra("data", data)).setup().get()
        // 1.1 s of looper time for the screen's delayed posts and frames before the test touches
        // it.
        idleMain(1100)
        return chat
    }

    /**
     * Questions and replies alike keep their shown text in answer.
     */
    private fun ChatActivity.messages() = list.map { (it as ChatBean.Data).answer }

    private fun ChatActivity.ask(question: String) {
        binding.layoutChat.etChat.setText(question)
        binding.layoutChat.tvChatSend.performClick()
    }

    /**
     * Stored rows of one assistant type, questions and replies alike, in stored order.
     */
    private fun stored(type: Int) = App.mSession!!.assistantHistoryBeanDao.queryBuilder()
        .where(AssistantHistoryBeanDao.Properties.Type.eq(type)).list().map { it.answer }

    @Test
    fun aMembersQuestionIsAnsweredOverTheWebSocketStoredAndShownAgain() {
        startApp()
        backend.makeMember("")
        val learning = assistant(301)
        val chat = open(learning)
        // A new chat opens with the assistant's own question and answer.
        assertEquals(listOf(learning.question, learning.answer), chat.messages())

        chat.ask("怎么背单词")
        // A placeholder shows at once while the reply is awaited.
        assertEquals("正在思考中", chat.messages().last())
        idleMainUntil { chat.messages().last().startsWith("你问的是“怎么背单词”") }
        val answer = chat.messages().last()
        // Storing comes after showing, so the test waits for it; history is kept per type, so 302
        // stays empty.
        idleMainUntil { stored(301) == listOf("怎么背单词", answer) }
        assertTrue(stored(302).isEmpty())
        assertTrue(backend.requests.contains("POST ai/questionsAndAnswers"))

        val again = open(learning)
        // Reopening puts the stored history after the assistant's intro, and another type shows
        // only its own intro.
        assertEquals(listOf(learning.question, learning.answer, "怎么背单词", answer), again.messages())
        assertEquals(listOf(assistant(302).question, assistant(302).answer), open(assistant(302)).messages())

        again.binding.ivTopRefresh.performClick()
        idleMainUntil { latestToast() == "重置会话成功" }
        again.ask("再问一个")
        idleMainUntil { again.messages().last().startsWith("你问的是“再问一个”") }
        // After the reset the answer lacks the backend's reference to earlier questions.
        assertFalse(again.messages().last().contains("结合你前面问的"))
    }

    @Test
    fun copyDeleteAndMultiSelectDelete() {
        startApp()
        backend.makeMember("")
        val first = open(assistant(303))
        // Each answer is awaited before the next question, so the order of rows is fixed.
        for (question in listOf("押金", "租期")) {
            first.ask(question)
            idleMainUntil { first.messages().last().startsWith("你问的是“$question") }
        }
        // Two questions and two answers, none of them still the placeholder.
        idleMainUntil { stored(303).size == 4 && !stored(303).contains("正在思考中") }
        // Reopened so the rows come from storage: 0 and 1 are the intro, 2 "押金", 3 its answer, 4
        // "租期", 5 its answer.
        val chat = open(assistant(303))
        fun row(index: Int) = chat.binding.layoutChat.rvChat.rowAt(index)

        row(3).performLongClick()
        tapPopupItem(R.id.tvChatMenuCopy)
        val clipboard = chat.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(chat.messages()[3], clipboard.primaryClip!!.getItemAt(0).text.toString())

        row(2).performLongClick()
        tapPopupItem(R.id.tvChatMenuDelete)
        assertFalse(stored(303).contains("押金"))

        // After the delete, row 2 is the first answer; Select marks it, the tap adds row 3 ("租期"),
        // and only the last answer stays.
        row(2).performLongClick()
        tapPopupItem(R.id.tvChatMenuSelect)
        row(3).performClick()
        chat.binding.layoutChat.tvBottomDelete.performClick()
        assertEquals(1, stored(303).size)
        assertEquals(listOf(chat.messages()[0], chat.messages()[1], stored(303).single()), chat.messages())
    }

    @Test
    fun aNonMemberIsOfferedMembershipAndTheQuestionIsTakenBack() {
        startApp()
        // No makeMember here, so the backend treats the user as a non-member.
        val chat = open(assistant(301))
        chat.ask("怎么背单词")
        idleMainUntil { latestToast() == "开通会员后即可使用" }
        // The refused question stays stored while its placeholder is withdrawn.
        assertEquals(listOf("怎么背单词"), stored(301))
        assertFalse(chat.messages().contains("正在思考中"))

        val offer = chat.dialogFragment("VIP_DIALOG").dialog!!
        assertTrue(offer.isShowing)
        offer.findViewById<View>(R.id.tvVipSure).performClick()
        assertEquals(VIPActivity::class.java.name, shadowOf(chat).nextStartedActivity.component!!.className)
    }

    @Test
    fun pendingQuestionsThatFailOrLoseARowAboveAreEachTakenBack() {
        startApp()
        val learning = assistant(301)
        val chat = open(learning)
        // Holds the reply to "一" until the row above has been deleted.
        val first = CountDownLatch(1)
        // HTTP 200 carrying a failing code in the body.
        val busy = MockResponse().setBody("{\"code\":500,\"msg\":\"忙\"}")
        // use shuts the server down even when an assertion fails.
        MockWebServer().use { model ->
            model.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = when (request.requestUrl!!.queryParameter("question")) {
                    "一" -> busy.also { first.await() }
                    "二" -> MockResponse().setResponseCode(500)
                    else -> busy
                }
            }
            // From here the questions go to this server, which answers by question text.
            SystemShared.saveValue(app, "url", model.url("/").toString())
            for (question in listOf("一", "二", "三")) chat.ask(question)
            // "二" and "三" fail at once and are taken back; only "一" still waits.
            idleMainUntil { chat.messages().count { it == "正在思考中" } == 1 }
            // Row 1 is the intro answer; deleting it shifts the pending question up by one row,
            // and its late failure must still withdraw its own placeholder.
            chat.binding.layoutChat.rvChat.rowAt(1).performLongClick()
            tapPopupItem(R.id.tvChatMenuDelete)
            first.countDown()
            idleMainUntil { "正在思考中" !in chat.messages() }
            assertEquals(listOf(learning.question, "一", "二", "三"), chat.messages())
            // All three questions stay stored, but no answer does.
            assertEquals(listOf("一", "二", "三"), stored(301))
        }
    }
}
