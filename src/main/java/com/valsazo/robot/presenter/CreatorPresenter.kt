/*
 * Requests the creator list from ApiModel through requestData and passes a successful result to
 * CreatorFragment, or does nothing when no view is set.
 */
package com.valsazo.robot.presenter

import com.valsazo.robot.bean.CreatorListBean
import com.valsazo.robot.fragment.CreatorFragment
import com.valsazo.robot.net.ApiModel
import com.fennora.basic.base.BasicPresenter
import com.fennora.basic.net.Callback

class CreatorPresenter : BasicPresenter<CreatorFragment>() {

    fun getCreatorList() {
        requestData(
                ApiModel.instance.getCreatorList(),
                object : Callback<CreatorListBean>() {
                    override fun onSuceess(data: CreatorListBean) {
                        mView?.getCreatorList(data)
                    }
                }
        )
    }
}
