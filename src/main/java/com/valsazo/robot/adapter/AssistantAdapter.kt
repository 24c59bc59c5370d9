/*
 * Binds each row of the assistant list from a PrivateSecretaryListBean.Data, setting an icon
 * chosen by the item's type and then the title, action label and description texts. Items arrive
 * typed as Any and are cast in convert, so the list has to hold only that bean type.
 */
package com.valsazo.robot.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.valsazo.robot.R
import com.valsazo.robot.bean.PrivateSecretaryListBean
import com.fennora.basic.base.RecyclerViewHolder
import com.fennora.basic.base.recycler.RecyclerSingleAdapter

class AssistantAdapter(mContext: Context, mDatas: List<Any>?, mLayoutId: Int) :
    RecyclerSingleAdapter<Any>(mContext, mLayoutId, mDatas) {
    override fun convert(holder: RecyclerViewHolder, t: Any, position: Int) {
        // No type check guards this cast, so any other item in the list throws ClassCastException
        // here.
        val mBean: PrivateSecretaryListBean.Data = t as PrivateSecretaryListBean.Data
        val ivItemAssistant = holder.getView<ImageView>(R.id.ivItemAssistant)
        val tvItemAssistantTitle = holder.getView<TextView>(R.id.tvItemAssistantTitle)
        val tvItemAssistantAction = holder.getView<TextView>(R.id.tvItemAssistantAction)
        val tvItemAssistantContent = holder.getView<TextView>(R.id.tvItemAssistantContent)
        // Types 301–310 map to icons 1–10. Any other type shows no icon.
        when (mBean.type) {
            301 -> ivItemAssistant?.setImageResource(R.mipmap.icon_assistant_1)
            302 -> ivItemAssistant?.setImageResource(R.mipmap.icon_assistant_2)
            303 -> ivItemAssistant?.setImageResource(R.mipmap.icon_assistant_3)
            304 -> ivItemAssistant?.setImageResource(R.mipmap.icon_assistant_4)
            305 -> ivItemAssistant?.setImageResource(R.mipmap.icon_assistant_5)
            306 -> ivItemAssistant?.setImageResource(R.mipmap.icon_assistant_6)
            307 -> ivItemAssistant?.setImageResource(R.mipmap.icon_assistant_7)
            308 -> ivItemAssistant?.setImageResource(R.mipmap.icon_assistant_8)
            309 -> ivItemAssistant?.setImageResource(R.mipmap.icon_assistant_9)
            310 -> ivItemAssistant?.setImageResource(R.mipmap.icon_assistant_10)
            else -> ivItemAssistant?.setImageDrawable(null)
        }
        // Title, action label and description come from the bean's title, btn and describe fields.
        tvItemAssistantTitle?.text = mBean.title
        tvItemAssistantAction?.text = mBean.btn
        tvItemAssistantContent?.text = mBean.describe


    }
}
