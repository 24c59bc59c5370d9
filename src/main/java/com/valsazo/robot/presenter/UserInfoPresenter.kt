/*
 * Requests the user's info from ApiModel through requestData and hands a successful
 * ChatUserInfoBean to UserInfoActivity, or does nothing when no view is set.
 */
package com.valsazo.robot.presenter

import com.valsazo.robot.activity.UserInfoActivity
import com.valsazo.robot.bean.ChatUserInfoBean
import com.valsazo.robot.net.ApiModel
import com.fennora.basic.base.BasicPresenter
import com.fennora.basic.net.Callback

class UserInfoPresenter : BasicPresenter<UserInfoActivity>() {

    fun getUserInfo() {
        requestData(
                ApiModel.instance.getUserInfo(),
                object : Callback<ChatUserInfoBean>() {
                    override fun onSuceess(data: ChatUserInfoBean) {
                        mView?.getUserInfo(data)
                    }
                }
        )
    }
}
