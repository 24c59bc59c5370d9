/*
 * Requests the private secretary list from ApiModel through requestData and hands a successful
 * result to AssistantFragment; the mView?. call skips delivery when no view is set.
 */
package com.valsazo.robot.presenter

import com.valsazo.robot.bean.PrivateSecretaryListBean
import com.valsazo.robot.fragment.AssistantFragment
import com.valsazo.robot.net.ApiModel
import com.fennora.basic.base.BasicPresenter
import com.fennora.basic.net.Callback

class AssistantPresenter : BasicPresenter<AssistantFragment>() {

    fun getPrivateSecretaryList() {
        requestData(ApiModel.instance.getPrivateSecretaryList(),
                object : Callback<PrivateSecretaryListBean>() {
                    override fun onSuceess(data: PrivateSecretaryListBean) {
                        mView?.getPrivateSecretaryList(data)
                    }
                }
        )
    }

}
