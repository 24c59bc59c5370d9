package com.valsazo.robot.fragment

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valsazo.robot.BackendTest
import com.valsazo.robot.R
import com.valsazo.robot.activity.ArticleResultsActivity
import com.valsazo.robot.activity.MainActivity
import com.valsazo.robot.idleMain
import com.valsazo.robot.idleMainUntil
import com.valsazo.robot.latestToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The popup the app laid over the screen last. */
fun android.app.Activity.popup(): android.view.ViewGroup =
    (window.decorView as android.view.ViewGroup).let { it.getChildAt(it.childCount - 1) as android.view.ViewGroup }

@RunWith(RobolectricTestRunner::class)
class WritingTest : BackendTest() {

    @Test
    fun aRequestWithAWordCountAndAStyleIsWrittenTypedOutAndCopied() {
        val main = Robolectric.buildActivity(MainActivity::class.java, startApp()).setup().get()
        // Lets the main screen finish its first requests before the taps.
        idleMain(200)
        // With no article request, a toast is shown and no screen is started.
        main.findViewById<View>(R.id.tv_create).performClick()
        assertEquals("请输入文章需求", latestToast())
        assertNull(shadowOf(main).nextStartedActivity)

        main.findViewById<EditText>(R.id.et_input).setText("长跑训练")
        main.findViewById<View>(R.id.cl_num).performClick()
        // Each dialog is the newest child of the decor view, so it is looked up again after each
        // open.
        main.popup().findViewById<EditText>(R.id.et_custom).setText("60")
        main.popup().findViewById<View>(R.id.tv_sure).performClick()
        assertEquals("60", main.findViewById<TextView>(R.id.tv_num).text.toString())
        main.findViewById<View>(R.id.cl_style).performClick()
        val styles = main.popup().findViewById<RecyclerView>(R.id.recyclerView)
        idleMain(100)
        // Position 2 in the style list is "幽默", as the next assertion checks.
        styles.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        main.popup().findViewById<View>(R.id.tv_sure).performClick()
        assertEquals("幽默", main.findViewById<TextView>(R.id.tv_style).text.toString())

        main.findViewById<View>(R.id.tv_create).performClick()
        val request = shadowOf(main).nextStartedActivity
        // The request is passed as "<topic>,<style>风格,<count>字数".
        assertEquals("长跑训练,幽默风格,60字数", request.getStringExtra("article_results"))

        val result = Robolectric.buildActivity(ArticleResultsActivity::class.java, request).setup().get()
        val article = result.findViewById<EditText>(R.id.et_create_result)
        // The article is typed out over time, so the wait is on the count label; then the text
        // length equals the requested 60.
        idleMainUntil { result.findViewById<TextView>(R.id.tv_words_num).text == "60字" }
        assertEquals(60, article.text.length)
        assertTrue(article.text.startsWith("长跑训练"))
        assertTrue(article.text.contains("幽默"))

        result.findViewById<View>(R.id.tv_copy).performClick()
        val clipboard = result.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(article.text.toString(), clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("已复制到剪贴板", latestToast())
    }

    @Test
    fun withoutTheServerTheResultKeepsWaiting() {
        val intent = startApp()
        backend.close()
        // Reuses the start intent, retargeted at the result screen, with only a topic.
        val result = Robolectric.buildActivity(ArticleResultsActivity::class.java, intent.setClass(app, ArticleResultsActivity::class.java)
            .putExtra("article_results", "长跑训练")).setup().get()
        idleMain(500)
        // Without a server the waiting text is never replaced by an error.
        assertEquals("正在思考中...", result.findViewById<EditText>(R.id.et_create_result).text.toString())
    }
}
