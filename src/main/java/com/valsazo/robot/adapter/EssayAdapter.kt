/*
 * Shows saved essays in a list, filling each row with an EssayBean's answer, title, character
 * count and formatted time. One adapter-wide flag switches every row between plain display and a
 * selection mode. In that mode a checkbox image reflects the item's own isSelect.
 */
package com.valsazo.robot.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.valsazo.robot.R
import com.valsazo.robot.bean.EssayBean
import com.fennora.basic.base.RecyclerViewHolder
import com.fennora.basic.base.recycler.RecyclerSingleAdapter
import com.fennora.basic.util.TimeUtil

class EssayAdapter : RecyclerSingleAdapter<Any> {
    constructor(mContext: Context, mDatas: MutableList<out Any>?, mLayoutId: Int) : super(mContext, mLayoutId, mDatas as MutableList<Any>?) {

    }

    /**
     * Read only inside convert, so a change shows on rows only after they are bound again.
     */
    var isSelect: Boolean = false

    override fun convert(holder: RecyclerViewHolder, t: Any, position: Int) {
        val mData: EssayBean = t as EssayBean
        val tvItemEssayContent: TextView? = holder.getView<TextView>(R.id.tvItemEssayContent)
        val tvItemEssayTitle: TextView? = holder.getView<TextView>(R.id.tvItemEssayTitle)
        val tvItemEssayNum: TextView? = holder.getView<TextView>(R.id.tvItemEssayNum)
        val tvItemEssayTime: TextView? = holder.getView<TextView>(R.id.tvItemEssayTime)
        val ivItemEssaySelect: ImageView? = holder.getView<ImageView>(R.id.ivItemEssaySelect)
        tvItemEssayContent?.text = mData.answer
        tvItemEssayTitle?.text = mData.title
        // Counts the UTF-16 chars of the answer, so a 120-character answer shows as 120 followed
        // by the suffix.
        tvItemEssayNum?.text = mData.answer.length.toString() + "字"
        tvItemEssayTime?.text = TimeUtil.formatDate(mData.time)
        if (isSelect) {
            ivItemEssaySelect?.visibility = View.VISIBLE
            ivItemEssaySelect?.isSelected = mData.isSelect
        } else {
            ivItemEssaySelect?.visibility = View.GONE
        }
    }
}
