/*
 * Generic RecyclerView adapter in which every item inflates the same layout into a
 * RecyclerViewHolder, and subclasses fill it by implementing convert for the element at that
 * position. Item clicks are wired once per holder and go to an optional lambda and an optional
 * listener interface. Placeholder skeletons use Broccoli objects kept per item view in a shared
 * map, which setBroccoli only reads.
 */
package com.fennora.basic.base

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import androidx.recyclerview.widget.RecyclerView

import me.samlss.broccoli.Broccoli
import me.samlss.broccoli.BroccoliGradientDrawable
import me.samlss.broccoli.PlaceholderParameter

abstract class BaseRecyclerAdapter<T>(var mContext: Context, var mDatas: List<T>?, var mLayoutId: Int) : RecyclerView.Adapter<RecyclerViewHolder>() {


    /**
     * Must already hold a Broccoli for an item view before setBroccoli is called with that view,
     * or setBroccoli throws.
     */
    val mViewPlaceholderManager: HashMap<View, Broccoli> = HashMap()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        var holder = RecyclerViewHolder.get(mContext, parent, mLayoutId)
        holder.convertView.setOnClickListener {
            // Read at click time, so the position reflects moves since binding rather than the
            // index at bind time.
            var position = holder.layoutPosition

            // The lambda runs before the interface listener; either, both or neither may be set.
            onItemClick?.invoke(it, holder, position)

            mOnItemClickListener?.onItemClick(it, holder, position)
        }

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        // Not reached with a null list, because getItemCount then reports 0.
        convert(holder, mDatas!![position])
    }

    override fun getItemCount(): Int = mDatas?.size ?: 0

    abstract fun convert(holder: RecyclerViewHolder, t: T)


    open fun setData(datas: List<T>) {

        this.mDatas = datas

        notifyDataSetChanged()
    }


    interface OnItemClickListener {
        fun onItemClick(view: View, holder: RecyclerViewHolder, position: Int)
    }


    var mOnItemClickListener: OnItemClickListener? = null

    /**
     * The two overloads set separate fields, so setting one does not clear the other.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.mOnItemClickListener = onItemClickListener
    }
    var onItemClick: ((View, RecyclerViewHolder, Int) -> Unit)? = null
    fun setOnItemClickListener(onItemClick: (View, RecyclerViewHolder, Int) -> Unit) {
        this.onItemClick = onItemClick
    }


    /**
     * 初始化骨架屏
     */
    fun setBroccoli(itemView: View, views: List<View>){
        when(mViewPlaceholderManager[itemView]){
             null->throw IllegalStateException("")
        }
        val broccoli = mViewPlaceholderManager.get(itemView)
        // Clears the previous call's placeholders so repeated calls do not stack them.
        broccoli!!.removeAllPlaceholders();

        // One gradient placeholder per given view; an empty list leaves nothing to show.
        for (view in views) {
            val parameter = PlaceholderParameter.Builder()
                    .setView(view)
                    .setDrawable(
                            BroccoliGradientDrawable(Color.parseColor("#DDDDDD"), Color.parseColor("#CCCCCC"), 0.0F, 1000, LinearInterpolator())
                    )
                    .build()

            broccoli.addPlaceholder(parameter)
        }
        broccoli.show();
    }


}
