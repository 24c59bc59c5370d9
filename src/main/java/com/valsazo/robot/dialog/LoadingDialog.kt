/*
 * A dialog fragment that inflates the loading layout, ignores touches outside it, and passes a
 * key-triggered dismissal on to the callback supplied by the caller.
 */
package com.valsazo.robot.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valsazo.robot.R
import com.fennora.basic.base.BaseDialogFragment

class LoadingDialog(val keyDismiss: () -> Unit) : BaseDialogFragment() {
    override fun onKeyDismiss() {
        keyDismiss()
    }

    override fun createView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater!!.inflate(R.layout.dialog_loading, container)
        initView(view)
        return view
    }

    fun initView(view: View?) {
        // Throws if the fragment has no dialog yet when createView reaches this call.
        dialog!!.setCanceledOnTouchOutside(false)
    }
}
