package com.valsazo.robot.activity

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.valsazo.robot.BackendTest
import com.valsazo.robot.R
import com.valsazo.robot.bean.CreatorListBean
import com.valsazo.robot.bean.EssayBean
import com.valsazo.robot.bean.PrivateSecretaryListBean
import com.valsazo.robot.idleMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScreensTest : BackendTest() {

    /**
     * The extras are applied before the activity is built, so onCreate reads them.
     */
    private fun open(screen: Class<out Activity>, extras: Intent.() -> Unit = {}): Activity {
        val intent = Intent(app, screen).apply(extras)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun everyScreenOpensWithTheExtrasItReads() {
        startApp()
        // The constructor arguments are positional. The assertion pins which field becomes the
        // title.
        val assistant = PrivateSecretaryListBean.Data("春眠不觉晓", "开始咨询", "写诗", "写一首诗", "诗歌助理", 304)
        assertEquals("诗歌助理", open(ChatActivity::class.java) { putExtra("data", assistant) }.text(R.id.tvTopBarTitle))

        val creator = CreatorListBean.Data("写一段故事", "1", "小说", 201, 3000, "请输入故事的开头")
        val creatorScreen = open(CreatorActivity::class.java) { putExtra("data", creator) }
        assertEquals("小说", creatorScreen.text(R.id.tvTopBarTitle))
        assertEquals("请输入故事的开头", creatorScreen.findViewById<TextView>(R.id.etCreatorContentStart).hint)

        val essay = EssayBean(3L, "从前有座山", 1_700_000_000_000L, "小说")
        val essayScreen = open(EssayInfoActivity::class.java) { putExtra("data", essay) }
        assertEquals("从前有座山", essayScreen.text(R.id.tvItemEssayContent))
        // "5字" is the length of "从前有座山".
        assertEquals("5字", essayScreen.text(R.id.tvItemEssayNum))

        assertEquals("用户协议", open(WebActivity::class.java) {
            putExtra("title", "用户协议")
            putExtra("url", backend.apiUrl() + "agreement")
        }.text(R.id.tvTopBarTitle))
        // take(8) compares only the placeholder: "正在思考中..." is 5 characters plus 3 dots.
        assertEquals("正在思考中...", open(ArticleResultsActivity::class.java) { putExtra("article_results", "写诗") }
            .findViewById<TextView>(R.id.et_create_result).text.toString().take(8))

        // These screens read no extras. The loop only checks that each one opens and shows.
        for (screen in listOf(ArticleActivity::class.java, EssayActivity::class.java, SettingActivity::class.java,
                AboutActivity::class.java, UserInfoActivity::class.java, VIPActivity::class.java, WechatLoginActivity::class.java)) {
            assertTrue(screen.simpleName, open(screen).window.decorView.isShown)
        }
        // Runs queued main-thread work before the test ends.
        idleMain(500)
    }
}
