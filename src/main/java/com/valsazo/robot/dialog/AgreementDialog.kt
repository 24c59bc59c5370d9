/*
 * Shows the user agreement and privacy notice as a dialog, with the first mention of each policy
 * title styled as a green, non-underlined link. The privacy link opens WebActivity on a fixed URL.
 * Showing the dialog and pressing either button each send a log event. Each button dismisses the
 * dialog and then runs the matching callback.
 */
package com.valsazo.robot.dialog

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.valsazo.robot.R
import com.valsazo.robot.activity.WebActivity
import com.valsazo.robot.logreport.LogInnerType
import com.valsazo.robot.logreport.LogReportManager
import com.fennora.basic.base.BaseDialogFragment
import com.fennora.basic.util.SPUtils

/**
 * 用户协议弹窗
 */
class AgreementDialog(
    val success: () -> Unit,
    val cancel: () -> Unit,

) : BaseDialogFragment() {

    override fun onKeyDismiss() {

    }

    override fun onStart() {
        super.onStart()
        dialog?.window
        var uStatus = SPUtils.get(context, "native_user_status", "-1")
    }

    override fun createView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater!!.inflate(R.layout.dialog_agreement, container)
        initView(view)
        return view
    }

    fun initView(view: View?) {
        // Logs the show event each time the view is built.
        LogReportManager.sendInnerEvent(LogInnerType.YHYSTL_SHOW)
        val tv_content: TextView? = view?.findViewById(R.id.tvDialogSecurity)
        val tv_sure: TextView? = view?.findViewById(R.id.tvDialogSecuritySure)
        val tv_cancel: TextView? = view?.findViewById(R.id.tvDialogSecurityCancel)
        // Requires the dialog to exist before the view is built; tapping outside does not dismiss
        // it.
        dialog!!.setCanceledOnTouchOutside(false)

        // 前缀文字，其长度用于定位后面两个协议链接
        val string =
            "欢迎使用${resources.getString(R.string.app_name)}，我们希望通过"

        // With prefix length L, the first 《用户协议》 occupies L until L+6, 和 sits at L+6, and the
        // first 《隐私政策》 occupies L+7 until L+13. The later mentions in the closing sentence get no
        // span.
        val spannableString = SpannableStringBuilder(
            string +
                    "《用户协议》和《隐私政策》\n帮助您了解我们如何收集、使用您的相关信息。为您提供更优质服务，我们可能会向您申请下列权限:\n" +
                    "1、为了方便您下载图片文件，我们会在您使用到下载图片时，申请存储权限。\n"+
                    "我们将努力保护您的个人信息，同时我们尊重您的选择权，您可以访问、更正、删除您的个人信息并管理您的授权，我们也为您在设置页面提供注销服务。\n" +
                    "如您已阅读并同意政策，请点击“同意并继续”，开始使用我们的产品及服务!欢迎查阅《隐私政策》和《用户协议》了解更多详细信息。"
        )
        val span1 = object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                //设置文字颜色
                ds.color = resources.getColor(R.color.textGreen)
                // 去掉下划线
                ds.isUnderlineText = false
            }

            override fun onClick(widget: View) {

            }
        }

        // Covers the first 《用户协议》: six characters starting where the prefix ends, with the end
        // index exclusive.
        spannableString.setSpan(span1, string.length, string.length + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        
        val span = object : ClickableSpan() {
            override fun onClick(v: View) {
                // WebActivity receives the page title and address through the title and url
                // extras.
                val intent = Intent(context, WebActivity::class.java)
                intent.putExtra("title", "隐私协议")
                intent.putExtra("url", "https://protocol.example/privacy.html")
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                //设置文字颜色
                ds.color = resources.getColor(R.color.textGreen)
                // 去掉下划线
                ds.isUnderlineText = false
            }
        }

        // Skips the one-character 和, so this covers the first 《隐私政策》. Editing the text before or
        // between the two titles shifts these offsets.
        spannableString.setSpan(
            span,
            string.length + 7,
            string.length + 13,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod, taps on the TextView never reach the spans' onClick.
        tv_content?.movementMethod = LinkMovementMethod.getInstance()
        tv_content?.setHintTextColor(resources.getColor(android.R.color.transparent))
        tv_content?.text = spannableString

        // The agree path logs, dismisses and then calls success. The state-loss variant avoids
        // throwing if the host has already saved its state.
        tv_sure?.setOnClickListener {
            LogReportManager.sendInnerEvent(LogInnerType.YHYSTL_YES)
            dismissAllowingStateLoss()
            success() }
        // The refuse path mirrors the agree path but logs the refusal event and calls cancel.
        tv_cancel?.setOnClickListener {
            LogReportManager.sendInnerEvent(LogInnerType.YHYSTL_NO)
            dismissAllowingStateLoss()
            cancel() }
    }
}
