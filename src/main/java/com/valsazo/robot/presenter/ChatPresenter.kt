/*
 * Lets ChatActivity send a question and clear the conversation context. Both calls go through
 * requestData with callbacks that report back to the view through null-safe mView calls.
 */
package com.valsazo.robot.presenter

import com.valsazo.robot.activity.ChatActivity
import com.valsazo.robot.net.ApiModel
import com.fennora.basic.base.BasicPresenter
import com.fennora.basic.bean.BaseBean
import com.fennora.basic.net.Callback

class ChatPresenter : BasicPresenter<ChatActivity>() {

    fun aiQuestionsAndAnswers(id: String, type: Int, question: String, position: Int) {
        // The third argument is passed as an empty string here, where CreatorContentPresenter
        // passes its number.
        requestData(
                ApiModel.instance.aiQuestionsAndAnswers(id, type, "", question),
                object : Callback<BaseBean>() {
                    override fun onSuceess(data: BaseBean) {
                        // A reply counts as an answer only when its code is 0; position is passed
                        // along so the view can update the matching message.
                        if (data.code == 0) {
                            mView?.aiQuestionsAndAnswers(data, position)
                        } else {
                            mView?.aiQuestionsAndAnswersFailed(data, position)
                        }
                    }

                    // After the base error handling runs, the view gets an empty message plus the
                    // position.
                    override fun onError() {
                        super.onError()
                        mView?.onError("", position)
                    }
                }
        )
    }

    fun clearContext() {
        requestData(
                ApiModel.instance.clearContext(),
                object : Callback<BaseBean>() {
                    override fun onSuceess(data: BaseBean) {
                        mView?.clearContext()
                    }
                }
        )
    }
}
