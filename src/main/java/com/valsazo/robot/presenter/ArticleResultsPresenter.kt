/*
 * Sends one question as a single "user" message through GetHttpDataUtil.moonshotChat and reports
 * the answer, or the server message, to ArticleResultsActivity.
 */
package com.valsazo.robot.presenter

import com.valsazo.robot.activity.ArticleResultsActivity
import com.valsazo.robot.bean.ChatMessagesBean
import com.valsazo.robot.bean.ResponseBase
import com.valsazo.robot.util.GetHttpDataUtil
import com.fennora.basic.base.BasicPresenter
import com.fennora.basic.bean.BaseBean

class ArticleResultsPresenter : BasicPresenter<ArticleResultsActivity>() {

    fun aiQuestionsAndAnswers(question: String) {
        val list : ArrayList<ChatMessagesBean> = ArrayList()
        list.add(ChatMessagesBean(question, "user"))
        GetHttpDataUtil.moonshotChat(list, object : GetHttpDataUtil.OnSuccessAndFaultListener{
            override fun onSuccess(result: Any) {
                // The listener hands back Any, so the result is cast to ResponseBase, and on
                // success data is read as the answer String.
                val responseBase = result as ResponseBase<*>
                // Only code 200 counts as success, and the answer is then wrapped in a BaseBean
                // with code 0; any other code passes msg to the failure callback.
                if(responseBase.code==200){
                    mView?.aiQuestionsAndAnswers(BaseBean(0, responseBase.data as String))
                }else{
                    mView?.aiQuestionsAndAnswersFailed(BaseBean(0, responseBase.msg))
                }
            }

            override fun onFault() {
            }

        })
    }
}
