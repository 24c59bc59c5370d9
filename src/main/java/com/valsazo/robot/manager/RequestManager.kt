/*
 * Sends the WeChat login request and applies its result. On a zero code it stores the user record,
 * uid, token and login status in SPUtils, puts the token into the request headers, calls
 * changeService and posts a success WXStatusEvent; a nonzero code only shows the server message.
 * Errors post a failed WXStatusEvent. For the two HTTP messages checked, the encryption list is
 * refetched and the same login is retried with identical arguments.
 */
package com.valsazo.robot.manager

import com.valsazo.robot.base.BaseHeadInfo
import com.valsazo.robot.bean.WXStatusEvent
import com.valsazo.robot.bean.WxLoginBean
import com.valsazo.robot.net.ApiModel
import com.fennora.basic.base.BaseApplication
import com.fennora.basic.util.JsonUtil
import com.fennora.basic.util.LgUtil
import com.fennora.basic.util.SPUtils
import com.fennora.basic.util.ToastUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

object RequestManager {
    private val mCompositeDisposable: CompositeDisposable? = CompositeDisposable()
    /**
     *微信登录
     */
    fun wxLoginRequest(wxAppId: String, code: String?, changeBindYes: String?) {
        // code must be non-null, because the !! throws before any request is created.
        ApiModel.getInstance().wxlogin(changeBindYes, wxAppId, code!!)
            .compose<WxLoginBean> { t: Observable<WxLoginBean> ->
                t.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
            ?.subscribe({
                if (it.code != 0) {
                    ToastUtil.showToast(it.msg)
                } else {
                    SPUtils.put(BaseApplication.context, "wx_user_info", JsonUtil.parseObjToJson(it)!!)
                    SPUtils.put(BaseApplication.context, "user_uid", it.data.uid)
                    SPUtils.put(BaseApplication.context, "user_token", it.data.token)//微信token

                    BaseHeadInfo.updateHeaderValue("WZ_TOKEN", it.data.token)
                    SPUtils.put(
                        BaseApplication.context,
                        "key_lm_login_token",
                        it.data.loginstatus
                    )//账号的登录状态
                    ApiModel.getInstance().changeService()
                    EventBus.getDefault().post(WXStatusEvent(true, 0, null))
                    BaseHeadInfo.refreshHeaderValue()
                }
            }) {
                LgUtil.e("TAG", "onError: ")
                // The failure event is posted even when a retry follows.
                EventBus.getDefault().post(WXStatusEvent(false, 0, it?.message))
                try {
                    // The match is exact, trailing space included, so "HTTP 800" without it does
                    // not retry. The retry happens only if the list fetch succeeds, since
                    // getAppEncList calls its callback on success alone.
                    if (it?.message.equals("HTTP 800 ") || it?.message.equals("HTTP 600 ")) {
                        EncryptionManager.getAppEncList {
                            wxLoginRequest(wxAppId, code, changeBindYes)
                        }
                    }
                    if (it?.message?.isNotEmpty() == true) {
                        LgUtil.e("OkHttpTAG", "onError: ${it?.message}")
                    }
                } catch (e: Exception) {
                }
            }
            ?.let { mCompositeDisposable?.add(it) }

    }
}
