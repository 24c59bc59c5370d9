/*
 * Presents an article-writing form: an input box with a live character counter, three sample
 * prompts that fill the box when tapped, and two selectors for word count and style whose choices
 * are kept only as the text of the bound labels. The word-count, style and clear-confirmation
 * popups all go through the shared cutomPopupView field, so none of them opens while another
 * stored there is still showing. On create, the input text is combined with the chosen style and
 * word count into one question string. That string is handed to ArticleResultsActivity only when
 * AppConst.aiWritingSwitch is "1".
 */
package com.valsazo.robot.fragment

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.valsazo.robot.R
import com.valsazo.robot.activity.ArticleResultsActivity
import com.valsazo.robot.activity.MainActivity
import com.valsazo.robot.adapter.IntelligentWritingAdapter
import com.valsazo.robot.bean.IntelligentWritingBean
import com.valsazo.robot.databinding.FragmentIntelligentWritingBinding
import com.valsazo.robot.dialog.PromptPopup
import com.valsazo.robot.dialog.StyleSelectionPopup
import com.valsazo.robot.dialog.WordCountSelectionPopup
import com.valsazo.robot.presenter.IntelligentWritingPresenter
import com.valsazo.robot.util.AppConst
import com.valsazo.robot.view.MyToast
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.fennora.basic.base.BaseFragment
import com.fennora.basic.base.RecyclerViewHolder
import com.fennora.basic.base.recycler.RecyclerMultiAdapter
import com.fennora.basic.bean.BaseBean

class IntelligentWritingFragment : BaseFragment<IntelligentWritingFragment, IntelligentWritingPresenter, MainActivity>(),
    View.OnClickListener {
    /**
     * Assigned in initBinding, which must run before initView. Every handler below reads its views
     * through this binding.
     */
    lateinit var binding: FragmentIntelligentWritingBinding
    override fun initBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = FragmentIntelligentWritingBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initPresenter(): IntelligentWritingPresenter {
        return IntelligentWritingPresenter()
    }

    var adapter: IntelligentWritingAdapter? = null

    /**
     * The same instance is passed to the adapter, so an adapter position indexes this list
     * directly in the item click handler.
     */
    val list = ArrayList<IntelligentWritingBean>()
    override fun initView(view: View) {
        super.initView(view)
        // The second argument is the content that the item click handler copies into the input
        // box.
        list.add(IntelligentWritingBean("武侠小说家", "假如你是一位武侠小说家，你将如何写一篇好的武侠小说"))
        list.add(IntelligentWritingBean("长跑训练", "请问普通人怎么锻炼长跑"))
        list.add(IntelligentWritingBean("旅游拍摄", "一个旅游爱好者怎么记录行程"))
        binding.clNum.setOnClickListener(this)
        binding.clStyle.setOnClickListener(this)
        binding.tvCreate.setOnClickListener(this)
        binding.tvClear.setOnClickListener(this)
        binding.tvPaste.setOnClickListener(this)
        adapter = IntelligentWritingAdapter(context, list, R.layout.recycler_item_example)
        binding.recyclerView.setLayoutManager(LinearLayoutManager(context))
        binding.recyclerView.setAdapter(adapter)
        // Tapping a sample replaces the whole input with its content. Long presses return false,
        // so they are not consumed.
        adapter?.setOnItemClickListener(object : RecyclerMultiAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerViewHolder?, position: Int) {
                val bean = list[position]
                binding.etInput.setText(bean.content)
            }

            override fun onItemLongClick(view: View?, holder: RecyclerViewHolder?, position: Int): Boolean {
                return false
            }
        })
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Counts the characters of the current text, so 12 characters show "12/5000". The
            // counter only displays the length and does not shorten the text.
            override fun afterTextChanged(s: Editable) {
                val lenth = s.length
                binding.tvWordsNum.text = "$lenth/5000"
            }
        })
    }

    fun showWordCountSelectionDialog() {
        // Returns early while the popup stored in cutomPopupView is visible, so repeated taps
        // cannot stack dialogs.
        if (cutomPopupView != null && cutomPopupView!!.isShow) {
            return
        }
        // The current label is passed in so the popup can start from the present choice.
        // Confirming writes the chosen string back to tvNum, which the create branch reads later.
        val numStr = binding.tvNum.text.toString()
        val wordCountSelectionPopup = WordCountSelectionPopup(requireContext(), numStr)
        wordCountSelectionPopup.listener = (object : WordCountSelectionPopup.WordCountSelectionListener {
            override fun ok(contentStr: String) {
                binding.tvNum.text = contentStr
            }

            override fun cancal() {}
        })
        // The shown popup is stored in the shared field that the guard above checks.
        cutomPopupView = XPopup.Builder(requireContext())
            .autoOpenSoftInput(false)
            .autoDismiss(false)
            .enableDrag(false)
            .autoFocusEditText(false) //是否让弹窗内的EditText自动获取焦点，默认是true
            .dismissOnBackPressed(true) //按返回键是否关闭弹窗，默认为true
            .dismissOnTouchOutside(true)
            .asCustom(wordCountSelectionPopup)
            .show()
    }

    /**
     * Shared by all three dialogs and holding the last popup shown. It is never set back to null
     * here, so the guards depend on isShow rather than on null.
     */
    var cutomPopupView: BasePopupView? = null

    fun showCommonDialog() {
        if (cutomPopupView != null && cutomPopupView!!.isShow) {
            return
        }
        // Confirming clears the input, which also resets the counter to "0/5000" through the text
        // watcher.
        val custom = PromptPopup(requireContext(), requireContext().getString(R.string.popup_common))
        custom.listener = (object : PromptPopup.PromptListener {
            override fun ok() {
                binding.etInput.setText("")
            }

            override fun cancal() {}
        })
        cutomPopupView = XPopup.Builder(requireContext())
            .autoOpenSoftInput(false)
            .autoDismiss(false)
            .enableDrag(false)
            .autoFocusEditText(false) //是否让弹窗内的EditText自动获取焦点，默认是true
            .dismissOnBackPressed(true) //按返回键是否关闭弹窗，默认为true
            .dismissOnTouchOutside(true)
            .asCustom(custom)
            .show()
    }

    /**
     * Picks a branch by comparing the clicked view with the bound views.
     */
    override fun onClick(v: View?) {
        if (v === binding.tvCreatorMy) {
        } else if (v === binding.clNum) {
            showWordCountSelectionDialog()
        } else if (v === binding.tvClear) {
            val question = binding.etInput.text.toString()
            // The confirmation dialog appears only when there is text to clear. An empty box gets
            // a toast instead.
            if (!TextUtils.isEmpty(question)) {
                showCommonDialog()
            } else {
                MyToast(context).showToast("请先输入内容")
            }
        } else if (v === binding.tvPaste) {
            val clipboard: ClipboardManager =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // empty clipboard has no text
            val clipText = clipboard.getText() ?: return
            // Leading and trailing whitespace from the clipboard is trimmed away. The paste
            // replaces the whole input rather than inserting at the cursor.
            val str: String = clipText.toString().trim()
            binding.etInput.setText(str)
        } else if (v == binding.clStyle) {
            showStyleSelectionDialog()
        } else if (v == binding.tvCreate) {
            // Both settings are read back from their labels, where "自动" means that no constraint
            // is added to the question.
            val style = binding.tvStyle.text.toString()
            val num = binding.tvNum.text.toString()
            var question = binding.etInput.text.toString()
            if (TextUtils.isEmpty(question)) {
                MyToast(context).showToast("请输入文章需求")
                return
            }
            // For example, input "abc" with style "S" and count "800" gives "abc,S风格,800字数". A
            // style that already ends in 风格 does not get a second suffix. With both settings at
            // 自动, the input is sent unchanged.
            if (!style.equals("自动")) {
                question = "$question,$style"
                if (!question.endsWith("风格")) {
                    question = "${question}风格"
                }
            }
            if (!num.equals("自动")) {
                question = "$question,${num}字数"
            }
            // The question reaches the next activity only as the "article_results" extra. When the
            // switch is off, no activity is started and a toast is shown instead.
            if (AppConst.aiWritingSwitch.equals("1")) {
                val intent = Intent(requireContext(), ArticleResultsActivity::class.java)
                intent.putExtra("article_results", question)
                startActivity(intent)
            } else {
                MyToast(context).showToast("当前版本过低，请升级最新版本")
            }
        }
    }

    fun showStyleSelectionDialog() {
        if (cutomPopupView != null && cutomPopupView!!.isShow) {
            return
        }
        val textStyle = binding.tvStyle.text.toString()
        // Seeded with the current style label. Confirming writes the choice back to tvStyle, which
        // the create branch reads.
        val styleSelectionPopup = StyleSelectionPopup(requireActivity(), textStyle)
        styleSelectionPopup.listener = (object : StyleSelectionPopup.StyleSelectionListener {
            override fun ok(contentStr: String) {
                binding.tvStyle.text = contentStr
            }

            override fun cancal() {}
        })
        cutomPopupView = XPopup.Builder(requireContext())
            .autoOpenSoftInput(false)
            .autoDismiss(false)
            .enableDrag(false)
            .autoFocusEditText(false) //是否让弹窗内的EditText自动获取焦点，默认是true
            .dismissOnBackPressed(true) //按返回键是否关闭弹窗，默认为true
            .dismissOnTouchOutside(true)
            .asCustom(styleSelectionPopup)
            .show()
    }

    override val fragmentTag: String?
        get() = "CreatorFragment"

    fun aiQuestionsAndAnswers(data: BaseBean) {
    }

    fun aiQuestionsAndAnswersFailed(data: BaseBean) {
    }
}
