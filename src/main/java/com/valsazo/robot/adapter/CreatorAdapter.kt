/*
 * Binds one creator entry per list row: convert casts each item to CreatorListBean.Data, picks an
 * icon from its type code and fills the popularity, title and description texts. The base
 * RecyclerSingleAdapter supplies the holder and calls convert for each bound position. Every view
 * lookup is null-checked, so a layout without one of these ids just skips that field.
 */
package com.valsazo.robot.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.valsazo.robot.R
import com.valsazo.robot.bean.CreatorListBean
import com.fennora.basic.base.RecyclerViewHolder
import com.fennora.basic.base.recycler.RecyclerSingleAdapter

class CreatorAdapter : RecyclerSingleAdapter<Any> {
    /**
     * Reorders its arguments into the base class's (context, layoutId, data) order and casts the
     * list unchecked. Every element must therefore be a CreatorListBean.Data, or the cast in
     * convert throws ClassCastException.
     */
    constructor(mContext: Context, mDatas: MutableList<out Any>?, mLayoutId: Int) : super(mContext, mLayoutId, mDatas as MutableList<Any>?) {

    }

    override fun convert(holder: RecyclerViewHolder, t: Any, position: Int) {
        var mData = t as CreatorListBean.Data
        val ivItemCreator: ImageView? = holder.getView<ImageView>(R.id.ivItemCreator)
        val tvItemCreatorNum: TextView? = holder.getView<TextView>(R.id.tvItemCreatorNum)
        val tvItemCreatorTitle: TextView? = holder.getView<TextView>(R.id.tvItemCreatorTitle)
        val tvItemCreatorDes: TextView? = holder.getView<TextView>(R.id.tvItemCreatorDes)
        // Type codes 201 to 212 each select one icon, with 210 to 212 mapping to icon_creator_11
        // to 13. Any other code leaves the image untouched.
        when (mData.type) {
            201 -> {
                ivItemCreator?.setImageResource(R.mipmap.icon_creator_1)
            }
            202 -> {
                ivItemCreator?.setImageResource(R.mipmap.icon_creator_2)
            }
            203 -> {
                ivItemCreator?.setImageResource(R.mipmap.icon_creator_3)
            }
            204 -> {
                ivItemCreator?.setImageResource(R.mipmap.icon_creator_4)
            }
            205 -> {
                ivItemCreator?.setImageResource(R.mipmap.icon_creator_5)
            }
            206 -> {
                ivItemCreator?.setImageResource(R.mipmap.icon_creator_6)
            }
            207 -> {
                ivItemCreator?.setImageResource(R.mipmap.icon_creator_7)
            }
            208 -> {
                ivItemCreator?.setImageResource(R.mipmap.icon_creator_8)
            }
            209 -> {
                ivItemCreator?.setImageResource(R.mipmap.icon_creator_9)
            }
            210 -> {
                ivItemCreator?.setImageResource(R.mipmap.icon_creator_11)
            }
            211 -> {
                ivItemCreator?.setImageResource(R.mipmap.icon_creator_12)
            }
            212 -> {
                ivItemCreator?.setImageResource(R.mipmap.icon_creator_13)
            }
        }
        tvItemCreatorNum?.text = "热度" + mData.hot
        tvItemCreatorTitle?.text = mData.title
        tvItemCreatorDes?.text = mData.describe
    }


}
