/*
 * Runs the WeChat sign-in screen: the user ticks an agreement image and taps the submit row, and
 * WXLoginUtil.login starts the login directly, or a TipsDialog asks for consent first and logs in
 * when confirmed. The result comes back as a WXStatusEvent over EventBus, registered in initView
 * and unregistered in onDestroy; success returns RESULT_OK and finishes, failure shows the event's
 * message. The "type" intent extra chooses the analytics event family for every click, result and
 * close: "start" sends the SC events, and any other value, null included, sends the FSC ones.
 */
package com.valsazo.robot.activity

import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.viewbinding.ViewBinding
import com.valsazo.robot.R
import com.valsazo.robot.base.BasicActivity
import com.valsazo.robot.bean.WXStatusEvent
import com.valsazo.robot.databinding.ActivityWxloginBinding
import com.valsazo.robot.dialog.TipsDialog
import com.valsazo.robot.logreport.LogInnerType
import com.valsazo.robot.logreport.LogReportManager
import com.valsazo.robot.presenter.WechatLoginPresenter
import com.valsazo.robot.wxapi.WXLoginUtil
import com.fennora.basic.base.BaseApplication
import com.fennora.basic.util.LgUtil
import com.fennora.basic.util.ToastUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class WechatLoginActivity : BasicActivity<WechatLoginActivity, WechatLoginPresenter>(),
    View.OnClickListener {

    lateinit var binding: ActivityWxloginBinding

    override fun initBinding(): ViewBinding {
        binding = ActivityWxloginBinding.inflate(layoutInflater)
        return binding
    }

    override fun initPresenter(): WechatLoginPresenter {
        return WechatLoginPresenter()
    }

    var type: String? = null
    override fun initView() {
        super.initView()
        // Read once here; onEvent, onClick and onDestroy all compare it against "start" to choose
        // which analytics event to send.
        type = intent.getStringExtra("type")
        binding.topBar.ivTopBarBack.setOnClickListener { finish() }
        // This registration pairs with the unregister in onDestroy; without it onEvent never
        // receives the login result.
        EventBus.getDefault().register(this)

        binding.llWechatLoginSubmit.setOnClickListener(this)
        var s = "我已阅读并同意《用户协议》和《隐私政策》"
        // The span offsets index into s: 7 to 13 covers 《用户协议》 with its brackets, 14 to 20 covers
        // 《隐私政策》, and 和 at 13 stays plain, so any change to the sentence means recounting both
        // ranges.
        var spannableString = SpannableStringBuilder(s).also {
            it.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(R.color.textGreen)
                    //需要设置了才会去掉下划线。
                    ds.isUnderlineText = false
                }
            }, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            it.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Opens WebActivity with the page title and URL passed as the "title" and
                    // "url" extras.
                    startActivity(
                        Intent(
                            this@WechatLoginActivity,
                            WebActivity::class.java
                        ).also {
                            it.putExtra("title", "隐私协议")
                            it.putExtra("url", "https://protocol.example/privacy.html")
                        })
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(R.color.textGreen)
                    //需要设置了才会去掉下划线。
                    ds.isUnderlineText = false
                }
            }, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Without LinkMovementMethod the ClickableSpans are still drawn, but taps on them never
        // reach their onClick.
        binding.tvWechatLoginAgreement?.movementMethod = LinkMovementMethod.getInstance()
        binding.tvWechatLoginAgreement?.setHintTextColor(resources.getColor(android.R.color.transparent))
        binding.tvWechatLoginAgreement?.text = spannableString
        // The selected state of this image is the consent flag that onClick reads before logging
        // in.
        binding?.ivWechatLoginAgreement?.setOnClickListener(this)
    }

    @Subscribe
    fun onEvent(wx: WXStatusEvent) {
        LgUtil.e(TAG, "onEvent: " + wx.isSuccess)
        // On success the caller gets RESULT_OK and the screen closes; on failure the screen stays
        // open for another try and wx.msg is shown as a toast.
        if (wx.isSuccess) {
            if (type == "start") {
                LogReportManager.sendInnerEvent(LogInnerType.SCSIGNIN_WECHAT_YSE)
            } else {
                LogReportManager.sendInnerEvent(LogInnerType.FSCSIGNIN_WECHAT_YSE)
            }
            setResult(RESULT_OK);
            finish();
        } else {
            if (type == "start") {
                LogReportManager.sendInnerEvent(LogInnerType.SCSIGNIN_WECHAT_NO)
            } else {
                LogReportManager.sendInnerEvent(LogInnerType.FSCSIGNIN_WECHAT_NO)
            }
            ToastUtil.showToast(wx.msg)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This also runs after the finish that follows a successful login, so the close event is
        // sent both when the user backs out and when sign-in completes.
        EventBus.getDefault().unregister(this)
        if (type == "start") {
            LogReportManager.sendInnerEvent(LogInnerType.SCWECHAT_CLOSE_CLICK)
        } else {
            LogReportManager.sendInnerEvent(LogInnerType.FSCWECHAT_CLOSE_CLICK)
        }
    }

    override fun onClick(v: View?) {
        if (v == binding?.llWechatLoginSubmit) {
            if (type == "start") {
                LogReportManager.sendInnerEvent(LogInnerType.SCSIGNIN_WECHAT_CLICK)
            } else {
                LogReportManager.sendInnerEvent(LogInnerType.FSCSIGNIN_WECHAT_CLICK)
            }
            // A ticked agreement logs in at once; otherwise the dialog's confirm callback starts
            // the same login, so confirming counts as consent without ticking the image.
            if (binding?.ivWechatLoginAgreement?.isSelected!!) {
                WXLoginUtil.login(BaseApplication.context)
            } else {
                TipsDialog("确认", "取消", "温馨提示", "同意用户协议及隐私政策才能登陆哦", {
                    WXLoginUtil.login(BaseApplication.context)
                }).show(supportFragmentManager, "TIPSDIALOG")
            }

        } else if (v == binding?.ivWechatLoginAgreement) {
            // Each tap flips the consent flag that the submit branch above reads.
            binding?.ivWechatLoginAgreement?.isSelected =
                !binding?.ivWechatLoginAgreement?.isSelected!!
        }
    }
}
