/*
 * Runs one assistant chat screen. It shows the preset question and answer for the assistant type
 * passed in the intent, reloads that type's saved messages from the greenDAO session, and sends
 * new questions through ChatPresenter. Each send stores the question and a placeholder as database
 * rows, appends matching items to list, and records the placeholder's row in indexList. The
 * presenter receives the placeholder key inside a message id and the indexList slot as position.
 * Replies arrive as EventBus events matched to the placeholder by key, and failures arrive through
 * onError or aiQuestionsAndAnswersFailed, which drop the placeholder.
 */
package com.valsazo.robot.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteException
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.valsazo.robot.App
import com.valsazo.robot.R
import com.valsazo.robot.adapter.ChatAdapter
import com.valsazo.robot.base.BasicActivity
import com.valsazo.robot.bean.AssistantHistoryBean
import com.valsazo.robot.bean.ChatBean
import com.valsazo.robot.bean.PrivateSecretaryListBean
import com.valsazo.robot.databinding.ActivityChatBinding
import com.valsazo.robot.dialog.VipDialog
import com.valsazo.robot.functions.database.greenDao.db.AssistantHistoryBeanDao
import com.valsazo.robot.logreport.LogInnerType
import com.valsazo.robot.logreport.LogReportManager
import com.valsazo.robot.popup.ChatPopWindow
import com.valsazo.robot.presenter.ChatPresenter
import com.valsazo.robot.view.MyToast
import com.valsazo.robot.ws.WebSocketManager
import com.fennora.basic.base.RecyclerViewHolder
import com.fennora.basic.base.recycler.RecyclerMultiAdapter
import com.fennora.basic.bean.BaseBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ChatActivity : BasicActivity<ChatActivity, ChatPresenter>(),
    View.OnClickListener {
    lateinit var data: PrivateSecretaryListBean.Data
    lateinit var binding: ActivityChatBinding
    var adapter: ChatAdapter? = null
    /**
     * Holds only ChatBean.Data items despite the Any type; every read casts to it, and its indexes
     * are the adapter positions.
     */
    val list = ArrayList<Any>()
    /**
     * One entry per sent question, in send order, holding the list row of that question's
     * placeholder; the position given to the presenter and returned to removePlaceholder indexes
     * this list, not list.
     */
    val indexList = ArrayList<Int>()
    override fun initBinding(): ViewBinding {
        binding = ActivityChatBinding.inflate(layoutInflater)
        return binding
    }

    override fun initPresenter(): ChatPresenter {
        return ChatPresenter()
    }
    override fun initView() {
        super.initView()
        // Needed for onMsgEvent to receive replies; paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        binding.ivTopBarBack.setOnClickListener {
            finish()
        }
        // The launching intent must carry a PrivateSecretaryListBean.Data under "data"; a missing
        // or different extra makes this cast throw.
        data = intent.getSerializableExtra("data") as PrivateSecretaryListBean.Data

        // Picks the show event to report for this assistant type; a type outside 301 to 310
        // reports nothing.
        when (data.type) {
            301 -> {
                LogReportManager.sendInnerEvent(LogInnerType.DHSRZL_XXGW_SHOW)
            }

            302 -> {
                LogReportManager.sendInnerEvent(LogInnerType.DHSRZL_YLGW_SHOW)
            }

            303 -> {
                LogReportManager.sendInnerEvent(LogInnerType.DHSRZL_FLGW_SHOW)
            }

            304 -> {
                LogReportManager.sendInnerEvent(LogInnerType.DHSRZL_XXZB_SHOW)
            }
            305 -> {
                LogReportManager.sendInnerEvent(LogInnerType.DHSRZL_LYCX_SHOW)
            }

            306 -> {
                LogReportManager.sendInnerEvent(LogInnerType.DHSRZL_YYFY_SHOW)
            }

            307 -> {
                LogReportManager.sendInnerEvent(LogInnerType.DHSRZL_MSTD_SHOW)
            }

            308 -> {
                LogReportManager.sendInnerEvent(LogInnerType.DHSRZL_SRCF_SHOW)
            }
            309 -> {
                LogReportManager.sendInnerEvent(LogInnerType.DHSRZL_YYJH_SHOW)
            }
            310->{
                LogReportManager.sendInnerEvent(LogInnerType.DHSRZL_AI_SHOW)
            }
        }
        binding.tvTopBarTitle.text = data.title
        adapter = ChatAdapter(this, list, R.layout.message_adapter_item_content) {
        }
        val manager = LinearLayoutManager(this)
        binding.layoutChat.rvChat.layoutManager = manager
        binding.layoutChat.rvChat.adapter = adapter
        try {
            val storedRows =
                App.mSession?.assistantHistoryBeanDao?.queryBuilder()
                    ?.where(AssistantHistoryBeanDao.Properties.Type.eq(data.type))
                    ?.list()
            // Also true when App.mSession or its dao is null, so a missing session falls back to
            // the first-visit placeholder flow.
            if (storedRows.isNullOrEmpty()) {
                list.add(ChatBean.Data(data.question, System.currentTimeMillis(),data.type, true))
                val placeholder = ChatBean.Data("正在思考中", System.currentTimeMillis(), data.type, false)
                list.add(placeholder)

                // After one second the placeholder is replaced by the preset answer, wherever its
                // row is by then. Nothing from this first exchange is written to the database.
                lifecycleScope.launch {
                    delay(1000)
                    // 占位符所在的索引
                    val placeholderIndex = list.indexOfFirst { it === placeholder }
                    if (placeholderIndex < 0) return@launch
                    // 替换占位符
                    list[placeholderIndex] =ChatBean.Data(
                        data.answer,
                        System.currentTimeMillis(),
                        data.type,
                        false
                    )
                    adapter?.notifyDataSetChanged()
                    binding.layoutChat.rvChat.scrollToPosition(list.size - 1)
                }
            } else {
                // The preset pair is rebuilt on every open with the current time and is never
                // stored, so saved history always follows it.
                list.add(ChatBean.Data(data.question, System.currentTimeMillis(),data.type, true))
                list.add(
                    ChatBean.Data(
                        data.answer,
                        System.currentTimeMillis(),
                        data.type,
                        false
                    )
                )
                for (i in storedRows) {
                    // Rows lacking any of these four fields are skipped; the saved key becomes the
                    // item id, which later deletes rely on.
                    if (i.answer != null && i.time != null && i.isMe != null && i.id != null) {
                        val bean = ChatBean.Data(
                            i.answer,
                            i.time.toLong(),
                            i.type.toInt(),
                            i.isMe,
                            false,
                            i.id.toLong()
                        )
                        list.add(bean)
                    }
                }
            }
        } catch (e: SQLiteException) {
            // The error is only printed; whatever items were added before it are still shown
            // below.
            e.printStackTrace()
        }
        adapter?.notifyDataSetChanged()
        binding.layoutChat.rvChat.scrollToPosition(list.size - 1)
        binding.ivTopRefresh.setOnClickListener(this)
        binding.layoutChat.tvChatSend.setOnClickListener(this)

        // Runs on every layout pass of the input field. For example, a root height of 2400 and a
        // visible frame bottom of 1600 give 800, which becomes the spacer height under the chat
        // area.
        binding.layoutChat.etChat.viewTreeObserver.addOnGlobalLayoutListener {
            // 获取当前屏幕可视区域高度
            val r = Rect()
            window?.decorView?.getWindowVisibleDisplayFrame(r)
            val heightDifference = window?.decorView?.rootView?.height?.minus(r.bottom)

            // The list is pinned to its current height first so that resizing the spacer does not
            // make it jump before weight is restored.
            lockContentHeight()
            unlockContentHeightDelayed(heightDifference)
        }



        adapter?.setOnItemClickListener(object : RecyclerMultiAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerViewHolder?, position: Int) {
                // Taps only toggle an item's mark while select mode is on; outside it they do
                // nothing.
                if (adapter?.isSelect == true) {
                    (list[position] as ChatBean.Data).isSelect = !(list[position] as ChatBean.Data).isSelect
                    adapter?.notifyDataSetChanged()
                }

            }

            override fun onItemLongClick(view: View?, holder: RecyclerViewHolder?, position: Int): Boolean {
                // The popup is offered only outside select mode, and its actions act on the
                // position captured at this long press.
                if (adapter?.isSelect == false) {
                    val window = ChatPopWindow(this@ChatActivity,
                        object : ChatPopWindow.OnMenuSelectListener {
                            override fun copy() {
                                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                (list[position] as ChatBean.Data).let {
                                    val clip = ClipData.newPlainText("Label", it.answer)
                                    clipboard.setPrimaryClip(clip)
                                }
                                MyToast(this@ChatActivity).showToast("已复制到剪贴板")
                            }

                            override fun delete() {
                                // Preset and unsaved items have no positive key, so only the
                                // in-memory row is removed for them.
                                if ((list[position] as ChatBean.Data).id > 0) {
                                    App.mSession?.assistantHistoryBeanDao?.deleteByKey((list[position] as ChatBean.Data).id)
                                }
                                list.removeAt(position)
                                ChatAdapter.onRowRemoved(indexList, position)
                                adapter?.notifyDataSetChanged()
                            }

                            override fun select() {
                                (list[position] as ChatBean.Data).isSelect = true
                                adapter?.isSelect = true
                                adapter?.notifyDataSetChanged()
                                binding.layoutChat.llChatInputBar.visibility = View.GONE
                                binding.layoutChat.llChatDelete.visibility = View.VISIBLE
                            }
                        })
                    val view =
                        holder?.getView(R.id.msg_content_fl) as FrameLayout?
                    if (view != null) {
                        window.showUp(view)
                    }
                }
                return false
            }
        })
        binding.layoutChat.tvBottomCancel.setOnClickListener {
            adapter?.isSelect = false
            adapter?.notifyDataSetChanged()
            binding.layoutChat.llChatInputBar.visibility = View.VISIBLE
            binding.layoutChat.llChatDelete.visibility = View.GONE
        }
        binding.layoutChat.tvBottomDelete.setOnClickListener {
            val selectList = ArrayList<Any>()
            // Marked items are collected first and removed in a second pass, so removing rows does
            // not shift indexes during this loop.
            for (i in 0 until list.size) {
                if ((list[i] as ChatBean.Data).isSelect) {
                    if ((list[i] as ChatBean.Data).id > 0) {
                        App.mSession?.assistantHistoryBeanDao?.deleteByKey((list[i] as ChatBean.Data).id)
                    }
                    selectList.add(list[i])
                }
            }
            for (i in selectList) {
                // Each item is looked up again because earlier removals in this loop move the
                // later rows up.
                val row = list.indexOf(i)
                list.removeAt(row)
                ChatAdapter.onRowRemoved(indexList, row)
            }
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * 用当前高度固定RecyclerView,并取消其Weight
     */
    fun lockContentHeight() {
        val rvLayoutParams = binding.layoutChat.rvChat.layoutParams
        val linearLayoutParams = rvLayoutParams as LinearLayout.LayoutParams
        // The measured height replaces the weighted size, so setting weight to 0 keeps the list at
        // its current height.
        linearLayoutParams.height = binding.layoutChat.rvChat.height
        linearLayoutParams.weight = 0f
    }

    /**
     * 解除使用Weight固定的高度,并且等会把bottomHeight弹性空间塞满
     */
    fun unlockContentHeightDelayed(heightDifference:Int?) {
        // The 10 ms delay lets the pinned height take effect before the spacer is resized and
        // weight 1 is restored.
        binding.layoutChat.etChat.postDelayed({
            val v = binding.layoutChat.v
            val layoutParams = v.layoutParams
            //恢复RecyclerView的弹性Weight
            val rvLayoutParams = binding.layoutChat.rvChat.layoutParams
            (rvLayoutParams as LinearLayout.LayoutParams).weight = 1f
            if (heightDifference != null) {
                // A null difference, when the window or decor view is missing, leaves the spacer
                // height unchanged.
                layoutParams.height = heightDifference
            }
            v.layoutParams = layoutParams
        }, 10L)
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.ivTopRefresh -> {
                mPresenter?.clearContext()
            }

            binding.layoutChat.tvChatSend -> {
                // Blank or whitespace-only input is rejected, but the text that is sent and stored
                // is not trimmed.
                if (binding.layoutChat.etChat.text.toString().trim().isEmpty()) {
                    MyToast(this).showToast("信息不能为空！")
                } else {

                    // The socket is connected before every send.
                    WebSocketManager.connect()
                    list.add(
                        ChatBean.Data(
                            binding.layoutChat.etChat.text.toString(),
                            System.currentTimeMillis(),
                            data.type,
                            true
                        )
                    )
                    val bean = AssistantHistoryBean()
                    bean.isMe = true
                    bean.answer = binding.layoutChat.etChat.text.toString()
                    bean.time = System.currentTimeMillis()
                    bean.type = data.type
                    // The question row added above keeps its stored key, so deleting it deletes the record.
                    (list.last() as ChatBean.Data).id = App.mSession?.assistantHistoryBeanDao?.insert(bean) ?: -1
                    closeInputmethod()
                    val placeholderBean = AssistantHistoryBean()
                    placeholderBean.isMe = false
                    placeholderBean.answer = "正在思考中"
                    placeholderBean.type = data.type
                    placeholderBean.time = System.currentTimeMillis()
                    // A null session gives a null key here: the list item then gets id -1 and the
                    // message id becomes "assistant_null".
                    val placeholderId = App.mSession?.assistantHistoryBeanDao?.insert(placeholderBean)
                    list.add(ChatBean.Data("正在思考中", System.currentTimeMillis(), data.type, false,false,placeholderId?:-1))
                    adapter?.notifyDataSetChanged()
                    // Example: with the two preset rows and nothing else, the question lands at
                    // row 2 and the placeholder at row 3, so indexList becomes [3] and the
                    // presenter gets position 0.
                    indexList.add(list.size - 1)
                    mPresenter?.aiQuestionsAndAnswers(
                        "assistant_${placeholderId}",
                        data.type,
                        binding.layoutChat.etChat.text.toString(),
                        indexList.size - 1
                    )
                    binding.layoutChat.rvChat.scrollToPosition(list.size - 1)
                    // The field is cleared only after its text has been read for the list, the
                    // stored bean and the request.
                    binding.layoutChat.etChat.text.clear()
                }

            }
        }
    }
    fun aiQuestionsAndAnswers(data: BaseBean, position: Int){

    }
    @Subscribe
    fun onMsgEvent(bean: ChatBean.Data) {
        // A message id of "assistant_42" gives rowId "42", which matches the item whose id is 42,
        // the placeholder stored for that request.
        if (bean.msgId.contains("assistant")) {
            val rowId = bean.msgId.replace("assistant_", "")
            for (i in 0 until this.list.size) {
                if (list[i] is ChatBean.Data) {
                    // Only the in-memory item is changed here; its time is the event's time
                    // multiplied by 1000, while the other items use System.currentTimeMillis
                    // values.
                    if ((this.list[i] as ChatBean.Data).id.toString() == rowId) {
                        (this.list[i] as ChatBean.Data).time = bean.time * 1000
                        (this.list[i] as ChatBean.Data).answer=bean.answer
                        // The refresh is posted to the main dispatcher after a short delay rather
                        // than run directly from the event callback.
                        lifecycleScope.launch(Dispatchers.Main) {
                            delay(100)
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }
    fun clearContext() {
        MyToast(this).showLongToast("重置会话成功")
    }

    /**
     * Reports the error through the base class, then drops that request's placeholder.
     */
    fun onError(errStr: String, position: Int) {
        super.onError(errStr)
        removePlaceholder(position)

    }

    /**
     * Removes the placeholder recorded for this request, from the list and the database, while its
     * row is still there, then shifts the later stored indexes down by one. Only items with a
     * positive id have a database row.
     */
    private fun removePlaceholder(position: Int) {
        // position must be a valid index into indexList; a negative stored row is skipped without
        // touching list or the database.
        val row = indexList[position]
        if (row < 0) return
        val item = list[row] as ChatBean.Data
        if (item.id > 0) {
            App.mSession?.assistantHistoryBeanDao?.deleteByKey(item.id)
        }
        list.removeAt(row)
        adapter?.notifyDataSetChanged()
        ChatAdapter.onRowRemoved(indexList, row)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    fun aiQuestionsAndAnswersFailed(data: BaseBean, position: Int) {
        // The placeholder row is deleted so the failed exchange does not reload as history.
        removePlaceholder(position)
        // A 503 code also opens VipDialog, whose action starts VIPActivity; any other code only
        // shows the message.
        if (data.code==503){
            MyToast(this).showToast(data.msg)
            VipDialog{
                val intent = Intent(this, VIPActivity::class.java)
                startActivity(intent)
            }.show(supportFragmentManager,"VIP_DIALOG")
        }else{
            MyToast(this).showToast(data.msg)
        }
    }

}
