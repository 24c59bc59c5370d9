/*
 * Fetches the encryption list from the server and reloads WZManager's cache with it, recording in
 * hadCallEnList whether the last fetch succeeded. The success callback runs only on a successful
 * response, after the cache is refreshed, which is what RequestManager waits on before retrying a
 * login.
 */
package com.valsazo.robot.manager

import com.valsazo.robot.bean.EncryptBean
import com.valsazo.robot.net.ApiModel
import com.fennora.basic.net.ScheTransFormer
import com.fennora.basic.util.LgUtil
import io.reactivex.disposables.CompositeDisposable

object EncryptionManager {
    val mCompositeDisposable: CompositeDisposable? = CompositeDisposable()
    fun getAppEncList(success: (EncryptBean) -> Unit) {
        val appEncList = ApiModel.getInstance().appEncList
        // If appEncList is null, nothing is subscribed and success is never called.
        appEncList?.compose(ScheTransFormer())?.subscribe({ o ->
            if (null != o) {
                // Clearing before saving means entries missing from the new list do not survive.
                WZManager.getInstance().enclistCacheMap.clear()
                WZManager.getInstance().saveEnclistToCacheMap(o.data)
            }
            WZManager.getInstance().hadCallEnList = true
            success(o)
        }, {
            WZManager.getInstance().hadCallEnList = false
            try {
                if (it?.message?.isNotEmpty() == true) {
                    LgUtil.e("OkHttpTAG", "onError: ${it?.message}")
                }
            } catch (e: Exception) {
            }
        })?.let {
            mCompositeDisposable?.add(
                it
            )
        }
    }
}
