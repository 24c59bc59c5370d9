package com.valsazo.robot.util

import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSONObject
import com.valsazo.robot.bean.ChatMessagesBean
import com.valsazo.robot.logreport.LogAdType
import com.valsazo.robot.logreport.LogInnerType
import com.valsazo.robot.logreport.LogReportManager
import com.valsazo.robot.manager.logE
import com.valsazo.robot.net.ApiModel
import com.fennora.basic.base.BaseApplication
import com.fennora.basic.net.ScheTransFormer
import com.fennora.basic.util.SPUtils
import com.fennora.basic.util.SystemShared
import com.fennora.basic.util.ToastUtil

object GetHttpDataUtil {

    /**
     * onSuccess gets the raw reply object, which callers cast to the type they asked for.
     */
    interface OnSuccessAndFaultListener {
        fun onSuccess(result: Any)
        fun onFault()
    }

    /**
     * Sends the conversation to the API's chat; the listener gets the ResponseBase (code 200 =
     * the answer in data) on the main thread, or onFault when the request fails.
     */
    fun moonshotChat(messages: ArrayList<ChatMessagesBean>, listener: OnSuccessAndFaultListener) {
        ApiModel.instance.moonshotChat(messages).compose(ScheTransFormer())
            .subscribe({ listener.onSuccess(it) }, {
                "moonshotChat: ${it.message}".logE()
                // onFault carries no detail; the error's message is only logged.
                listener.onFault()
            })
    }

    /**
     * Logs an ad event: type 0 a show, 1 a click, 2 a request; adType is the helper's ad format.
     */
    fun reportAdReport(type: Int, platform: String, ritId: String, adUnitId: String, adType: String, ecpm: String, source: String) {
        // An adType matching no LogAdType sends nothing at all.
        val logAdType = LogAdType.values().firstOrNull { it.adtype == adType } ?: return
        // Any type other than 0 or 1, negatives included, counts as a request.
        val event = when (type) {
            0 -> LogReportManager.adShow
            1 -> LogReportManager.adClick
            else -> LogReportManager.adLoad
        }
        // The extra fields travel together as a single JSON string.
        val data = JSONObject()
        data["platform"] = platform
        data["ritId"] = ritId
        data["ecpm"] = ecpm
        data["source"] = source
        LogReportManager.sendAdEvent(logAdType, event, adType, adUnitId, data.toString())
    }

    /**
     * Asks the server which address this device reaches it from and keeps it as "out_net_ip".
     */
    fun getOutNetIP() {
        ApiModel.instance.getOutNetIP().compose(ScheTransFormer()).subscribe({
            // A null data keeps whatever address was stored before.
            if (it.data != null) SPUtils.put(BaseApplication.context, "out_net_ip", it.data!!)
        }, {
            "getOutNetIP: ${it.message}".logE()
        })
    }

    /**
     * Logs the start of a user's session, once the agreement is accepted.
     */
    fun start() {
        // Sent through the log SDK's worker, not the caller's thread.
        LogReportManager.sendInnerEvent(LogInnerType.S_START_APPLICATION_USER)
    }

    /**
     * Marks this device as a tester's, after the Mine tab's password.
     */
    fun setWhiteListHttp(activity: FragmentActivity) {
        // The flag stays until the app's data is cleared; nothing in this file turns it off.
        SystemShared.saveValue(activity, "white_list", true)
        ToastUtil.showToast("已开启测试模式")
    }
}
