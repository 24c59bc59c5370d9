/*
 * Lists word-count options, showing each WordCountSelectionBean's content and a check mark only on
 * items whose isSelected is true.
 */
package com.valsazo.robot.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.valsazo.robot.R
import com.valsazo.robot.bean.WordCountSelectionBean
import com.fennora.basic.base.RecyclerViewHolder
import com.fennora.basic.base.recycler.RecyclerSingleAdapter

class WordCountSelectionAdapter : RecyclerSingleAdapter<Any?> {
    constructor(mContext: Context, mDatas: MutableList<out Any?>?, mLayoutId: Int) : super(
        mContext,
        mLayoutId,
        mDatas as MutableList<Any?>?
    ) {
    }

    override fun convert(holder: RecyclerViewHolder, t: Any?, position: Int) {
        val mData = t as WordCountSelectionBean
        val tv_param: TextView? = holder.getView<TextView>(R.id.tv_param)
        val iv_selected: ImageView? = holder.getView<ImageView>(R.id.iv_selected)

        // Both states are set explicitly, so a recycled row never keeps the previous item's check
        // mark.
        iv_selected?.visibility = if (mData.isSelected) View.VISIBLE else View.GONE

        tv_param?.text = mData.content

    }
}
