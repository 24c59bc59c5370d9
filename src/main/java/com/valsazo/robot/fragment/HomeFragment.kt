/*
 * Runs the home chat screen. One list holds suggestion rows and chat messages, and ChatAdapter
 * shows it, while every message is also kept in the homeHistoryBeanDao table. A typed send or the
 * adapter's callback stores the question, then appends and stores a "正在思考中" placeholder. It
 * records the placeholder's row in indexList and asks HomePresenter for an answer under the id
 * "home_<placeholder key>". Presenter callbacks carry that indexList slot so the placeholder can
 * be found and dropped, and EventBus ChatBean.Data events with the same id rewrite the matching
 * row. initView registers for EventBus, fills the list from storage and wires every listener;
 * onDestroy unregisters.
 */
package com.valsazo.robot.fragment

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.valsazo.robot.App
import com.valsazo.robot.R
import com.valsazo.robot.activity.MainActivity
import com.valsazo.robot.activity.SettingActivity
import com.valsazo.robot.activity.VIPActivity
import com.valsazo.robot.adapter.ChatAdapter
import com.valsazo.robot.bean.ChatBean
import com.valsazo.robot.bean.ClearMessageEvent
import com.valsazo.robot.bean.HomeHistoryBean
import com.valsazo.robot.bean.KnowAllListBean
import com.valsazo.robot.databinding.FragmentHomeBinding
import com.valsazo.robot.dialog.FeedBackDialog
import com.valsazo.robot.dialog.VipDialog
import com.valsazo.robot.event.FunctionCPEvent
import com.valsazo.robot.logreport.LogInnerType
import com.valsazo.robot.logreport.LogReportManager
import com.valsazo.robot.popup.ChatPopWindow
import com.valsazo.robot.presenter.HomePresenter
import com.valsazo.robot.util.AppConst
import com.valsazo.robot.util.UserInfoModel
import com.valsazo.robot.view.MyToast
import com.valsazo.robot.ws.WebSocketManager
import com.fennora.basic.base.BaseFragment
import com.fennora.basic.base.RecyclerViewHolder
import com.fennora.basic.base.recycler.ItemViewDelegate
import com.fennora.basic.base.recycler.RecyclerMultiAdapter
import com.fennora.basic.bean.BaseBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class HomeFragment : BaseFragment<HomeFragment, HomePresenter, MainActivity>(),
    View.OnClickListener {
    /**
     * Set in initBinding; being lateinit, any read before that call throws, so initView and every
     * handler rely on initBinding having run first.
     */
    lateinit var binding: FragmentHomeBinding
    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initPresenter(): HomePresenter {
       return HomePresenter()
    }

    /**
     * Created in initView; stays null until then, which is why most calls go through the safe-call
     * operator.
     */
    var adapter: ChatAdapter? = null
    /**
     * Mixes KnowAllListBean.Data suggestions and ChatBean.Data messages, so every handler checks
     * or casts the element type before use.
     */
    val list: ArrayList<Any> = ArrayList()
    /**
     * Holds the `list` positions of "正在思考中" placeholders, kept on their rows as rows come and
     * go; -1 once a placeholder's row is gone. The presenter gets an index into this list, not a
     * `list` position, and hands it back to `aiQuestionsAndAnswers`, `onError` and
     * `aiQuestionsAndAnswersFailed`.
     */
    val indexList = ArrayList<Int>()

    override fun initView(view: View) {
        super.initView(view)
        LogReportManager.sendInnerEvent(LogInnerType.DH_BXT_SHOW)
        // Pairs with the unregister in onDestroy; onEvent and onMsgEvent receive nothing before
        // this line.
        EventBus.getDefault().register(this)
        mPresenter?.getKnowAllList()
        try {
            // Stored rows with a null answer, time, isMe or id are skipped. Null isEnd and isNo
            // become false.
            val storedRows = App.mSession?.homeHistoryBeanDao?.loadAll()
            if (storedRows != null && storedRows.isNotEmpty()) {
                for (item in storedRows) {
                    val answer = item.answer
                    val time = item.time
                    val isMe = item.isMe
                    val id = item.id

                    if (answer != null && time != null && isMe != null && id != null) {
                        list.add(
                            ChatBean.Data(
                                answer,
                                time,
                                101,
                                isMe,
                                false,
                                id,
                                "",
                                item.isEnd ?: false,
                                item.isNo ?: false
                            )
                        )
                    }
                }
            }
        } catch (e: android.database.sqlite.SQLiteException) {
            // Rows added before the exception stay in the list, so a failed load can leave a
            // partial history.
            e.printStackTrace()
        }

        // The callback given to ChatAdapter reconnects the socket and then sends the fixed
        // question "继续" through the same store, placeholder and request steps as a typed send in
        // onClick.
        adapter =
            ChatAdapter(context, list, R.layout.message_adapter_item_content, {
                // 重新连接WebSocket
                WebSocketManager.connect()

                val storedRows = App.mSession?.homeHistoryBeanDao?.loadAll()

                if (storedRows != null && storedRows.isNotEmpty()) {

                    for (item in storedRows) {
                        val answer = item.answer
                        val time = item.time
                        val isMe = item.isMe
                        val id = item.id

                        if (answer != null && time != null && isMe != null && id != null) {
                            // The stored row is rewritten as a copy with the same key, so update
                            // matches it and only the isNo flag changes.
                            if (item.isNo == true) {
                                val clearedRow = HomeHistoryBean()
                                clearedRow.id = item.id
                                clearedRow.isMe = item.isMe
                                clearedRow.answer = item.answer
                                clearedRow.time = item.time
                                clearedRow.isEnd = item.isEnd
                                clearedRow.isNo = false
                                App.mSession?.homeHistoryBeanDao?.update(clearedRow)
                            }
                        }
                    }
                }
                list.add(
                    ChatBean.Data(
                        "继续", System.currentTimeMillis(), 101, true
                    )
                )
                val item = HomeHistoryBean()
                item.isMe = true
                item.answer = "继续"
                item.time = System.currentTimeMillis()
                item.isEnd = false
                item.isNo = false

                // The question row added above keeps its stored key, so deleting it deletes the record.
                (list.last() as ChatBean.Data).id = App.mSession?.homeHistoryBeanDao?.insert(item) ?: -1L


                // The question row is stored before the placeholder row, so the placeholder gets
                // the later key and the request id below names the placeholder, not the question.
                closeInputmethod()

                val placeholderRow = HomeHistoryBean()
                placeholderRow.isMe = false
                placeholderRow.answer = "正在思考中"
                placeholderRow.time = System.currentTimeMillis()
                placeholderRow.isEnd = false
                placeholderRow.isNo = true

                val id = App.mSession?.homeHistoryBeanDao?.insert(placeholderRow)

                // Clears isNow on every message already listed before the new placeholder is
                // added.
                for (item in list) {
                    if (item is ChatBean.Data) {
                        item.isNow = false
                    }
                }

                list.add(
                    ChatBean.Data(
                        "正在思考中", System.currentTimeMillis(), 101, false, false, id?: -1L, "", false, true
                    )
                )
                adapter?.notifyDataSetChanged()
                // Example: with 4 rows listed, the question and placeholder make 6, so 5 is
                // recorded; if indexList held 2 slots, the presenter gets slot 2.
                indexList.add(list.size - 1)
                mPresenter?.aiQuestionsAndAnswers("home_${id}", 101, "继续", indexList.size - 1)
            binding.layoutChat.rvChat.scrollToPosition(list.size - 1)
                binding.layoutChat.etChat.text.clear()
            })

        // Suggestion rows use item_chat_top under view type 1, and isForViewType picks them by
        // their class alone.
        adapter!!.addItemViewDelegate(1, object : ItemViewDelegate<Any> {
            override fun getItemViewLayoutId(): Int = R.layout.item_chat_top

            override fun isForViewType(item: Any?, position: Int): Boolean {
                if (item is KnowAllListBean.Data) {
                    return true
                }
                return false
            }

            override fun convert(holder: RecyclerViewHolder?, item: Any?, position: Int) {

            }
        })


        val manager = LinearLayoutManager(context)
        // Aligns the content to the bottom, so a short chat sits just above the input bar.
        manager.stackFromEnd = true
        manager.scrollToPositionWithOffset(list.size - 1, Int.MIN_VALUE);

        adapter!!.setOnItemClickListener(object : RecyclerMultiAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerViewHolder?, position: Int) {
                val item = list[position]
                if (item is KnowAllListBean.Data) {
                    list.add(
                        ChatBean.Data(
                            item.question, System.currentTimeMillis(), 101, true
                        )
                    )
                    // This placeholder is neither stored nor recorded in indexList, so no
                    // presenter callback ever touches it.
                    val placeholder = ChatBean.Data("正在思考中", System.currentTimeMillis(), 101, false)
                    list.add(placeholder)
                    // A suggestion's answer is already known. The placeholder is shown for 1000
                    // ms, then replaced in place without a request, wherever its row is by then.
                    lifecycleScope.launch {
                        delay(1000)
                        // Matching by identity finds this exact object even when another row holds
                        // the same text.
                        val index = list.indexOfFirst { it === placeholder }
                        // The placeholder was deleted or the list was cleared during the delay, so
                        // no answer is shown.
                        if (index < 0) return@launch
                        list[index] = ChatBean.Data(
                            item.answer,
                            System.currentTimeMillis(),
                            101,
                            false)
                        adapter?.notifyDataSetChanged()
                        binding.layoutChat.rvChat.scrollToPosition(list.size - 1)
                    }

                     adapter?.notifyDataSetChanged()
                binding.layoutChat.rvChat.scrollToPosition(list.size - 1)
                } else {
                    // Outside selection mode, a tap on a message does nothing.
                    if (adapter != null && adapter!!.isSelect) {
                        val data = list[position] as ChatBean.Data
                        data.isSelect = !data.isSelect
                        adapter?.notifyDataSetChanged()
                    }
                }
            }

            override fun onItemLongClick(
                view: View?,
                holder: RecyclerViewHolder?,
                position: Int
            ): Boolean {
                // The menu is anchored to the row's msg_content_fl view; with no holder or no such
                // view, nothing is shown.
                val window = ChatPopWindow(context, object : ChatPopWindow.OnMenuSelectListener {
                    override fun copy() {
                        val clipboard: ClipboardManager =
                            context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val item = list[position] as ChatBean.Data
                        // Only the answer text goes to the clipboard, as plain text.
                        val clip: ClipData = ClipData.newPlainText("Label", item.answer)
                        clipboard.setPrimaryClip(clip)
                        MyToast(context).showToast("已复制到剪贴板")
                    }

                    override fun delete() {
                        val item = list[position] as ChatBean.Data
                        // Rows whose insert returned no key carry -1 and leave only the list, with
                        // no database call.
                        if (item.id > 0) {
                            App.mSession?.homeHistoryBeanDao?.deleteByKey(item.id)
                        }
                        list.removeAt(position)
                        // Passes indexList and the removed row to ChatAdapter.onRowRemoved, which
                        // is how pending placeholder positions stay matched to their rows.
                        ChatAdapter.onRowRemoved(indexList, position)
                        adapter?.notifyDataSetChanged()
                    }

                    // Enters selection mode with the pressed row already marked and swaps the
                    // input bar for the delete bar; the bottom cancel and delete buttons act from
                    // then on.
                    override fun select() {
                        val item = list[position] as ChatBean.Data
                        item.isSelect = true
                        adapter?.isSelect = true
                        adapter?.notifyDataSetChanged()
                        binding.layoutChat.llChatInputBar.visibility = View.GONE
                        binding.layoutChat.llChatDelete.visibility = View.VISIBLE
                    }
                })
                val contentView = holder?.getView<FrameLayout>(R.id.msg_content_fl)

                contentView?.let {
                    window.showUp(it)
                }

                return false
            }
        })
        binding.layoutChat.rvChat.setHasFixedSize(true)
        binding.layoutChat.rvChat.setLayoutManager(manager)
        binding.layoutChat.rvChat.adapter = adapter
        binding.layoutChat.tvChatSend.setOnClickListener(this)
        // 默认滑动到底部
        binding.layoutChat.rvChat.scrollToPosition(list.size - 1)

        binding.ivHomeRefresh.setOnClickListener(this)
        binding.ivHomeSetting.setOnClickListener(this)
        binding.ivTopBarSubscribe.setOnClickListener(this)
        binding.ivHomeContact.setOnClickListener(this)


        // 布局变化时锁定列表高度
        binding.layoutChat.etChat.viewTreeObserver.addOnGlobalLayoutListener {
            // Runs on every layout pass of the input field, so the list's height is pinned again
            // whenever the layout changes, such as when the keyboard opens.
            lockContentHeight()
        }

        binding.layoutChat.tvBottomCancel.setOnClickListener {
            adapter?.isSelect = false
            adapter?.notifyDataSetChanged()

            binding.layoutChat.llChatInputBar.visibility = View.VISIBLE
            binding.layoutChat.llChatDelete.visibility = View.GONE
        }
        binding.layoutChat.tvBottomDelete.setOnClickListener {
            // Selected rows are collected first and removed afterwards, because removing while
            // walking the indices would skip the row after each removal.
            val deleteList = ArrayList<Any>()
            for (i in 0 until list.size) {
                if (list[i] is ChatBean.Data) {
                    var item = list[i] as ChatBean.Data
                    if (item.isSelect) {
                        if (item.id > 0) {
                            App.mSession?.homeHistoryBeanDao?.deleteByKey(item.id)
                        }
                        deleteList.add(list[i])
                    }
                }
            }
            for (item in deleteList) {
                // Each row is looked up again, since every removal shifts the rows after it up by
                // one.
                val row = list.indexOf(item)
                list.removeAt(row)
                ChatAdapter.onRowRemoved(indexList, row)
            }
            adapter?.notifyDataSetChanged()
        }


    }

    // 锁定内容区域高度
    fun lockContentHeight() {
        // Pins the list to its current pixel height and drops its weight, so later layout changes
        // don't resize it until unlockContentHeightDelayed restores the weight.
        val lp = binding.layoutChat.rvChat.layoutParams as LinearLayout.LayoutParams
        lp.height = binding.layoutChat.rvChat.height
        lp.weight = 0f
    }

    // 延迟解锁高度
    fun unlockContentHeightDelayed(heightDifference: Int?) {
        // Runs 10 ms later on the input field's queue. It gives the list its weight of 1 again
        // and, when a height difference is given, sizes spacer v to that difference less the
        // bottom bar height.
        binding.layoutChat.etChat.postDelayed({
            val vlp = binding.layoutChat.v.layoutParams
            val lp = binding.layoutChat.rvChat.layoutParams as LinearLayout.LayoutParams
            lp.weight = 1f

            if (heightDifference != null) {
                // With an activity, this is the MainActivity bottom bar height minus 20, otherwise
                // dp_75. Example: a difference of 800 and a 180 px bar give 800 - 160 = 640 for v.
                val h = if (activity != null) (activity as MainActivity).bottomBinding!!.root.height - 20 else
                    binding.root.resources.getDimensionPixelSize(com.fennora.basic.R.dimen.dp_75)
                vlp.height = heightDifference - h
            }
            binding.layoutChat.v.layoutParams = vlp
        }, 10)
    }

    override fun onClick(v: View?) {
        if (v == binding.layoutChat.tvChatSend) {
            // Input made only of whitespace counts as empty and is rejected before anything is
            // stored.
            if (binding.layoutChat.etChat.text.toString().trim().isEmpty()) {
                MyToast(context).showToast("信息不能为空！")
            } else {
                if (AppConst.is_show_ad()) {
                    // Counts sends while ads are shown. On the second send, the counter resets to
                    // 0 and FunctionCPEvent(1) is posted, so the event fires on every second send.
                    ++UserInfoModel.chatFrequency
                    if (UserInfoModel.chatFrequency == 2) {
                        UserInfoModel.chatFrequency = 0
                        EventBus.getDefault().post(FunctionCPEvent(1))
                    }
                }

                list.add(
                    ChatBean.Data(
                        binding.layoutChat.etChat.text.toString(),
                        System.currentTimeMillis(),
                        101,
                        true
                    )
                )
                val storedRows = App.mSession?.homeHistoryBeanDao?.loadAll()


                if (storedRows != null && storedRows.isNotEmpty()) {

                    for (item in storedRows) {
                        val answer = item.answer
                        val time = item.time
                        val isMe = item.isMe
                        val id = item.id

                        if (answer != null && time != null && isMe != null && id != null) {

                            // Stored rows flagged isNo that have answer, time, isMe and id set are
                            // rewritten with the flag off before the new placeholder, itself
                            // flagged, is inserted.
                            if (item.isNo == true) {
                                val clearedRow = HomeHistoryBean()
                                clearedRow.id = item.id
                                clearedRow.isMe = item.isMe
                                clearedRow.answer = item.answer
                                clearedRow.time = item.time
                                clearedRow.isEnd = item.isEnd
                                clearedRow.isNo = false


                                App.mSession?.homeHistoryBeanDao?.update(clearedRow)
                            }
                        }
                    }
                }

                val item = HomeHistoryBean()
                item.isMe = true
                item.answer = binding.layoutChat.etChat.text.toString()
                item.time = System.currentTimeMillis()
                item.isEnd = false
                item.isNo = false

                // The question row added above keeps its stored key, so deleting it deletes the record.
                (list.last() as ChatBean.Data).id = App.mSession?.homeHistoryBeanDao?.insert(item) ?: -1L

                closeInputmethod()

                val placeholderRow = HomeHistoryBean()
                placeholderRow.isMe = false
                placeholderRow.answer = "正在思考中"
                placeholderRow.time = System.currentTimeMillis()
                placeholderRow.isEnd = false
                placeholderRow.isNo = true

                val placeholderId = App.mSession?.homeHistoryBeanDao?.insert(placeholderRow)

                for (item in list) {
                    if (item is ChatBean.Data) {
                        item.isNow = false
                    }
                }

                list.add(
                    ChatBean.Data(
                        "正在思考中",
                        System.currentTimeMillis(),
                        101,
                        false, false, placeholderId ?: -1L, "", false, true
                    )
                )
                adapter?.notifyDataSetChanged()
                indexList.add(list.size - 1)
                // Only when the switch is "1" is the question sent; otherwise a toast is shown and
                // the placeholder added above stays in the list.
                if (AppConst.aiAnswerSwitch == "1") {
                    mPresenter?.aiQuestionsAndAnswers("home_${placeholderId}", 101, binding.layoutChat.etChat.text.toString(), indexList.size - 1)
                        } else {
                    MyToast(context).showToast("当前版本过低，请升级最新版本")
                }
                binding.layoutChat.rvChat.scrollToPosition(list.size - 1)
                // The input is cleared only after its text has been read for the stored row and
                // the request.
                binding.layoutChat.etChat.text.clear()
            }
        } else if (v == binding.ivHomeRefresh) {
            // The presenter resets the conversation and reports back through clearContext.
            mPresenter?.clearContext()
            val rotateAnimation =
                RotateAnimation(
                    0f,
                    360f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                )
            // With repeatCount 1 the spin plays twice, 2000 ms in all, and fillAfter keeps the
            // final angle.
            rotateAnimation.duration = 1000
            rotateAnimation.fillAfter = true
            rotateAnimation.repeatCount = 1
            binding.ivHomeRefresh.startAnimation(rotateAnimation)
            LogReportManager.sendInnerEvent(LogInnerType.DH_BXT_CZHH_CLICK)
        } else if (v == binding.ivHomeSetting) {
            LogReportManager.sendInnerEvent(LogInnerType.DH_BXT_SZ_CLICK)
            LogReportManager.sendInnerEvent(LogInnerType.DH_BXT_SZ_SHOW)
            val intent = Intent(context, SettingActivity::class.java)


            startActivity(intent)
        } else if (v == binding.ivTopBarSubscribe) {
            LogReportManager.sendInnerEvent(LogInnerType.DH_BXT_DY_CLICK)
            val intent = Intent(context, VIPActivity::class.java)
            startActivity(intent)
        } else if (v == binding.ivHomeContact) {
            LogReportManager.sendInnerEvent(LogInnerType.DH_BXT_KF_CLICK)
            LogReportManager.sendInnerEvent(LogInnerType.DH_BXT_KF_SHOW)
            // showAllowingStateLoss lets the dialog open even after the fragment state has been
            // saved.
            FeedBackDialog().showAllowingStateLoss(childFragmentManager, "FEEDBACKDIALOG")
        }
    }

    /**
     * This empties the screen and lets go of the pending positions (a late answer then finds no
     * row), then reloads the suggestions. Stored history isn't touched here.
     */
    @Subscribe
    fun onEvent(event: ClearMessageEvent) {
        list.clear()
        indexList.fill(-1)
        adapter?.notifyDataSetChanged()
        mPresenter?.getKnowAllList()
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe
    fun onMsgEvent(bean: ChatBean.Data) {
        // Example: msgId "home_42" becomes "42", which matches a message whose id is 42. The
        // request id is built from the placeholder's stored key.
        val msgId = bean.msgId
        if (msgId != null && msgId.contains("home")) {
            val id = msgId.replace("home_", "")
            for (i in 0 until list.size) {
                if (list[i] is ChatBean.Data) {
                    var item = list[i] as ChatBean.Data
                    if (item.id.toString().equals(id)) {
                        // The event's time is multiplied by 1000 before it is stored on the row.
                        item.time = bean.time * 1000
                        item.answer = bean.answer
                        item.isEnd = bean.isEnd
                        // Each matching row schedules its own refresh 100 ms later on the main
                        // thread.
                        lifecycleScope.launch(Dispatchers.Main) {
                            delay(100)
                            adapter?.notifyDataSetChanged()
                        }
                    }

                }

            }
        }
    }

    fun getKnowAllList(data: KnowAllListBean) {
        // Suggestions go to the head of the list, above all messages, which move down with their
        // pending positions.
        list.addAll(0, data.data)
        for (index in 0 until indexList.size) {
            // Example: 3 suggestions added, so a pending position of 7 becomes 10, while -1 stays
            // -1.
            if (indexList[index] >= 0) indexList[index] = indexList[index] + data.data.size
        }
        adapter?.notifyDataSetChanged()
        binding.layoutChat.rvChat.scrollToPosition(list.size - 1)
    }

    fun aiQuestionsAndAnswers(data: BaseBean, position: Int) {
        // `position` indexes `indexList`. The placeholder is removed from the list and the
        // database, and the reply is stored as a new row appended at the end, not in the
        // placeholder's slot. A placeholder whose row is gone takes no reply.
        if (!removePlaceholder(position)) return

        val replyRow = HomeHistoryBean()
        replyRow.isMe = false
        replyRow.answer = data.msg
        replyRow.time = System.currentTimeMillis()
        replyRow.isEnd = false
        replyRow.isNo = false

        // The reply is stored with isNo false, and the list row takes its key, so a later delete
        // removes it from storage too.
        val id = App.mSession?.homeHistoryBeanDao?.insert(replyRow)


        // This goes through the list's default Data constructor, leaving isNo false on the new
        // row.
        list.add(
            ChatBean.Data(
                data.msg, System.currentTimeMillis(), 101, false, false, id ?: -1L
            )
        )
        adapter?.notifyDataSetChanged()
    }

    fun clearContext() {
        // Only confirms the reset; neither the list nor the stored history changes here.
        MyToast(context).showLongToast("重置会话成功")
    }


    /**
     * `position` indexes `indexList`. The failed placeholder is removed from the list and the
     * database.
     */
    fun onError(errStr: String, position: Int) {
        super.onError(errStr)
        removePlaceholder(position)
    }

    /**
     * Takes the placeholder of the request at `position` out of the list and the database, while
     * its row is still there, and tells whether it was. Removing one row moves later rows up by
     * one, so the later stored positions are lowered to match.
     */
    private fun removePlaceholder(position: Int): Boolean {
        val row = indexList[position]
        if (row < 0) return false
        // Uses the row recorded for this request, not a search by id, so indexList must still be
        // in step with the list.
        val item = list[row] as ChatBean.Data
        if (item.id > 0) {
            App.mSession?.homeHistoryBeanDao?.deleteByKey(item.id)
        }
        list.removeAt(row)
        adapter?.notifyDataSetChanged()
        ChatAdapter.onRowRemoved(indexList, row)
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register in initView so no events reach this fragment after it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    fun aiQuestionsAndAnswersFailed(data: BaseBean, position: Int) {

        // The placeholder goes first, whatever the failure code.
        removePlaceholder(position)
        // Code 503 shows the message and then a VipDialog whose action opens VIPActivity; any
        // other code only shows the message.
        if (data.code == 503) {
            MyToast(context).showToast(data.msg)
            val dialog = VipDialog {
                val intent = Intent(context, VIPActivity::class.java)
                startActivity(intent)
            }
            dialog.show(childFragmentManager, "VIP_DIALOG")
        } else {
            MyToast(context).showToast(data.msg)
        }
    }

    override val fragmentTag: String? get() = "HomePresenter"

}
