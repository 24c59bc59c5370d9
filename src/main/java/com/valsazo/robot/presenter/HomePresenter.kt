/*
 * Backs HomeFragment in three ways: it loads the know-all list and clears the context through
 * ApiModel and requestData, and it asks questions through GetHttpDataUtil.moonshotChat. Each
 * result goes to the view through null-safe mView calls.
 */
package com.valsazo.robot.presenter

import com.valsazo.robot.bean.ChatMessagesBean
import com.valsazo.robot.bean.KnowAllListBean
import com.valsazo.robot.bean.ResponseBase
import com.valsazo.robot.fragment.HomeFragment
import com.valsazo.robot.net.ApiModel
import com.valsazo.robot.util.GetHttpDataUtil
import com.fennora.basic.base.BasicPresenter
import com.fennora.basic.bean.BaseBean
import com.fennora.basic.net.Callback

class HomePresenter : BasicPresenter<HomeFragment>() {


    fun getKnowAllList() {
        requestData(
                ApiModel.instance.getKnowAllList(),
                object : Callback<KnowAllListBean>() {
                    override fun onSuceess(data: KnowAllListBean) {
                        mView?.getKnowAllList(data)
                    }
                }
        )
    }

    /**
     * id and type are not read here; only question is sent, as a single "user" message, and
     * position is passed back with every outcome.
     */
    fun aiQuestionsAndAnswers(id: String, type: Int, question: String, position: Int) {
        val list : ArrayList<ChatMessagesBean> = ArrayList()
        list.add(ChatMessagesBean(question, "user"))
        GetHttpDataUtil.moonshotChat(list, object : GetHttpDataUtil.OnSuccessAndFaultListener{
            override fun onSuccess(result: Any) {
                val responseBase = result as ResponseBase<*>
                // Code 200 is success, and the String in data is wrapped in a BaseBean with code
                // 0; any other code forwards msg as a failure.
                if(responseBase.code==200){
                    mView?.aiQuestionsAndAnswers(BaseBean(0, responseBase.data as String), position)
                }else{
                    mView?.aiQuestionsAndAnswersFailed(BaseBean(0, responseBase.msg), position)
                }
            }

            // A fault reaches the view as an empty message together with the position.
            override fun onFault() {
                mView?.onError("", position)
            }

        })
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
