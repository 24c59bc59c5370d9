/*
 * Shows one essay received in the "data" intent extra: its title, the character count of its
 * answer, the answer text and its formatted time. A copy button places the answer on the clipboard
 * and shows a toast.
 */
package com.valsazo.robot.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import androidx.viewbinding.ViewBinding
import com.valsazo.robot.base.BasicActivity
import com.valsazo.robot.bean.EssayBean
import com.valsazo.robot.databinding.ActivityEssayInfoBinding
import com.valsazo.robot.presenter.EssayInfoPresenter
import com.valsazo.robot.view.MyToast
import com.fennora.basic.util.TimeUtil

class EssayInfoActivity : BasicActivity<EssayInfoActivity, EssayInfoPresenter>(), View.OnClickListener {

    lateinit var binding: ActivityEssayInfoBinding

    override fun initBinding(): ViewBinding {
        binding = ActivityEssayInfoBinding.inflate(layoutInflater)
        return binding
    }

    override fun initPresenter(): EssayInfoPresenter {
        return EssayInfoPresenter()
    }

    override fun initView() {
        super.initView()

        // EssayActivity puts the essay under this key. The cast fails if the extra is missing or
        // is not an EssayBean.
        val data = intent.getSerializableExtra("data") as EssayBean

        binding.tvItemEssayTitle?.text = data.title
        // The count is the string's length in UTF-16 units, so an answer of "你好" shows "2字".
        binding.tvItemEssayNum?.text = data.answer.length.toString() + "字"
        binding.tvItemEssayContent?.text = data.answer
        binding.tvItemEssayTime?.text = TimeUtil.formatDate(data.time)

        binding.tvEssayInfoCopy.setOnClickListener {
            val cmb: ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText("Label", data.answer))
            MyToast(this).showToast("已复制到剪贴板")
        }

        // Back is handled by this lambda rather than through onClick.
        binding.ivTopBarBack.setOnClickListener {
            finish()
        }
    }

    override fun onClick(v: View?) {

    }

}
