/*
 * Screen that turns a prompt and a word count into generated text for one creator type, and shows
 * the reply. initView reads the CreatorListBean.Data extra, registers on the EventBus and wires
 * the listeners. A click on the retry view stores an empty EssayBean, builds the message id
 * "essay_<rowId>" from it, asks the presenter to generate and shows the loading dialog. Two public
 * handlers take the request outcome: one reveals the result area, the other dismisses the loading
 * dialog and, on code 503, offers VIP. onMsgEvent shows only the reply whose msgId matches the
 * latest request.
 */
package com.valsazo.robot.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.View

import androidx.viewbinding.ViewBinding

import com.valsazo.robot.App
import com.valsazo.robot.base.BasicActivity
import com.valsazo.robot.bean.ChatBean
import com.valsazo.robot.bean.CreatorListBean
import com.valsazo.robot.bean.EssayBean
import com.valsazo.robot.databinding.ActivityCreatorContentBinding
import com.valsazo.robot.dialog.LoadingDialog
import com.valsazo.robot.dialog.VipDialog
import com.valsazo.robot.logreport.LogInnerType
import com.valsazo.robot.logreport.LogReportManager
import com.valsazo.robot.presenter.CreatorContentPresenter
import com.valsazo.robot.view.MyToast
import com.valsazo.robot.ws.WebSocketManager
import com.fennora.basic.bean.BaseBean

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CreatorActivity : BasicActivity<CreatorActivity, CreatorContentPresenter>(),
    View.OnClickListener {
    /**
     * Assigned in initBinding, which must run before any other method here reads it.
     */
    lateinit var binding: ActivityCreatorContentBinding

    /**
     * Filled in initView from the intent; its type (201 to 212) picks which log events are sent
     * and its number caps the word count.
     */
    lateinit var data: CreatorListBean.Data

    /** The stored row of the latest generation, whose reply alone is shown. */
    var essayId: Long? = null
    /**
     * The lambda handed to LoadingDialog closes this screen when the dialog calls it.
     */
    var dialog = LoadingDialog {
        finish()
    }

    override fun initBinding(): ViewBinding {
        binding = ActivityCreatorContentBinding.inflate(layoutInflater)
        return binding
    }

    override fun initPresenter(): CreatorContentPresenter {
        return CreatorContentPresenter()
    }

    override fun initView() {
        super.initView()
        // Registration must happen before a request is sent, or onMsgEvent would miss the reply;
        // onDestroy undoes it.
        EventBus.getDefault().register(this)
        binding.ivTopBarBack.setOnClickListener { finish() }
        // The non-null cast throws if the "data" extra is absent.
        data = intent.getSerializableExtra("data") as CreatorListBean.Data
        // report the page show event for each creator type
        when (data.type) {
            201 -> LogReportManager.sendInnerEvent(LogInnerType.DHCZZ_XS_SHOW)
            202 -> LogReportManager.sendInnerEvent(LogInnerType.DHCZZ_ZW_SHOW)
            203 -> LogReportManager.sendInnerEvent(LogInnerType.DHCZZ_LW_SHOW)
            204 -> LogReportManager.sendInnerEvent(LogInnerType.DHCZZ_SGQS_SHOW)
            205 -> LogReportManager.sendInnerEvent(LogInnerType.DHCZZ_XXJH_SHOW)
            206 -> LogReportManager.sendInnerEvent(LogInnerType.DHCZZ_GKZJ_SHOW)
            207 -> LogReportManager.sendInnerEvent(LogInnerType.DHCZZ_ZB_SHOW)
            208 -> LogReportManager.sendInnerEvent(LogInnerType.DHCZZ_RCJH_SHOW)
            209 -> LogReportManager.sendInnerEvent(LogInnerType.DHCZZ_FYG_SHOW)
            210 -> LogReportManager.sendInnerEvent(LogInnerType.DHCZZ_XQRZ_SHOW)
            211 -> LogReportManager.sendInnerEvent(LogInnerType.DHCZZ_PYQ_SHOW)
            212 -> LogReportManager.sendInnerEvent(LogInnerType.DHCZZ_GXQM_SHOW)
        }
        binding.tvTopBarTitle.text = data.title
        // The hint shows the cap from data.number, which afterTextChanged below enforces.
        binding.etCreatorContentNum.hint = "请输入字数（＜" + data.number + "）"
        binding.etCreatorContentStart.hint = data.placeholder
        binding.etCreatorContentNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Clamps the typed count to data.number: with number 800, typing 1200 replaces the
            // text with "800". The setText call fires this watcher again, but 800 is not greater
            // than 800, so it stops there.
            override fun afterTextChanged(s: Editable?) {
                if (binding.etCreatorContentNum.text.isNotEmpty()) {
                    if (binding.etCreatorContentNum.text.toString().toInt() > data.number) {
                        binding.etCreatorContentNum.setText(data.number.toString())
                    }
                }
            }

        })
        binding.tvCreatorContentRetry.setOnClickListener(this)
        binding.tvCreatorContentHistory.setOnClickListener(this)
    }

    /**
     * Views are matched by identity against the two bound views; other views do nothing.
     */
    override fun onClick(v: View?) {
        if (v == binding.tvCreatorContentRetry) {
            // Hides the keyboard before the loading dialog covers the screen.
            closeInputmethod()
            when (data.type) {
                201 -> LogReportManager.sendInnerEvent(LogInnerType.DHCZZ_XS_AISCCLICK)
                202 -> LogReportManager.sendInnerEvent(LogInnerType.DHCZZ_ZW_AISCCLICK)
                203 -> LogReportManager.sendInnerEvent(LogInnerType.DHCZZ_LW_AISCCLICK)
                204 -> LogReportManager.sendInnerEvent(LogInnerType.DHCZZ_SGQS_AISCCLICK)
                205 -> LogReportManager.sendInnerEvent(LogInnerType.DHCZZ_XXJH_AISCCLICK)
                206 -> LogReportManager.sendInnerEvent(LogInnerType.DHCZZ_GKZJ_AISCCLICK)
                207 -> LogReportManager.sendInnerEvent(LogInnerType.DHCZZ_ZB_AISCCLICK)
                208 -> LogReportManager.sendInnerEvent(LogInnerType.DHCZZ_RCJH_AISCCLICK)
                209 -> LogReportManager.sendInnerEvent(LogInnerType.DHCZZ_FYG_AISCCLICK)
                210 -> LogReportManager.sendInnerEvent(LogInnerType.DHCZZ_XQRZ_AISCCLICK)
                211 -> LogReportManager.sendInnerEvent(LogInnerType.DHCZZ_PYQ_AISCCLICK)
                212 -> LogReportManager.sendInnerEvent(LogInnerType.DHCZZ_GXQM_AISCCLICK)
            }
            // A blank row is inserted first so its generated id can tag the request: a row id of
            // 42 gives the message id "essay_42".
            var bean = EssayBean()
            bean.answer = ""
            bean.time = System.currentTimeMillis()
            bean.title = data.title
            // If the session or DAO is null, id stays null and the message id becomes
            // "essay_null"; onMsgEvent builds the same string from the null essayId, so the two
            // still match.
            var id = App.mSession?.essayBeanDao?.insert(bean)
            // Overwritten on each click, so replies to earlier requests stop matching in
            // onMsgEvent.
            essayId = id
            // The word count goes as raw text and may be empty, since the watcher only checks
            // non-empty input.
            mPresenter?.aiQuestionsAndAnswers(
                "essay_" + id,
                data.type,
                binding.etCreatorContentStart.text.toString(),
                binding.etCreatorContentNum.text.toString()
            )
            dialog.show(supportFragmentManager, "LOADING_DIALOG")
        } else if (v == binding.tvCreatorContentHistory) {
            startActivity(Intent(this, EssayActivity::class.java))
        }
    }

    /**
     * MAIN thread mode makes the view updates below run on the main thread whatever thread posted
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgEvent(bean: ChatBean.Data) {
        // Only the reply to the latest generation is shown here; other ChatBean events posted on
        // the bus are ignored.
        if (bean.msgId == "essay_$essayId") {
            // Stripping the prefix recovers the DAO row id, which here is only logged.
            val essayRowId = bean.msgId.replace("essay_", "")
            binding.tvCreatorContent.text = bean.answer
            // The copy listener is rebound on each matching reply, so it always copies the latest
            // answer text.
            binding.tvCreatorContentCopy.setOnClickListener {
                val clipboard: ClipboardManager =
                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                var clip: ClipData = ClipData.newPlainText("Label", bean.answer)
                clipboard.setPrimaryClip(clip)
                MyToast(this).showToast("已复制到剪贴板")
            }
            Log.e(TAG, "onMsgEvent: $essayRowId")
        }
    }

    /**
     * Handles a request that went through: it reconnects the WebSocket, drops the loading dialog,
     * shows the result area with a scrollable text view and relabels the retry view as regenerate.
     */
    fun aiQuestionsAndAnswers(data: BaseBean) {
        WebSocketManager.connect()
        dialog.dismiss()
        binding.rlCreatorContentResult.visibility = View.VISIBLE
        binding.tvCreatorContent.visibility = View.VISIBLE
        binding.tvCreatorContent.movementMethod = ScrollingMovementMethod.getInstance()
        binding.tvCreatorContentRetry.text = "重新生成"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Handles a failed request; the loading dialog is dismissed first in both branches.
     */
    fun aiQuestionsAndAnswersFailed(data: BaseBean) {
        dialog.dismiss()
        // Code 503 leads to the VIP path; any other code only closes the dialog and shows the
        // message.
        if (data.code == 503) {
            // The parameter named data shadows the field, so this.data is needed to reach the
            // creator type.
            when (this.data.type) {
                201 -> LogReportManager.sendInnerEvent(LogInnerType.DHCZZ_XS_AISC_NOPAY_CLICK)
                202 -> LogReportManager.sendInnerEvent(LogInnerType.DHCZZ_ZW_AISC_NOPAY_CLICK)
                203 -> LogReportManager.sendInnerEvent(LogInnerType.DHCZZ_LW_AISC_NOPAY_CLICK)
                204 -> LogReportManager.sendInnerEvent(LogInnerType.DHCZZ_SGQS_AISC_NOPAY_CLICK)
                205 -> LogReportManager.sendInnerEvent(LogInnerType.DHCZZ_XXJH_AISC_NOPAY_CLICK)
                206 -> LogReportManager.sendInnerEvent(LogInnerType.DHCZZ_GKZJ_AISC_NOPAY_CLICK)
                207 -> LogReportManager.sendInnerEvent(LogInnerType.DHCZZ_ZB_AISC_NOPAY_CLICK)
                208 -> LogReportManager.sendInnerEvent(LogInnerType.DHCZZ_RCJH_AISC_NOPAY_CLICK)
                209 -> LogReportManager.sendInnerEvent(LogInnerType.DHCZZ_FYG_AISC_NOPAY_CLICK)
                210 -> LogReportManager.sendInnerEvent(LogInnerType.DHCZZ_XQRZ_AISC_NOPAY_CLICK)
                211 -> LogReportManager.sendInnerEvent(LogInnerType.DHCZZ_PYQ_AISC_NOPAY_CLICK)
                212 -> LogReportManager.sendInnerEvent(LogInnerType.DHCZZ_GXQM_AISC_NOPAY_CLICK)
            }
            // The toast is skipped when App.context is null.
            App.context?.let { MyToast(it).showToast(data.msg) }
            // The dialog's lambda opens VIPActivity from this screen.
            var dialogVip = VipDialog {
                var intent = Intent(this, VIPActivity::class.java)
                startActivity(intent)
            }
            dialogVip.show(supportFragmentManager, "VIP_DIALOG")
        } else {
            closeDialog()
            App.context?.let { MyToast(it).showToast(data.msg) }
        }
    }


}
