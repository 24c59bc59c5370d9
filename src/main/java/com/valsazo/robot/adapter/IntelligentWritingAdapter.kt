/*
 * Lists writing topics ranked by position: each row gets an IntelligentWritingBean's title and
 * content. The rank badge background depends only on the adapter position, not on the data. Rows
 * are recycled, so the else branch must clear the background, or a reused view would keep a
 * top-three colour.
 */
package com.valsazo.robot.adapter

import android.content.Context
import android.widget.TextView

import com.valsazo.robot.R
import com.valsazo.robot.bean.IntelligentWritingBean
import com.fennora.basic.base.RecyclerViewHolder
import com.fennora.basic.base.recycler.RecyclerSingleAdapter

/**
 * 智能写作
 */
class IntelligentWritingAdapter : RecyclerSingleAdapter<Any?> {
    /**
     * Unchecked cast of the list, so elements must be IntelligentWritingBean or convert throws
     * ClassCastException.
     */
    constructor(mContext: Context, mDatas: MutableList<out Any?>?, mLayoutId: Int) : super(
        mContext,
        mLayoutId,
        mDatas as MutableList<Any?>?
    ) {
    }

    override fun convert(holder: RecyclerViewHolder, t: Any?, position: Int) {
        val mData = t as IntelligentWritingBean
        val tv_position: TextView? = holder.getView<TextView>(R.id.tv_position)
        val tv_name: TextView? = holder.getView<TextView>(R.id.tv_name)
        val tv_desc: TextView? = holder.getView<TextView>(R.id.tv_desc)
        tv_name?.text = mData.title
        tv_desc?.text = mData.content

        // Only positions 0–2 get a coloured rank background. Later rows have none.
        when (position) {
            0 -> {
                tv_position?.setBackgroundResource(R.drawable.shape_fe3c44_radius_4)
            }
            1 -> {
                tv_position?.setBackgroundResource(R.drawable.shape_fe993c_radius_4)
            }
            2 -> {
                tv_position?.setBackgroundResource(R.drawable.shape_4dbcfa_radius_4)
            }
            else -> tv_position?.background = null
        }
    }

}
