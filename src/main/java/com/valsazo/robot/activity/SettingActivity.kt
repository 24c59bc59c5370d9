/*
 * Settings screen that sends each row tap to one action: it opens the about or user-info screen,
 * opens WebActivity with a title and url, shows a feedback dialog, or asks for confirmation in a
 * TipsDialog before clearing chat history or logging out. Every branch in onClick first reports
 * two LogReportManager inner events and only then acts. The logout path clears SPUtils storage,
 * shows a toast and hands off to the presenter. logOut() then closes every activity through
 * App.finishAllActivity().
 */
package com.valsazo.robot.activity

import android.content.Intent
import android.view.View
import androidx.viewbinding.ViewBinding
import com.valsazo.robot.App
import com.valsazo.robot.base.BasicActivity
import com.valsazo.robot.bean.ClearMessageEvent
import com.valsazo.robot.databinding.ActivitySettingBinding
import com.valsazo.robot.dialog.FeedBackDialog
import com.valsazo.robot.dialog.TipsDialog
import com.valsazo.robot.logreport.LogInnerType
import com.valsazo.robot.logreport.LogReportManager
import com.valsazo.robot.presenter.SettingPresenter
import com.valsazo.robot.view.MyToast
import com.fennora.basic.util.SPUtils
import org.greenrobot.eventbus.EventBus

/**
 * The generic arguments bind BasicActivity to this view class and its SettingPresenter; this class
 * supplies the binding and presenter through the two init overrides.
 */
class SettingActivity : BasicActivity<SettingActivity, SettingPresenter>(), View.OnClickListener {
    /**
     * Assigned only in initBinding; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivitySettingBinding
    override fun initBinding(): ViewBinding {
        binding = ActivitySettingBinding.inflate(layoutInflater)
        return binding
    }

    override fun initPresenter(): SettingPresenter {
        return SettingPresenter()
    }

    override fun initView() {
        super.initView()
        // The back arrow has its own lambda, so it never reaches onClick.
        binding.topbar.ivTopBarBack.setOnClickListener {
            finish()
        }
        binding.topbar.tvTopBarTitle.setText("设置")
        // All seven rows share this activity as their listener, so onClick must tell them apart by
        // comparing the tapped view with each binding field.
        binding.rlSettingAbout.setOnClickListener(this)//关于我们
        binding.rlSettingClear.setOnClickListener(this)//清空记录
        binding.rlSettingContact.setOnClickListener(this)//联系客服
        binding.rlSettingLogout.setOnClickListener(this)//注销
        binding.rlSettingPrivate.setOnClickListener(this)//隐私
        binding.rlSettingUserAgreement.setOnClickListener(this)//用户协议
        binding.rlSettingUserInfo.setOnClickListener(this)//用户信息
    }

    override fun onClick(v: View?) {
        // View does not override equals, so each comparison is by identity and the first matching
        // branch wins; a view matching no row is ignored.
        if (v == binding.rlSettingAbout) {
            LogReportManager.sendInnerEvent(LogInnerType.SZ_ABOUTUS_CLICK)
            LogReportManager.sendInnerEvent(LogInnerType.SZ_ABOUTUS_SHOW)
            startActivity(Intent(this, AboutActivity::class.java))
        } else if (v == binding.rlSettingClear) {
            LogReportManager.sendInnerEvent(LogInnerType.SZ_QCLTJL_CLICK)
            LogReportManager.sendInnerEvent(LogInnerType.SZ_QCLTJL_WXTS_SHOW)
            // The first lambda is empty, so that button only dismisses the dialog; the trailing
            // lambda holds the whole clearing step.
            TipsDialog("取消", "确认", "温馨提示", "清楚之后聊天记录将全部删除，且无法恢复，您确定要清除吗？", {}) {
                // The event posts before the tables are deleted; if App.mSession is null, both
                // deleteAll calls are skipped by the safe calls while the event still goes out.
                EventBus.getDefault().post(ClearMessageEvent(true))
                App.mSession?.homeHistoryBeanDao?.deleteAll()
                App.mSession?.assistantHistoryBeanDao?.deleteAll()
                LogReportManager.sendInnerEvent(LogInnerType.SZ_QCLTJL_WXTS_QR_CLICK)
            }.show(supportFragmentManager, "TIPSDIALOG")
        } else if (v == binding.rlSettingContact) {
            LogReportManager.sendInnerEvent(LogInnerType.SZ_OLKF_CLICK)
            LogReportManager.sendInnerEvent(LogInnerType.SZ_OLKF_SHOW)
            FeedBackDialog().showAllowingStateLoss(supportFragmentManager, "FEEDBACKDIALOG")
        } else if (v == binding.rlSettingLogout) {
            LogReportManager.sendInnerEvent(LogInnerType.SZ_ZXZH_CLICK)
            LogReportManager.sendInnerEvent(LogInnerType.SZ_ZXZH_SHOW)
            TipsDialog(
                "继续使用",
                "继续注销",
                "注销须知",
                "1、账户一旦注销，该账户下的信息、数据、记录将全部删除，且无法恢复。\n" +
                        "2、注销后，账户下的全部权益均被清除，且无法恢复。\n" +
                        "3、注销后，该账户绑定的第三方账户将被解除绑定，您可重新使用并注册成为新用户。\n" +
                        "4、注销账户后app将退出，如您需要再次使用app请重新进入注册登录。", {
                    LogReportManager.sendInnerEvent(LogInnerType.SZ_ZXZH_JXSY_CLICK)
                }) {
                LogReportManager.sendInnerEvent(LogInnerType.SZ_ZXZH_JXZX_CLICK)
                // Storage is cleared before the toast and the presenter call; if mPresenter is
                // null, the storage is still wiped but logOut is skipped.
                SPUtils.clear(this)
                MyToast(this).showToast("正在注销")
                mPresenter?.logOut()
            }.show(supportFragmentManager, "TIPSDIALOG")
        } else if (v == binding.rlSettingPrivate) {
            LogReportManager.sendInnerEvent(LogInnerType.SZ_YSZC_CLICK)
            LogReportManager.sendInnerEvent(LogInnerType.SZ_YSZC_SHOW)
            // WebActivity reads "title" for its top bar and "url" for loadUrl, so both extra keys
            // must match the names it reads.
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("title", "隐私协议")
            intent.putExtra("url", "https://protocol.example/privacy.html")
            startActivity(intent)
        } else if (v == binding.rlSettingUserAgreement) {
            LogReportManager.sendInnerEvent(LogInnerType.SZ_YHXY_CLICK)
            LogReportManager.sendInnerEvent(LogInnerType.SZ_YHXY_SHOW)
            val intent = Intent(this, WebActivity::class.java)
            intent.putExtra("title", "用户协议")
            intent.putExtra("url", "https://protocol.example/agreement.html")
            startActivity(intent)
        } else if (v == binding.rlSettingUserInfo) {
            LogReportManager.sendInnerEvent(LogInnerType.SZ_YHXX_CLICK)
            LogReportManager.sendInnerEvent(LogInnerType.SZ_YHXX_SHOW)
            startActivity(Intent(this, UserInfoActivity::class.java))
        }
    }

    /**
     * Public so it can be called from outside this class; it ends the whole activity stack, not
     * just this screen.
     */
    fun logOut() {
        App.finishAllActivity()
    }
}
