/*
 * A single-action dialog fragment: btnSure runs mSuccess and then dismisses, while tapping the vp
 * image dismisses without running the callback. The type passed in decides whether the description
 * text is shown. In onStart, the window is made non-focusable with zero decor padding, and it gets
 * FLAG_SECURE when the stored user status reads "0".
 */
package com.valsazo.robot.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.valsazo.robot.R
import com.fennora.basic.base.BaseDialogFragment
import com.fennora.basic.util.SPUtils

class VIPTipsDialog : BaseDialogFragment {
    val type: Int?
    val mSuccess: () -> Unit

    constructor(type: Int?, mSuccess: () -> Unit) : super() {
        this.type = type
        this.mSuccess = mSuccess
    }

    override fun createView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater!!.inflate(R.layout.dialog_vip_tip, container)
        initView(view)

        return view
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val params = window?.attributes
        params?.let {
            it.flags = it.flags or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        }
        window?.attributes = params

        window?.decorView?.setPadding(0, 0, 0, 0)

        // The stored value defaults to "-1" when the key is unset, so in that case no secure flag
        // is added.
        val vip: String = SPUtils.get(context, "native_user_status", "-1") as String
        // FLAG_SECURE stops the window's contents from appearing in screenshots, screen recordings
        // and non-secure displays.
        if(vip=="0") {
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

    }

    fun initView(view: View?) {
        val btnSure = view?.findViewById<TextView>(R.id.btnSure)
        val vp = view?.findViewById<ImageView>(R.id.vp)
        val tvDesc = view?.findViewById<TextView>(R.id.tvDesc)

        // Closes the dialog without running mSuccess.
        vp?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Only a type of exactly 0 shows the description; null or any other value hides it.
        if (type == 0) {
            tvDesc?.visibility = View.VISIBLE
        } else {
            tvDesc?.visibility = View.GONE
        }

        btnSure?.setOnClickListener {
            mSuccess()
            dismissAllowingStateLoss()
        }

    }


    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
    }

    override fun onKeyDismiss() {

    }
}
