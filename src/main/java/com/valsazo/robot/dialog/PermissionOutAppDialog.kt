/*
 * Shows an undimmed, non-modal guide overlay telling the user where to enable a setting. Its title
 * and hint are chosen by type, and a Lottie animation plays from assets. The close icon and the
 * outAppClick view both dismiss it. Each dismissal stores false under out_dialog_show and then
 * calls the caller's callback. getColorSpan joins coloured text fragments into a single string.
 */
package com.valsazo.robot.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.valsazo.robot.R
import com.fennora.basic.base.BaseApplication
import com.fennora.basic.base.BaseDialogFragment
import com.fennora.basic.bean.Value
import com.fennora.basic.util.SPUtils

class PermissionOutAppDialog(val type: Int, val mDismiss: () -> Unit) : BaseDialogFragment() {

    override fun createView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater!!.inflate(R.layout.dialog_permission_out, container)
        initView(view)
        return view
    }

    override fun onStart() {
        super.onStart()
        // Same window setup as in the login dialog: no dim, touches outside pass through, and the
        // decor padding is cleared.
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
        val tvDialogPermissionOutTitle: TextView? = view?.findViewById(R.id.tvDialogPermissionOutTitle)
        val tvDialogPermissionOutContent: TextView? = view?.findViewById(R.id.tvDialogPermissionOutContent)
        val lavPermissionOut: LottieAnimationView? = view?.findViewById(R.id.lavPermissionOut)
        val ivDialogPermissionOutClose: ImageView? = view?.findViewById(R.id.ivDialogPermissionOutClose)
        val outAppClick: View? = view?.findViewById(R.id.outAppClick)
        outAppClick?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        ivDialogPermissionOutClose?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Only types 0 and 1 set text. Any other value keeps the layout's own text.
        when (type) {
            0 -> {
                tvDialogPermissionOutTitle?.text = "滑动至“允许自启动“，点击开启"
                tvDialogPermissionOutContent?.text = "自动优化手机性能。告别卡顿"
            }
            1 -> {
                tvDialogPermissionOutTitle?.text =
                    "滑动至“${resources.getString(R.string.app_name)}”点击开启"
                tvDialogPermissionOutContent?.text = "开启后扫描垃圾更精确"
            }
        }
        lavPermissionOut?.setAnimation("应用锁开启/data.json")
        // Tells Lottie which assets folder holds the bitmaps referenced by the JSON loaded above.
        lavPermissionOut?.setImageAssetsFolder("应用锁开启/images/")
        lavPermissionOut?.playAnimation()
    }

    /**
     * Appends each value's content coloured with its own color. For example, ("A", red) and ("B",
     * blue) give "AB" with A red and B blue. A null or empty list returns an empty builder, never
     * null.
     */
    fun getColorSpan(values: List<Value>?): SpannableStringBuilder? {
        val builder = SpannableStringBuilder("")
        values?.let {
            for (result in it) {
                val spannable = SpannableStringBuilder(result.content)
                // Color.parseColor throws IllegalArgumentException if the color string cannot be
                // parsed.
                val span = ForegroundColorSpan(Color.parseColor(result.color))
                //进行合并span
                spannable.setSpan(
                    span, 0,
                    result.content.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                builder.append(spannable)
            }
        }
        return builder
    }

    override fun onKeyDismiss() {
    }

    /**
     * The flag is written before mDismiss runs, so the callback already sees out_dialog_show as
     * false.
     */
    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        SPUtils.put(BaseApplication.context, "out_dialog_show", false)
        mDismiss()
    }

}
