package com.valsazo.robot.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valsazo.robot.databinding.DialogFeedbackBinding
import com.valsazo.robot.manager.DefaultConfigManager
import com.fennora.basic.base.BaseDialogFragment
import com.fennora.basic.util.ToastUtil

/**
 * Contact us: the user's feedback and contact, sent as a proposal. Empty feedback is refused.
 */
class FeedBackDialog : BaseDialogFragment() {

    init {
        // Lets the Back key and a touch outside close the dialog.
        isCancelable = true
    }

    override fun createView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflater is asserted non-null; a null one throws here.
        val binding = DialogFeedbackBinding.inflate(inflater!!, container, false)
        binding.bottomLayout.setOnClickListener {
            // The input is trimmed, so whitespace-only feedback counts as empty and is refused
            // before any request.
            val feedback = binding.feedbackInput.text.toString().trim()
            if (feedback.isEmpty()) {
                ToastUtil.showToast("请输入反馈内容")
                return@setOnClickListener
            }
            DefaultConfigManager.getProposalSave(feedback, binding.contactInput.text.toString().trim()) {
                // Only code 0 closes the dialog. Any other code leaves it open and shows the
                // server's msg, so the user can send again.
                if (it.code == 0) {
                    ToastUtil.showToast("提交成功，感谢您的反馈")
                    dismissAllowingStateLoss()
                } else {
                    ToastUtil.showToast(it.msg)
                }
            }
        }
        return binding.root
    }

    override fun onKeyDismiss() {
        dismissAllowingStateLoss()
    }
}
