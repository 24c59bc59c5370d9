/*
 * Binds subscription plans in a list and runs a promotional countdown that switches the shown
 * price to a timeout price when it ends. convert fills each plan's price, title, struck-through
 * old price and description, and colours the row by its select flag. For plans with tips it also
 * starts a CountDownTimerUtils4 on the tip text. The deadline is kept in SPUtils under one key
 * that all rows share, so every such row counts down to the same moment, even across app restarts.
 */
package com.valsazo.robot.adapter

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.valsazo.robot.AppConfig
import com.valsazo.robot.R
import com.valsazo.robot.bean.SubscriptionCenterListBean
import com.fennora.basic.base.RecyclerViewHolder
import com.fennora.basic.base.recycler.RecyclerSingleAdapter
import com.fennora.basic.util.CountDownTimerUtils4
import com.fennora.basic.util.SPUtils

import kotlin.random.Random

class VIPAdapter : RecyclerSingleAdapter<Any> {
    constructor(mContext: Context, mDatas: MutableList<out Any>?, mLayoutId: Int) : super(
        mContext,
        mLayoutId,
        mDatas as MutableList<Any>?
    ) {
    }

    /**
     * Shared by all rows: each bind with tips replaces it, so it holds only the most recently
     * created timer.
     */
    var countDownTimerUtils: CountDownTimerUtils4? = null


    override fun convert(holder: RecyclerViewHolder?, t: Any?, position: Int) {
        val mData = t as SubscriptionCenterListBean.Member
        val tvItemVipTip = holder?.getView(R.id.tvItemVipTip) as TextView?
        val tvItemVipLevel = holder?.getView(R.id.tvItemVipLevel) as TextView?
        val tvItemVipPrice = holder?.getView(R.id.tvItemVipPrice) as TextView?
        val tvItemVipOldPrice = holder?.getView(R.id.tvItemVipOldPrice) as TextView?
        val llItemVip = holder?.getView(R.id.llItemVip) as LinearLayout?
        val tvItemVipContent = holder?.getView(R.id.tvItemVipContent) as TextView?
        tvItemVipPrice?.text = "¥" + mData.amount
        if (mData.tips != null && mData.tips!!.isNotEmpty()) {
            // A value of zero means no deadline has been stored yet.
            val sysTime = SPUtils.get(mContext, "Random_sys_Time", 0L) as Long
            tvItemVipTip?.visibility = View.VISIBLE
            tvItemVipTip?.typeface = Typeface.createFromAsset(mContext.assets, "fonts/title.ttf")
            tvItemVipTip?.text = mData.tips
            if (sysTime == 0L) {
                // First display: pick a random number of minutes and store the deadline
                val random = Random(1)
                val num = random.nextInt(
                    AppConfig.mInnerConfigBean?.ALIPAY_CONFIG?.randomMin ?: 0,
                    AppConfig.mInnerConfigBean?.ALIPAY_CONFIG?.randomMax ?: 0
                )
                val current = System.currentTimeMillis()
                // With randomMin 5 and randomMax 10, num lies between 5 and 9. For num 7 this
                // stores now plus 420000 ms, and the timer runs for those same 420000 ms.
                SPUtils.put(
                    mContext,
                    "Random_sys_Time",
                    current + num * 60L * 1000
                )
                countDownTimerUtils =
                    CountDownTimerUtils4(mContext, tvItemVipTip, num * 60L * 1000, 1000)
            } else {
                // Time left until the stored deadline. Zero or a negative value means the deadline
                // has passed, so the timeout price is shown at once.
                val l = (SPUtils.get(mContext, "Random_sys_Time", 0L) as Long) - System.currentTimeMillis()
                countDownTimerUtils = CountDownTimerUtils4(mContext, tvItemVipTip, l, 1000)
                if (l <= 0) {
                    tvItemVipPrice?.text = "¥" + mData.timeOutAmount
                }
            }
            // Attached before start so that the finish callback can swap in the timeout price.
            countDownTimerUtils?.listener = object : CountDownTimerUtils4.OnCountDownTimerListener {
                override fun finish() {
                    tvItemVipPrice?.text = "¥" + mData.timeOutAmount

                }

            }
            countDownTimerUtils?.start()
        } else {
            tvItemVipTip?.visibility = View.GONE
        }
        tvItemVipOldPrice?.let { it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
        tvItemVipLevel?.text = mData.title
        tvItemVipOldPrice?.text = if (mData.oldPrice == null) "" else "¥" + mData.oldPrice
        tvItemVipContent?.text = mData.desc
        llItemVip?.isSelected = mData.select
        if (mData.select) {
            tvItemVipLevel?.setTextColor(mContext.resources.getColor(R.color.gray333))
            tvItemVipPrice?.setTextColor(mContext.resources.getColor(R.color.main_red))
            tvItemVipContent?.setTextColor(mContext.resources.getColor(R.color.main_red))
        } else {
            tvItemVipLevel?.setTextColor(mContext.resources.getColor(R.color.white))
            tvItemVipContent?.setTextColor(mContext.resources.getColor(R.color.textGray))
            tvItemVipPrice?.setTextColor(mContext.resources.getColor(R.color.textVip))
        }
    }


}
