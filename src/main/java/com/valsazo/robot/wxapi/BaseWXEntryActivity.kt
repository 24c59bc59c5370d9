package com.valsazo.robot.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.fennora.basic.base.BaseApplication
import com.fennora.basic.util.SPUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Where WeChat answers a login: the SendAuth result goes to a WXLoginListener, then this screen
 * closes.
 */
open class BaseWXEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var api: IWXAPI
    /**
     * Swap this in before WeChat answers to receive the outcome elsewhere.
     */
    var listener: IWXLoginListener = WXLoginListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, WXLoginUtil.WX_APP_ID, false)
        // An intent WeChat doesn't recognise has no answer, so the screen closes.
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent returning the newest intent.
        setIntent(intent)
        if (!api.handleIntent(intent, this)) finish()
    }

    override fun onReq(req: BaseReq?) {
        // Requests from WeChat are not handled; the screen just closes.
        finish()
    }

    override fun onResp(resp: BaseResp?) {
        if (resp is SendAuth.Resp) {
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    // "0" means no login token is stored. Any other value is handed on as lmToken.
                    val loginStatus: String = SPUtils[BaseApplication.context, "key_lm_login_token", "0"]
                    if (loginStatus == "0") listener.wxLoginSuccess(resp.code)
                    else listener.wxAleardyLogin(resp.code, loginStatus)
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> listener.wxLoginFailed(resp.errCode, "已取消微信登录")
                BaseResp.ErrCode.ERR_AUTH_DENIED -> listener.wxLoginFailed(resp.errCode, "微信授权被拒绝")
                else -> listener.wxLoginFailed(resp.errCode, resp.errStr ?: "微信登录失败")
            }
        }
        // Reached after every response, including those that are not SendAuth.
        finish()
    }
}
