/*
 * Shows a bottom popup for choosing a word count. The choices are five fixed presets, an "auto"
 * row, or free text typed into a field. editString holds the current choice and is shared by the
 * preset clicks, the auto row, the text watcher and the delayed runnable. Confirm reports
 * editString, or the fixed auto word when it is empty. The close icon reports cancal. Preselection
 * runs in onCreate before the adapter is created, so the adapter starts from the already-set
 * flags.
 */
package com.valsazo.robot.dialog

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valsazo.robot.R
import com.valsazo.robot.adapter.WordCountSelectionAdapter
import com.valsazo.robot.bean.WordCountSelectionBean
import com.lxj.xpopup.core.BottomPopupView
import com.fennora.basic.base.RecyclerViewHolder
import com.fennora.basic.base.recycler.RecyclerMultiAdapter

class WordCountSelectionPopup(context: Context, val contentStr: String) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_fragment_num_words
    }

    /**
     * The preset entries in display order. A list position maps directly to an entry, which the
     * item click handler relies on.
     */
    val list=ArrayList<WordCountSelectionBean>()
    var listener: WordCountSelectionListener? = null
    /**
     * An empty string means "auto". Otherwise it holds a preset's content or the typed text.
     */
    var editString=""
    var adapter: WordCountSelectionAdapter?=null
    var iv_auto_selected: ImageView?=null
    override fun onCreate() {
        super.onCreate()
        list.add(WordCountSelectionBean("100",false))
        list.add(WordCountSelectionBean("500",false))
        list.add(WordCountSelectionBean("1000",false))
        list.add(WordCountSelectionBean("2000",false))
        list.add(WordCountSelectionBean("5000",false))
        iv_auto_selected=findViewById<ImageView>(R.id.iv_auto_selected)
        // A contentStr that matches a preset, such as "1000", selects that third entry, hides the
        // auto icon and seeds editString. A non-empty value that matches no preset clears every
        // flag and leaves editString empty. An empty contentStr changes nothing.
        if (!TextUtils.isEmpty(contentStr)){
            for (wordCountSelectionBean in list){
                if (wordCountSelectionBean.content.equals(contentStr)){
                    wordCountSelectionBean.isSelected = true
                    iv_auto_selected?.setVisibility(View.GONE)
                    editString=contentStr
                }else{
                    wordCountSelectionBean.isSelected = false
                }
            }
        }
        // The popup is dismissed first and then the listener is told. If no listener is set,
        // nothing is reported.
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
            listener?.cancal()
        }
        findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            dismiss()
            // An empty choice is reported as the fixed auto word, so ok never receives an empty
            // string.
            listener?.ok(if (TextUtils.isEmpty(editString)) "自动" else editString)
        }
        val recyclerView=findViewById<RecyclerView>(R.id.recyclerView)
        val ll_auto=findViewById<LinearLayout>(R.id.ll_auto)

        findViewById<EditText>(R.id.et_custom).addTextChangedListener (object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // editString is updated at once, so confirming before the delay still sends the typed
            // text. Each keystroke removes the pending runnable and reposts it, so typing "3" and
            // then "30" within 800 ms leads to one run with "30".
            override fun afterTextChanged(s: Editable) {
                if (delayRun!=null){
                    handler.removeCallbacks(delayRun)
                }
                editString=s.toString()
                handler.postDelayed(delayRun,800)
            }
        })

        // Choosing auto clears every preset and empties editString, so a later confirm reports the
        // auto word.
        ll_auto.setOnClickListener {
            iv_auto_selected?.setVisibility(View.VISIBLE)
            for (wordCountSelectionBean in list){
                wordCountSelectionBean.isSelected = false
            }
            editString=""
            adapter?.notifyDataSetChanged()
        }

        adapter=WordCountSelectionAdapter(context, list, R.layout.recycler_item_param)
        recyclerView.layoutManager=LinearLayoutManager(context)
        recyclerView.adapter=adapter
        adapter?.setOnItemClickListener(object : RecyclerMultiAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerViewHolder?, position: Int) {
                // i counts the entries alongside the loop, so only the entry at the clicked
                // position is flagged, and its content replaces editString. The typed text in the
                // field is left as it is.
                var i=0
                for (wordCountSelectionBean in list){
                    if (i==position){
                        wordCountSelectionBean.isSelected = true
                        editString=wordCountSelectionBean.content
                    }else{
                        wordCountSelectionBean.isSelected = false
                    }
                    i++
                }
                iv_auto_selected?.setVisibility(View.GONE)
                adapter?.notifyDataSetChanged()
            }

            override fun onItemLongClick(view: View?, holder: RecyclerViewHolder?, position: Int): Boolean {
                return false
            }

        })
    }

    override fun onShow() {
        super.onShow()
    }

    /**
     * ok receives a preset's content, the typed text or the auto word. cancal is called only from
     * the close icon.
     */
    interface WordCountSelectionListener {
        fun ok(contentStr: String)
        fun cancal()
    }

  //输入停止800毫秒后刷新选中状态
  val delayRun= Runnable {
        // Both branches clear every preset flag, so typed text never stays paired with a
        // highlighted preset. The branches differ only in whether the auto icon is shown, which
        // happens when the field is empty.
        if (TextUtils.isEmpty(editString)){
            iv_auto_selected?.setVisibility(View.VISIBLE)
            for (wordCountSelectionBean in list){
                wordCountSelectionBean.isSelected = false
            }
            adapter?.notifyDataSetChanged()
        }else {
            iv_auto_selected?.setVisibility(View.GONE)
            for (wordCountSelectionBean in list) {
                wordCountSelectionBean.isSelected = false
            }
            adapter?.notifyDataSetChanged()
        }
    }
}
