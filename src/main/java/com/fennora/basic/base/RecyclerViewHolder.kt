/*
 * ViewHolder that looks up child views of one item view by ID, caching each lookup in a
 * SparseArray, and offers chainable setters for text, images, visibility, backgrounds and
 * listeners. Instances come only from the two get factories: one wraps an existing view, and the
 * other inflates a layout against the given parent without attaching it. Every setter fetches its
 * target through getView, does nothing when the ID is not found in the item view, and returns this
 * so calls can be chained in convert.
 */
package com.fennora.basic.base

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class RecyclerViewHolder private constructor(val context: Context, val convertView: View) : RecyclerView.ViewHolder(convertView) {

    companion object {
        // 创建 ViewHolder 的静态方法
        @JvmStatic
        fun get(context: Context, itemView: View): RecyclerViewHolder {
            return RecyclerViewHolder(context, itemView)
        }

        @JvmStatic
        fun get(context: Context, parent: ViewGroup, layoutId: Int) : RecyclerViewHolder {
            // attachToRoot is false: the parent supplies layout params, while RecyclerView
            // attaches the view itself.
            val itemView = LayoutInflater.from(context).inflate(layoutId, parent, false)

            return RecyclerViewHolder(context, itemView)
        }
    }

    /**
     * Maps IDs to found views so findViewById runs once per ID for this holder.
     */
    private val mViews: SparseArray<View> = SparseArray<View>()

    /**
     * A failed lookup is stored as null and so is searched again next time; the cast to T is
     * unchecked, so a wrong type fails where the caller uses the result, not here.
     */
    fun <T : View> getView(viewId: Int): T? {

        var view = mViews.get(viewId)
        if (view == null) {
            view = convertView.findViewById(viewId)
            mViews.put(viewId, view)
        }

        return view as T?
    }

    fun setVisibility(viewId: Int, isVisibility: Boolean): RecyclerViewHolder {
        var view = getView<View>(viewId)
        if (view != null)
            // INVISIBLE hides the view but keeps its space in the layout.
            view.visibility = if (isVisibility) View.VISIBLE else View.INVISIBLE
        return this
    }

    fun setVisibility2(viewId: Int, isVisibility: Boolean): RecyclerViewHolder {
        var view = getView<View>(viewId)
        if (view != null)
            // GONE also gives up the view's space, so neighbouring views shift.
            view.visibility = if (isVisibility) View.VISIBLE else View.GONE
        return this
    }

    fun setEnabled(viewId: Int, enabled: Boolean): RecyclerViewHolder {
        var view = getView<View>(viewId)
        if (view != null)
            view.isEnabled = enabled
        return this
    }

    fun setText(viewId: Int, text: String?): RecyclerViewHolder {
        var view = getView<TextView>(viewId)
        if (view != null)
            // A null text shows as empty.
            view.text = text ?: ""
        return this
    }

    fun setText(viewId: Int, builder: SpannableStringBuilder): RecyclerViewHolder {
        var view = getView<TextView>(viewId)
        if (view != null )
            // The builder's spans are kept in the displayed text.
            view.text = builder
        return this
    }

    fun setImageResource(viewId: Int, resId: Int): RecyclerViewHolder {
        var view = getView<ImageView>(viewId)
        if (view != null )
            view.setImageResource(resId)
        return this
    }

    fun setImageBitmap(viewId: Int, bm: Bitmap): RecyclerViewHolder {
        var view = getView<ImageView>(viewId)
        if (view != null )
            view.setImageBitmap(bm)
        return this
    }

    fun setImageDrawable(viewId: Int, drawable: Drawable): RecyclerViewHolder {
        var view = getView<ImageView>(viewId)
        if (view != null )
            view.setImageDrawable(drawable)
        return this
    }

    fun setBackgroundColor(viewId: Int, color: Int): RecyclerViewHolder {
        var view = getView<View>(viewId)
        if (view != null )
            // color is a packed ARGB int, not a resource ID; setBackgroundRes takes resources.
            view.setBackgroundColor(color)
        return this
    }

    fun setBackgroundRes(viewId: Int, backgroundRes: Int): RecyclerViewHolder {
        var view = getView<View>(viewId)
        if (view != null )
            view.setBackgroundResource(backgroundRes)
        return this
    }

    fun setOnClickListener(viewId: Int, listener: View.OnClickListener): RecyclerViewHolder {
        var view = getView<View>(viewId)
        if (view != null )
            view.setOnClickListener(listener)

        return this
    }

    fun setOnClickListener(viewId: Int, listener:() -> Unit): RecyclerViewHolder {

        var view = getView<View>(viewId)
        if (view != null )
            // This overload drops the clicked View argument; each call replaces any earlier click
            // listener on that view.
            view.setOnClickListener{
                 listener.invoke()
            }
        return this
    }



    fun setOnTouchListener(viewId: Int, listener: View.OnTouchListener): RecyclerViewHolder {
        var view = getView<View>(viewId)
        if (view != null )
            // Replaces any touch listener already set on the view.
            view.setOnTouchListener(listener)
        return this
    }

    fun setOnLongClickListener(viewId: Int, listener: View.OnLongClickListener): RecyclerViewHolder {
        var view = getView<View>(viewId)
        if (view != null )
            // The listener's return value decides whether the long click is consumed.
            view.setOnLongClickListener(listener)
        return this
    }
}
