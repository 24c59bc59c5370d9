/*
 * Shows a WeChat login panel whose login button sends a SendAuth request only while the agreement
 * toggle is on. onStart turns the window into an undimmed overlay that lets touches outside it
 * through. initView wires the buttons and builds a clickable agreement link. Every dismissal
 * through dismissAllowingStateLoss also calls the caller's mDismiss.
 */
package com.valsazo.robot.dialog

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.valsazo.robot.R
import com.valsazo.robot.activity.WebActivity
import com.fennora.basic.base.BaseDialogFragment
import com.fennora.basic.util.SPUtils
import com.fennora.basic.util.ToastUtil
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class LoginDialog(val mDismiss: () -> Unit) : BaseDialogFragment() {

    /**
     * Starts true to match ivWechatLogin being selected at the end of initView. Each login click
     * checks it.
     */
    var isAgreement: Boolean = true
    override fun createView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater!!.inflate(R.layout.dialog_login, container)
        initView(view)
        return view
    }

    override fun onStart() {
        super.onStart()
        // Removes dimming and adds FLAG_NOT_TOUCH_MODAL, so touches outside the dialog's window go
        // to the windows behind it. The decor view's padding is cleared so the layout fills the
        // window.
        dialog?.window.let {
            val lp = it?.attributes
            lp?.dimAmount = 0f
            lp?.let { p -> p.flags = p.flags or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL }
            it?.attributes = lp
            it?.decorView?.setPadding(0, 0, 0, 0)
        }
        val uid = SPUtils[context, "native_user_status", "-1"]
    }

    fun initView(view: View?) {
        var iwxapi = WXAPIFactory.createWXAPI(context, "", false)

        val vp: ImageView? = view?.findViewById(R.id.vp)
        val llWechatLogin: LinearLayout? = view?.findViewById(R.id.llWechatLogin)
        val llWechatLoginAgreement: LinearLayout? = view?.findViewById(R.id.llWechatLoginAgreement)
        val tvWechatLogin: TextView? = view?.findViewById(R.id.tvWechatLogin)
        val ivWechatLogin: ImageView? = view?.findViewById(R.id.ivWechatLogin)
        vp?.setOnClickListener { dismissAllowingStateLoss() }
        // Without agreement no request is sent, and a toast asks the user to accept the agreement
        // first.
        llWechatLogin?.setOnClickListener {
            if (isAgreement) {
                val req = SendAuth.Req()
                req.scope =
                    "snsapi_userinfo,snsapi_friend,snsapi_message,snsapi_contact"
                req.state = "none"//用于保持请求和回调的状态，授权请求或原样带回
                iwxapi.sendReq(req)
            } else {
                ToastUtil.showToast("请先点击同意用户协议")
            }
        }
        llWechatLoginAgreement?.setOnClickListener {
            // Flipping the flag and the icon's selected state together keeps them in step after
            // every tap.
            isAgreement = !isAgreement
            ivWechatLogin?.isSelected = isAgreement
        }
        val builder =
            SpannableStringBuilder("登陆代表接受《用户协议》")
        // The range 6 to 12 (end exclusive) covers the six characters 《用户协议》 at the end of the
        // twelve-character text. Both spans use the same range so that the clickable part is also
        // the coloured part.
        builder!!.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(context, WebActivity::class.java).apply {
                    putExtra("title", "用户协议")
                    putExtra("url", "?c=")
                })
            }

        }, 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.main_blue)),
            6,
            12,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        tvWechatLogin?.movementMethod = LinkMovementMethod.getInstance()
        tvWechatLogin?.setHintTextColor(resources.getColor(android.R.color.transparent))
        tvWechatLogin?.text = builder
        ivWechatLogin?.isSelected = true

    }

    override fun onKeyDismiss() {

    }

    /**
     * Tapping vp also ends here, so mDismiss runs after the fragment has been dismissed.
     */
    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        mDismiss()
    }
}
