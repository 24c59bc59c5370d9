/*
 * Sells membership plans: it loads a plan list, lets the user pick one, and starts an Alipay or
 * WeChat payment for the picked plan. initView asks the presenter for the list, and
 * getSubscriptionCenterList fills the grid, the danmu ticker, the comment list and the user header
 * from the response. Pay buttons first check a stored login token; without one they open
 * WechatLoginActivity for a result, and a successful login reloads the list. A successful Alipay
 * payment also reloads the list. A WeChat result arriving on EventBus with code 0 closes the
 * screen.
 */
package com.valsazo.robot.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.alipay.sdk.app.PayTask
import com.bumptech.glide.Glide
import com.valsazo.robot.adapter.VIPAdapter
import com.valsazo.robot.adapter.VIPCommentAdapter
import com.valsazo.robot.base.BasicActivity
import com.valsazo.robot.bean.PayCodeBean
import com.valsazo.robot.bean.SubscriptionCenterListBean
import com.valsazo.robot.bean.WXPayBean
import com.valsazo.robot.bean.WechatCodeBean
import com.valsazo.robot.databinding.ActivityVipBinding
import com.valsazo.robot.dialog.VIPTipsDialog
import com.valsazo.robot.dialog.VipCloseDialog
import com.valsazo.robot.logreport.LogInnerType
import com.valsazo.robot.logreport.LogReportManager
import com.valsazo.robot.presenter.VIPPresenter
import com.valsazo.robot.view.MyToast
import com.fennora.basic.base.RecyclerViewHolder
import com.fennora.basic.base.recycler.RecyclerMultiAdapter
import com.fennora.basic.pay.PayResult
import com.fennora.basic.util.SPUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class VIPActivity : BasicActivity<VIPActivity,VIPPresenter>(),View.OnClickListener {
    lateinit var binding: ActivityVipBinding
    /**
     * Intent extra; "start" selects the SC* log events and a close icon, and any other value
     * selects the FSC* events and a title.
     */
    var type:String? = null
    override fun initBinding(): ViewBinding {
        binding = ActivityVipBinding.inflate(layoutInflater)
        return binding
    }

    override fun initPresenter(): VIPPresenter {
        return VIPPresenter()
    }

    var adapter: VIPAdapter? = null
    /**
     * Filled once, by the first getSubscriptionCenterList call; selectIndex and every
     * memberList[selectIndex] lookup index into it.
     */
    val memberList = ArrayList<SubscriptionCenterListBean.Member>()

    /**
     * Index of the chosen plan; it starts at 0, matching the first plan that
     * getSubscriptionCenterList marks as selected.
     */
    var selectIndex = 0

    /**
     * Whether the agreement checkbox is ticked; plans with memberType 0 need it before payment,
     * and getSubscriptionCenterList resets it from stored user status.
     */
    var isAgreement :Boolean = true

    /**
     * Registers this activity on EventBus here, and onDestroy unregisters it; the plan request is
     * sent only after the adapter is attached, so the first response has somewhere to render.
     */
    override fun initView() {
        super.initView()
        type = intent.getStringExtra("type")
        if (type == "start"){
            LogReportManager.sendInnerEvent(LogInnerType.SCVIP_PAY_SHOW)
            binding.topBar.ivTopBarBack.setImageResource(com.valsazo.robot.R.mipmap.icon_vip_close)
        }else{
            LogReportManager.sendInnerEvent(LogInnerType.FSCVIP_PAY_SHOW)
            binding.topBar.tvTopBarTitle.setText("订阅中心")
        }
        binding.topBar.ivTopBarBack.setOnClickListener(this)
        EventBus.getDefault().register(this);
        binding.rvVip.layoutManager = GridLayoutManager(this, 3)
        binding.ivVipInfoAgreement.setOnClickListener(this)

        adapter = VIPAdapter(this,memberList, com.valsazo.robot.R.layout.item_vip).apply {
            // Single selection: after a tap only the tapped plan has select = true, and the
            // agreement row, button text and pulsing button all follow that plan.
            setOnItemClickListener(object : RecyclerMultiAdapter.OnItemClickListener {
                override fun onItemClick(itemView: View?, holder: RecyclerViewHolder?, pos: Int) {
                    selectIndex = pos
                    for (i in 0 until memberList.size){
                        memberList[i].select = i == pos
                    }
                    // The agreement row is shown only for memberType 0, the same type that wxpay
                    // and alipay gate on isAgreement.
                    if (memberList[selectIndex].memberType == 0){
                        binding.llVipXY.visibility = View.VISIBLE
                    }else{
                        binding.llVipXY.visibility = View.GONE
                    }
                    adapter?.notifyDataSetChanged()
                    val item = memberList[pos]
                    binding.tvVipInfoSure.text = item.btn
                    showBtn(item.memberType)
                }

                override fun onItemLongClick(itemView: View?, holder: RecyclerViewHolder?, pos: Int): Boolean {
                    return false
                }
            })
        }
        binding.rvVip.adapter = adapter
        mPresenter?.getSubscriptionCenterList()

        binding.llVipInfoWechat.setOnClickListener(this)
        binding.llVipInfoAliPay.setOnClickListener(this)
        binding.tvVipInfoSure.setOnClickListener(this)
        // The span range 8 to 14 covers the bracketed title at the end of this text, so the text
        // and the indices must be changed together.
        val stringBuilder = SpannableStringBuilder("开通会员代表接受《用户协议》")
        stringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
            }
        }, 8, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        stringBuilder.setSpan(ForegroundColorSpan(resources.getColor(com.valsazo.robot.R.color.main_blue)), 8, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is what lets a ClickableSpan receive taps inside a TextView.
        binding.tvVipInfoAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvVipInfoAgreement.setHintTextColor(resources.getColor(android.R.color.transparent))
        binding.tvVipInfoAgreement.text = stringBuilder
        binding.ivVipInfoAgreement.setOnClickListener(this)

    }

    /**
     * memberType 0 shows and pulses tvVipInfoSure, any other non-null type shows and pulses
     * llVipInfoSure, and null leaves both unchanged. The animation on the hidden view is cleared
     * so that only one keeps running.
     */
    fun showBtn(memberType:Int?){
        if (memberType == 0){
            binding.tvVipInfoSure.visibility = View.VISIBLE
            binding.llVipInfoSure.visibility = View.GONE
            binding.llVipInfoSure.clearAnimation()
            // Scales between 110% and 90% around the view's centre; with REVERSE and repeat count
            // -1 (INFINITE) it pulses back and forth every 500 ms until it is cleared.
            val animation = ScaleAnimation(1.1f, 0.9f, 1.1f, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            animation.setDuration(500)
            animation.setFillAfter(true)
            animation.setRepeatMode(Animation.REVERSE)
            animation.setRepeatCount(-1)
            binding.tvVipInfoSure.startAnimation(animation)
        }else if (memberType != null){
            binding.tvVipInfoSure.visibility = View.GONE
            binding.llVipInfoSure.visibility = View.VISIBLE
            binding.tvVipInfoSure.clearAnimation()
            val animation = ScaleAnimation(1.1f, 0.9f, 1.1f, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            animation.setDuration(500)
            animation.setFillAfter(true)
            animation.setRepeatMode(Animation.REVERSE)
            animation.setRepeatCount(-1)
            binding.llVipInfoSure.startAnimation(animation)
        }
    }
    /**
     * Receives WeChat payment results posted on EventBus; a code of 0 closes the screen, and any
     * other code is ignored.
     */
    @Subscribe
    fun onEvent(bean:WXPayBean){
        if (bean.code == 0){
            finish()
        }
    }
    /**
     * Handles an Alipay order response. On code 0 it pays with orderStr, and on any other code it
     * shows data.msg in a toast.
     */
    fun getSignAndPayCode(data:PayCodeBean){
        if (data.code == 0){
            val orderString = data.data.orderStr
            StringBuilder().append("payV2: ").append(orderString)
            // PayTask.payV2 blocks until the Alipay flow ends, so it runs on its own thread and
            // hands the result map to mHandler with what = 1.
            val payV2Runnable = Runnable {
                closeDialog()
                val result = PayTask(this).payV2(orderString, true)
                val msg = Message()
                msg.what = 1
                msg.obj = result
                mHandler.sendMessage(msg)
            }
            val payThread = Thread(payV2Runnable)
            payThread.start()
        }else{
            MyToast(this).showToast(data.msg)
        }
    }

    /**
     * Fills a WeChat PayReq from the server's signed fields and sends it through the SDK; the
     * outcome comes back later through onEvent, not here.
     */
    fun wechatPay(data:WechatCodeBean){
        closeDialog()
        val api = WXAPIFactory.createWXAPI(this, null)
        val req = PayReq()
        req.appId = data.data.appId
        req.partnerId = data.data.partnerId
        req.prepayId = data.data.prepayId
        // "Sign=WXPay" is the fixed package value the WeChat SDK expects for app payments.
        req.packageValue = "Sign=WXPay"
        req.nonceStr = data.data.nonceStr
        req.timeStamp = data.data.timeStamp
        req.sign = data.data.sign
        api.sendReq(req)
    }

    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs there
     * and may touch the presenter after the background payment thread posts to it.
     */
    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    val payResult = PayResult(msg.obj as Map<String, String>)
                    val resultInfo: String = payResult.getResult()
                    val resultStatus: String = payResult.getResultStatus()
                    // "9000" is Alipay's success status; only then is the plan list fetched again,
                    // and other statuses are dropped without feedback.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        mPresenter?.getSubscriptionCenterList()
                    }
                }
            }
        }
    }
    /**
     * A stored token of "0", which is also the default when none is saved, means not logged in.
     * Each pay button then logs events and opens WechatLoginActivity with request code 888 instead
     * of paying.
     */
    override fun onClick(p0: View?) {
        val token = SPUtils.get(this, "key_lm_login_token", "0") as String
        if (p0 == binding.topBar.ivTopBarBack){
            if (type == "start"){
                LogReportManager.sendInnerEvent(LogInnerType.SCVIP_PAY_CLOSE_CLICK)
            }else{
                LogReportManager.sendInnerEvent(LogInnerType.FSCVIP_PAY_CLOSE_CLICK)
            }
            // memberList[selectIndex] needs the list to be loaded; before that the screen just
            // closes. The dialog shows the selected plan's desc and tips, and only its confirm
            // callback finishes the activity.
            if (memberList.isEmpty()) finish()
            else VipCloseDialog(memberList[selectIndex].desc, memberList[selectIndex].tips) {
                finish()
            }.show(supportFragmentManager, "vipCloseDialog")
        }else if (p0 == binding.llVipInfoWechat){
            if (token == "0"){
                if (type == "start"){
                    LogReportManager.sendInnerEvent(LogInnerType.SCNOWDEBLOCKING_CLICK)
                    LogReportManager.sendInnerEvent(LogInnerType.SCSIGNIN_WECHAT_SHOW)
                }else{
                    LogReportManager.sendInnerEvent(LogInnerType.FSCNOWDEBLOCKING_CLICK)
                    LogReportManager.sendInnerEvent(LogInnerType.FSCSIGNIN_WECHAT_SHOW)
                }
                val intent = Intent(this, WechatLoginActivity::class.java)
                intent.putExtra("type",type)
                startActivityForResult(intent,888)
            }else{
                if (type == "start"){
                    LogReportManager.sendInnerEvent(LogInnerType.SCSIGNIN_WECHAT_YSE_VIPPAY_CLICK)
                }else{
                    LogReportManager.sendInnerEvent(LogInnerType.FSCSIGNIN_WECHAT_YSE_VIPPAY_CLICK)
                }
                wxpay()
            }
        }else if (p0 == binding.llVipInfoAliPay){
            if (token == "0"){
                if (type == "start"){
                    LogReportManager.sendInnerEvent(LogInnerType.SCNOWDEBLOCKING_CLICK)
                    LogReportManager.sendInnerEvent(LogInnerType.SCSIGNIN_WECHAT_SHOW)
                }else{
                    LogReportManager.sendInnerEvent(LogInnerType.FSCNOWDEBLOCKING_CLICK)
                    LogReportManager.sendInnerEvent(LogInnerType.FSCSIGNIN_WECHAT_SHOW)
                }
                val intent = Intent(this, WechatLoginActivity::class.java)
                intent.putExtra("type",type)
                startActivityForResult(intent,888)
            }else{
                if (type == "start"){
                    LogReportManager.sendInnerEvent(LogInnerType.SCSIGNIN_WECHAT_YSE_VIPPAY_CLICK)
                }else{
                    LogReportManager.sendInnerEvent(LogInnerType.FSCSIGNIN_WECHAT_YSE_VIPPAY_CLICK)
                }
                alipay()
            }
        }else if (p0 == binding.tvVipInfoSure){
            if (token == "0"){
                if (type == "start"){
                    LogReportManager.sendInnerEvent(LogInnerType.SCNOWDEBLOCKING_CLICK)
                    LogReportManager.sendInnerEvent(LogInnerType.SCSIGNIN_WECHAT_SHOW)
                }else{
                    LogReportManager.sendInnerEvent(LogInnerType.FSCNOWDEBLOCKING_CLICK)
                    LogReportManager.sendInnerEvent(LogInnerType.FSCSIGNIN_WECHAT_SHOW)
                }
                val intent = Intent(this, WechatLoginActivity::class.java)
                intent.putExtra("type",type)
                startActivityForResult(intent,888)
            }else{
                if (type == "start"){
                    LogReportManager.sendInnerEvent(LogInnerType.SCSIGNIN_WECHAT_YSE_VIPPAY_CLICK)
                }else{
                    LogReportManager.sendInnerEvent(LogInnerType.FSCSIGNIN_WECHAT_YSE_VIPPAY_CLICK)
                }
                alipay()
            }
        }else if (p0 == binding.ivVipInfoAgreement){
            // Flips the agreement state and keeps the checkbox's selected look in step with it.
            isAgreement = !isAgreement
            binding.ivVipInfoAgreement.isSelected = isAgreement
        }
    }

    fun wxpay(){
        // There is no plan to pay for until the list has loaded.
        if (memberList.isEmpty()) return
        // For a memberType 0 plan without agreement, VIPTipsDialog's callback ticks the box and
        // calls wxpay again; because isAgreement is then true, the retry goes straight to payment.
        if (memberList[selectIndex].memberType == 0 && !isAgreement){
            VIPTipsDialog(memberList[selectIndex].memberType){
                isAgreement = true
                binding.ivVipInfoAgreement.isSelected = true
                wxpay()
            }.show(supportFragmentManager, "VIPTipsDialog")
        }else{
            // A discounted timeOutAmount is sent only when the plan has tips and the stored
            // "Random_sys_Time" is not in the future. An unset value defaults to 0, so for example
            // 0 minus the current time is negative and the amount is sent; otherwise amount is
            // null.
            val amount = if (memberList[selectIndex].tips != null && (SPUtils.get(this, "Random_sys_Time", 0L) as Number).toLong() - System.currentTimeMillis() <= 0){
                memberList[selectIndex].timeOutAmount
            } else{
                null
            }
            mPresenter?.wxTransactionsApp(memberList[selectIndex].memberType, amount)
        }
    }

    /**
     * Same gate and amount rule as wxpay, but it asks the presenter for a signed Alipay order,
     * whose reply is handled by getSignAndPayCode.
     */
    fun alipay(){
        if (memberList.isEmpty()) return
        if (memberList[selectIndex].memberType == 0 && !isAgreement){
            VIPTipsDialog(memberList[selectIndex].memberType){
                isAgreement = true
                binding.ivVipInfoAgreement.isSelected = true
                alipay()
            }.show(supportFragmentManager, "VIPTipsDialog")
        }else{
            val amount = if (memberList[selectIndex].tips != null &&(SPUtils.get(this, "Random_sys_Time", 0L) as Number).toLong() - System.currentTimeMillis() <= 0){
                memberList[selectIndex].timeOutAmount
            } else{
                null
            }
            mPresenter?.getSignAndPayCode(memberList[selectIndex].memberType, amount)
        }
    }

    /**
     * Request 888 is the login screen; after a successful login the plan list is fetched again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 888){
            mPresenter?.getSubscriptionCenterList()
        }
    }

    /**
     * super.onBackPressed() is not called, so back only opens the close dialog. The activity
     * finishes only from that dialog's callback, or at once while the plan list isn't loaded.
     */
    override fun onBackPressed() {
        if (memberList.isEmpty()) finish()
        else VipCloseDialog(memberList[selectIndex].desc, memberList[selectIndex].tips) {
            finish()
        }.show(supportFragmentManager, "vipCloseDialog")
        if (type == "start"){
            LogReportManager.sendInnerEvent(LogInnerType.SCVIP_PAY_CLOSE_CLICK)
        }else{
            LogReportManager.sendInnerEvent(LogInnerType.FSCVIP_PAY_CLOSE_CLICK)
        }
    }

    /**
     * Renders a plan-list response. Only the first call, while memberList is empty, adds the
     * plans, selects the first one and starts the danmu ticker. Every call resets the agreement
     * box from "native_user_status" and rebuilds the comment list and user header.
     */
    fun getSubscriptionCenterList(data :SubscriptionCenterListBean){
        if (memberList.isEmpty()){
            // Assumes the response holds at least one plan, and later lines assume at least one
            // barrage entry.
            data.data.memberList[0].select = true
            memberList.addAll(data.data.memberList)
            adapter?.notifyDataSetChanged()
            showBtn(data.data.memberList[0].memberType)

            StringBuilder().append("getSubscriptionCenterList: ").append(binding).append(".llVipDanmu.width")
            val wm = this.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val width = wm.defaultDisplay.width
            val startX = width.toFloat()
            val endX = -width.toFloat() / 2// 1是整个人滚出屏幕，0.5是半个人滚出屏幕

            // Moves the danmu row from the right screen edge to half a screen width past the left
            // edge, once every 10 s, repeating forever.
            val translateAnimation = TranslateAnimation(startX, endX, 0f, 0f)
            var indexBarrage = 0
            binding.llVipDanmu.visibility = View.VISIBLE
            translateAnimation.duration = 10000
            translateAnimation.repeatCount = -1
            translateAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {

                }

                override fun onAnimationEnd(animation: Animation?) {

                }

                // Shows the next barrage entry on each repeat, wrapping to 0 at the end; with 3
                // entries the order is 0, 1, 2, 0, 1 and so on.
                override fun onAnimationRepeat(animation: Animation?) {
                    StringBuilder().append("onAnimationRepeat: ").append(indexBarrage)
                    indexBarrage++
                    if (indexBarrage >= data.data.barrage.size){
                        indexBarrage = 0
                    }
                    if (data.data.barrage[indexBarrage].head.isNotEmpty()) Glide.with(this@VIPActivity).load(data.data.barrage[indexBarrage].head).into(binding.ivVipDanmuHead)
                    binding.tvVipDanmuContent.text = "${data.data.barrage[indexBarrage].name} ${data.data.barrage[indexBarrage].content}"
                }
            })
            // Entry 0 is loaded before the animation starts, so the first pass already shows
            // content. An empty head URL skips the image load and keeps the previous image.
            if (data.data.barrage[indexBarrage].head.isNotEmpty()) Glide.with(this).load(data.data.barrage[indexBarrage].head).into(binding.ivVipDanmuHead)
            if (memberList[selectIndex].memberType == 0){
                binding.llVipXY.visibility = View.VISIBLE
            }else{
                binding.llVipXY.visibility = View.GONE
            }
            binding.tvVipDanmuContent.text = "${data.data.barrage[indexBarrage].name} ${data.data.barrage[indexBarrage].content}"
            binding.llVipDanmu.startAnimation(translateAnimation)
        }
        // A status other than "0", including the default "-1" when nothing is stored, leaves the
        // agreement unticked, so a memberType 0 purchase first shows VIPTipsDialog.
        if (SPUtils.get(this, "native_user_status", "-1") != "0"){
            binding.ivVipInfoAgreement.isSelected = false
            isAgreement = false
        }else{
            binding.ivVipInfoAgreement.isSelected = true
            isAgreement = true

        }
        // Replaced on every response rather than updated, so a reload after login or payment shows
        // the latest comments.
        binding.rvVipComment.layoutManager = LinearLayoutManager(this)
        binding.rvVipComment.adapter = VIPCommentAdapter(this,data.data.comment.toMutableList(), com.valsazo.robot.R.layout.item_vip_comment)

        binding.rlVipUser.visibility = View.VISIBLE
        if (data.data.user.head.isNotEmpty()) Glide.with(this).load(data.data.user.head).into(binding.ivVipUserHead)
        binding.tvVipUserName.text = data.data.user.nickName
        // isMember "0" means no membership; any other value shows the expiration date.
        if (data.data.user.isMember != "0"){
            binding.tvVipUserTime.text = "有效期至 ${data.data.user.expirationDate}"
        } else{
            binding.tvVipUserTime.text = "您暂时还不是会员"
        }
    }

    /**
     * Stops the adapter's countdown timer and drops the EventBus registration made in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The safe call skips cancel when the adapter or its countdownTimerUtils is null.
        adapter?.countDownTimerUtils?.cancel()
        EventBus.getDefault().unregister(this);
    }


}
