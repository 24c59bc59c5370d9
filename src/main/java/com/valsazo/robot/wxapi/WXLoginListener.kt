/*
 * Reacts to WeChat login results. On success it sends the code to RequestManager with "yes" only
 * when WZManager.changeBindTag is "yes", otherwise "no". On an existing login it sends the code
 * with "no". Both paths clear the tag afterwards, so it applies to one attempt. On failure it
 * posts a WXStatusEvent on the default EventBus and shows the message as a toast.
 */
package com.valsazo.robot.wxapi

import com.valsazo.robot.bean.WXStatusEvent
import com.valsazo.robot.manager.RequestManager
import com.valsazo.robot.manager.WZManager
import com.fennora.basic.util.LgUtil
import com.fennora.basic.util.ToastUtil
import org.greenrobot.eventbus.EventBus

class WXLoginListener : IWXLoginListener {
    val TAG = WXLoginListener::class.java.simpleName
    var type: String = ""

    override fun wxLoginSuccess(code: String?) {
        LgUtil.e(TAG, "wxLoginSuccess: $")
        if ("yes".equals(WZManager.changeBindTag)) {
            RequestManager.wxLoginRequest(WXLoginUtil.WX_APP_ID, code, "yes")
        } else {
            RequestManager.wxLoginRequest(WXLoginUtil.WX_APP_ID, code, "no")
        }
        WZManager.changeBindTag = null
    }

    override fun wxAleardyLogin(code: String?, lmToken: String?) {
        LgUtil.e(TAG, "wxAleardyLogin: ")

        if ("no".equals(WZManager.changeBindTag)) {
            RequestManager.wxLoginRequest(WXLoginUtil.WX_APP_ID, code, "no")
        } else {
            RequestManager.wxLoginRequest(WXLoginUtil.WX_APP_ID, code, "no")
        }
        WZManager.changeBindTag = null
    }

    override fun wxLoginFailed(errorCode: Int, errorMsg: String?) {
        LgUtil.e(TAG, "wxLoginFailed: $errorMsg")
        // Failure leaves WZManager.changeBindTag set, so it still applies to the next login
        // result.
        EventBus.getDefault().post(WXStatusEvent(false, errorCode, errorMsg))
        ToastUtil.showToast(errorMsg)
    }
}
