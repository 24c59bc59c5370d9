/*
 * Drives VIPActivity's payments. It loads the subscription plans, then asks the server for a pay
 * code or for WeChat transaction data for a chosen member type. Failed replies are shown as a
 * toast instead of reaching the view.
 */
package com.valsazo.robot.presenter

import com.valsazo.robot.App
import com.valsazo.robot.activity.VIPActivity
import com.valsazo.robot.bean.PayCodeBean
import com.valsazo.robot.bean.SubscriptionCenterListBean
import com.valsazo.robot.bean.WechatCodeBean
import com.valsazo.robot.net.ApiModel
import com.valsazo.robot.view.MyToast
import com.fennora.basic.base.BasicPresenter
import com.fennora.basic.net.Callback

class VIPPresenter : BasicPresenter<VIPActivity>() {

    fun getSubscriptionCenterList() {
        requestData(
                ApiModel.instance.getSubscriptionCenterList(),
                object : Callback<SubscriptionCenterListBean>() {
                    override fun onSuceess(data: SubscriptionCenterListBean) {
                        mView?.getSubscriptionCenterList(data)
                    }
                }
        )
    }

    /**
     * memberType and the nullable timeOutAmount go to the server unchanged.
     */
    fun getSignAndPayCode(memberType: Int, timeOutAmount: Double?) {
        requestData(
                ApiModel.instance.getSignAndPayCode(memberType, timeOutAmount),
                object : Callback<PayCodeBean>() {
                    override fun onSuceess(data: PayCodeBean) {
                        // Only code 0 reaches the view; any other code shows the server's msg in a
                        // toast.
                        if (data.code == 0) {
                            mView?.getSignAndPayCode(data)
                        } else {
                            // The toast is built from App.context and is skipped when that context
                            // is null.
                            App.context?.let { MyToast(it).showToast(data.msg) }
                        }
                    }
                }
        )
    }

    /**
     * Follows the same code 0 rule as getSignAndPayCode, but a successful WechatCodeBean goes to
     * wechatPay.
     */
    fun wxTransactionsApp(memberType: Int, timeOutAmount: Double?) {
        requestData(
                ApiModel.instance.wxTransactionsApp(memberType, timeOutAmount),
                object : Callback<WechatCodeBean>() {
                    override fun onSuceess(data: WechatCodeBean) {
                        if (data.code == 0) {
                            mView?.wechatPay(data)
                        } else {
                            App.context?.let { MyToast(it).showToast(data.msg) }
                        }
                    }
                }
        )
    }
}
