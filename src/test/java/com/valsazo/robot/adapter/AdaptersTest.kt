package com.valsazo.robot.adapter

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valsazo.robot.AppTest
import com.valsazo.robot.R
import com.valsazo.robot.bean.CreatorListBean
import com.valsazo.robot.bean.EssayBean
import com.valsazo.robot.bean.IntelligentWritingBean
import com.valsazo.robot.bean.PrivateSecretaryListBean
import com.valsazo.robot.bean.SubscriptionCenterListBean
import com.valsazo.robot.bean.WordCountSelectionBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdaptersTest : AppTest() {

    /**
     * A plain Activity host: the adapters here only need it as a context.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /** The first row the adapter binds in a laid-out list. */
    private fun firstRow(adapter: RecyclerView.Adapter<*>): View {
        // A RecyclerView binds no rows until measured and laid out. 720×2000 exactly leaves room
        // for the first row.
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 720, 2000)
        // Null if no row was bound.
        return list.getChildAt(0)
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun eachListItemLayoutBindsInItsAdapter() {
        val assistant = PrivateSecretaryListBean.Data("答", "开始咨询", "写诗", "问", "诗歌助理", 304)
        // This adapter takes a MutableList<Any>.
        assertEquals("诗歌助理", firstRow(AssistantAdapter(activity, mutableListOf<Any>(assistant), R.layout.item_assistant)).text(R.id.tvItemAssistantTitle))
        val creator = CreatorListBean.Data("写一段故事", "1", "小说", 201, 3000, "开头")
        assertEquals("小说", firstRow(CreatorAdapter(activity, mutableListOf(creator), R.layout.item_creator)).text(R.id.tvItemCreatorTitle))
        val essay = firstRow(EssayAdapter(activity, mutableListOf(EssayBean(1L, "一二三", 0L, "作文")), R.layout.item_essay))
        // "3字" is the length of "一二三".
        assertEquals("3字", essay.text(R.id.tvItemEssayNum))
        val comment = SubscriptionCenterListBean.Comment("好用", "", "小林")
        assertEquals("好用", firstRow(VIPCommentAdapter(activity, mutableListOf(comment), R.layout.item_vip_comment)).text(R.id.tvVipCommentContent))
        // Positional arguments. Only the level name is asserted.
        val member = SubscriptionCenterListBean.Member("128", "立即开通", "全年", 1, 298.0, null, "年卡会员", false, null)
        assertEquals("年卡会员", firstRow(VIPAdapter(activity, mutableListOf(member), R.layout.item_vip)).text(R.id.tvItemVipLevel))
        val example = IntelligentWritingBean("长跑训练", "请问普通人怎么锻炼长跑")
        assertEquals("长跑训练", firstRow(IntelligentWritingAdapter(activity, mutableListOf(example), R.layout.recycler_item_example)).text(R.id.tv_name))
        val param = WordCountSelectionBean("800", true)
        assertEquals("800", firstRow(WordCountSelectionAdapter(activity, mutableListOf(param), R.layout.recycler_item_param)).text(R.id.tv_param))
    }
}
