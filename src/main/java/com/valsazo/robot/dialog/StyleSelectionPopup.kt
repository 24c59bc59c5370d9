/*
 * A bottom sheet offers a fixed list of style labels, a free-text field and an "auto" row, and
 * reports one chosen string. editString holds the current choice: tapping an item, tapping the
 * auto row and typing each overwrite it. The isSelected flags in list and the visibility of the
 * auto checkmark show which of these set it last. Typing is debounced: each edit cancels the
 * pending delayRun and posts it again 800 ms later. Confirm passes editString, or "自动" when it is
 * empty, to listener, while close only calls cancal; with no listener set, both buttons just
 * dismiss.
 */
package com.valsazo.robot.dialog

import android.app.Activity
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

class StyleSelectionPopup(context: Activity, val contentStr: String) : BottomPopupView(context) {

    /**
     * Filled in onCreate and handed to the adapter, so changing isSelected here and then calling
     * notifyDataSetChanged redraws the rows.
     */
    val list: ArrayList<WordCountSelectionBean> = arrayListOf()
    var adapter: WordCountSelectionAdapter? = null
    /**
     * Empty means auto. Confirm sends whatever this holds at the moment of the tap.
     */
    var editString = ""
    var listener: StyleSelectionListener? = null
    /**
     * Looked up in onCreate; visible means no list item is the current choice.
     */
    var iv_auto_selected: ImageView? = null

    /**
     * Both branches clear every list selection, so typed text replaces an item tapped earlier;
     * only the checkmark differs. For example, tapping the third item and then typing "abc" leaves
     * no item selected and the checkmark hidden, while erasing the text back to empty shows the
     * checkmark again.
     */
    private val delayRun = Runnable {
        if (TextUtils.isEmpty(editString)) {//为空 自动
            iv_auto_selected?.visibility = View.VISIBLE
            list.forEach {
                it.isSelected = false
            }
            adapter?.notifyDataSetChanged()
        } else {
            iv_auto_selected?.visibility = View.GONE
            list.forEach {
                it.isSelected = false
            }
            adapter?.notifyDataSetChanged()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_fragment_tones
    }

    override fun onCreate() {
        super.onCreate()
        // The order added here is the display order, and it is the position that onItemClick
        // matches against.
        list.add(WordCountSelectionBean("正式", false))
        list.add(WordCountSelectionBean("非正式", false))
        list.add(WordCountSelectionBean("幽默", false))
        list.add(WordCountSelectionBean("严肃", false))
        list.add(WordCountSelectionBean("描述", false))
        list.add(WordCountSelectionBean("叙事性", false))
        list.add(WordCountSelectionBean("辞藻华丽", false))
        list.add(WordCountSelectionBean("简洁明了", false))
        list.add(WordCountSelectionBean("抒情", false))
        list.add(WordCountSelectionBean("说理", false))
        list.add(WordCountSelectionBean("持续引导", false))
        list.add(WordCountSelectionBean("说教", false))
        list.add(WordCountSelectionBean("情感风格", false))
        list.add(WordCountSelectionBean("夸张风格", false))
        list.add(WordCountSelectionBean("科技风格", false))
        list.add(WordCountSelectionBean("知识风格", false))
        list.add(WordCountSelectionBean("温馨风格", false))
        list.add(WordCountSelectionBean("职场风格", false))
        list.add(WordCountSelectionBean("挑战风格", false))
        list.add(WordCountSelectionBean("感恩风格", false))

        iv_auto_selected = findViewById(R.id.iv_auto_selected)
        // Preselects the item whose content equals contentStr exactly. If nothing matches,
        // editString stays empty and confirm returns "自动".
        if (!TextUtils.isEmpty(contentStr)) {
            list.forEach {
                if (it.content == contentStr) {
                    it.isSelected = true
                    iv_auto_selected?.visibility = View.GONE
                    editString = contentStr
                } else {
                    it.isSelected = false
                }
            }
        }


        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
            listener?.cancal()
        }

        // Dismisses first, then reports; an empty choice is mapped to "自动".
        findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            dismiss()
            listener?.ok(if (TextUtils.isEmpty(editString)) "自动" else editString)
        }


        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        val llAuto = findViewById<LinearLayout>(R.id.ll_auto)

        val ev_custom_count = findViewById<EditText>(R.id.et_custom)

        ev_custom_count.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Dropping the pending run means that only the last edit within any 800 ms burst
                // reaches delayRun.
                if (delayRun != null) {
                    handler.removeCallbacks(delayRun)
                }
                // Set at once rather than in delayRun, so confirming within 800 ms of typing still
                // returns the typed text, even though the list selection has not been cleared yet.
                editString = s.toString()
                handler.postDelayed(delayRun, 800)
            }

        })

        // Takes effect at once, with no delay, but leaves the text field as it is; the next edit
        // to that field makes the typed text the choice again.
        llAuto.setOnClickListener {
            iv_auto_selected?.visibility = View.VISIBLE
            list.forEach {
                it.isSelected = false
            }
            editString = ""
            adapter?.notifyDataSetChanged()
        }

        adapter = WordCountSelectionAdapter(
            context,
            list, R.layout.recycler_item_param
        )
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        adapter?.setOnItemClickListener(object : RecyclerMultiAdapter.OnItemClickListener {
            override fun onItemClick(
                view: View?,
                holder: RecyclerViewHolder?,
                position: Int
            ) {
                // Single selection: only the tapped position is marked, and its content becomes
                // the choice, superseding any typed text until the field is edited again.
                list.forEachIndexed { index, bean ->
                    if (index == position) {
                        bean.isSelected = true
                        editString = bean.content.toString()
                    } else {
                        bean.isSelected = false
                    }
                }

                iv_auto_selected?.visibility = View.GONE

                adapter?.notifyDataSetChanged()
            }

            override fun onItemLongClick(
                view: View?,
                holder: RecyclerViewHolder?,
                position: Int
            ): Boolean {
                return false
            }

        })


    }

    override fun onShow() {
        super.onShow()
    }

    /**
     * Callbacks for the two buttons: ok receives the final style string, and cancal receives
     * nothing.
     */
    interface StyleSelectionListener {
        fun ok(contentStr: String)
        fun cancal()
    }
}
