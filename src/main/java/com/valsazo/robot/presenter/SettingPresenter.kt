/*
 * Sends a log-out request through requestData and tells SettingActivity once the call succeeds,
 * whatever the body holds.
 */
package com.valsazo.robot.presenter

import com.valsazo.robot.activity.SettingActivity
import com.valsazo.robot.net.ApiModel
import com.fennora.basic.base.BasicPresenter
import com.fennora.basic.bean.BaseBean
import com.fennora.basic.net.Callback

class SettingPresenter : BasicPresenter<SettingActivity>() {

    fun logOut() {
        requestData(
                ApiModel.instance.logOut(),
                object : Callback<BaseBean>() {
                    override fun onSuceess(data: BaseBean) {
                        mView?.logOut()
                    }
                }
        )
    }
}
