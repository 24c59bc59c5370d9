/*
 * Shows a small tip window with the given title and closes it after five seconds. createView
 * inflates the layout and passes it to initView, which sets the text and starts the timer. onStart
 * then removes the dim and the decor padding.
 */
package com.fennora.basic.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.fennora.basic.R
import com.fennora.basic.base.BaseDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TipTopDialog(val title: String) : BaseDialogFragment() {
    override fun createView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater!!.inflate(R.layout.dialog_tip_top, container)
        initView(view)
        return view
    }

    override fun onKeyDismiss() {
    }

    override fun onStart() {
        super.onStart()
        dialog?.window
            ?.let {
                val params = it.attributes
                params?.dimAmount = 0.0f
                // FLAG_NOT_TOUCH_MODAL sends touches outside this window to the windows behind it,
                // so the tip never blocks the screen.
                params?.let { p ->
                    p.flags = p.flags or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                }
                // Assigning the attributes back is what makes the window apply the changed dim and
                // flags.
                it.attributes = params
                it.decorView?.setPadding(0, 0, 0, 0)
            }
    }

    fun initView(view: View?) {
        view?.findViewById<TextView>(R.id.tvDialogTipTop)?.text = title
        // Dismiss automatically after five seconds
        lifecycleScope.launch {
            delay(5000)
            // lifecycleScope cancels this coroutine when the fragment is destroyed, and the
            // state-loss variant does not throw if the timer ends after state is saved.
            dismissAllowingStateLoss()
        }
    }

    public override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
    }
}
