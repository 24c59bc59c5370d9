/*
 * Sends a question with an extra number to the server for CreatorActivity and reports an answer, a
 * failed reply or an error message back to the view.
 */
package com.valsazo.robot.presenter

import com.valsazo.robot.activity.CreatorActivity
import com.valsazo.robot.net.ApiModel
import com.fennora.basic.base.BasicPresenter
import com.fennora.basic.bean.BaseBean
import com.fennora.basic.net.Callback

class CreatorContentPresenter : BasicPresenter<CreatorActivity>() {

    fun aiQuestionsAndAnswers(id: String, type: Int, question: String, number: String) {
        // number fills the third argument of aiQuestionsAndAnswers, which ChatPresenter leaves
        // empty.
        requestData(
                ApiModel.instance.aiQuestionsAndAnswers(id, type, number, question),
                object : Callback<BaseBean>() {
                    override fun onSuceess(data: BaseBean) {
                        if (data.code == 0) {
                            mView?.aiQuestionsAndAnswers(data)
                        } else {
                            mView?.aiQuestionsAndAnswersFailed(data)
                        }
                    }

                    // The error reaches the view only when both the exception and its message are
                    // non-null.
                    override fun onError(exception: Throwable?) {
                        super.onError(exception)
                        exception?.message?.let { mView?.onError(it) }
                    }
                }
        )
    }
}
