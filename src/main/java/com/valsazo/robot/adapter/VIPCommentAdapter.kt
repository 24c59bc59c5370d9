/*
 * Shows user comments on the subscription page. Each SubscriptionCenterListBean.Comment supplies a
 * head image, a name and the comment text.
 */
package com.valsazo.robot.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.valsazo.robot.R
import com.valsazo.robot.bean.SubscriptionCenterListBean
import com.fennora.basic.base.RecyclerViewHolder
import com.fennora.basic.base.recycler.RecyclerSingleAdapter

class VIPCommentAdapter : RecyclerSingleAdapter<Any> {
    constructor(mContext: Context, mDatas: MutableList<out Any>?, mLayoutId: Int) : super(
        mContext,
        mLayoutId,
        mDatas as MutableList<Any>?
    ) {
    }

    override fun convert(holder: RecyclerViewHolder, t: Any, position: Int) {
        val mData = t as SubscriptionCenterListBean.Comment
        val ivVipCommentHead = holder.getView<ImageView>(R.id.ivVipCommentHead)
        val tvVipCommentName = holder.getView<TextView>(R.id.tvVipCommentName)
        val tvVipCommentLevel = holder.getView<TextView>(R.id.tvVipCommentLevel)
        val tvVipCommentContent = holder.getView<TextView>(R.id.tvVipCommentContent)
        // Unlike the text views, the image needs an explicit null check, because Glide's into
        // accepts only a non-null target. The load is therefore skipped when the layout lacks this
        // id.
        if (ivVipCommentHead != null) {
            Glide.with(mContext).load(mData.head).into(ivVipCommentHead)
        }
        tvVipCommentName?.text = mData.name
        tvVipCommentContent?.text = mData.content
    }


}
