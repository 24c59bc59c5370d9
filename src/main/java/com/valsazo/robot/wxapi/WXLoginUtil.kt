package com.valsazo.robot.wxapi

import android.content.Context
import com.fennora.basic.util.ToastUtil
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WXLoginUtil {

    /** The app's id at WeChat's open platform. */
    const val WX_APP_ID = "WX_APP_ID_PLACEHOLDER"

    /**
     * Asks WeChat for a login code; WeChat answers through WXEntryActivity. Without WeChat
     * installed the user is told so.
     */
    fun login(context: Context?) {
        // With true, the SDK checks the app's signature.
        val api = WXAPIFactory.createWXAPI(context, WX_APP_ID, true)
        if (!api.isWXAppInstalled) {
            ToastUtil.showToast("您还未安装微信客户端")
            return
        }
        api.registerApp(WX_APP_ID)
        val req = SendAuth.Req()
        // snsapi_userinfo lets the server read the user's WeChat profile with the code.
        req.scope = "snsapi_userinfo"
        // WeChat returns the state in its response.
        req.state = "wechat_login"
        api.sendReq(req)
    }
}
