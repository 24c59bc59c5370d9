/*
 * Wraps one chat entry's Data in a BaseBean subclass; only answer, time and type must be passed
 * in.
 */
package com.valsazo.robot.bean

import com.fennora.basic.bean.BaseBean

data class ChatBean(val data: Data) : BaseBean() {
    /**
     * Unset fields default to isEnd true, id -1, msgId empty, and false for the other flags.
     */
    data class Data(var answer: String,
                         var time: Long,
                         var type: Int,
                         var isMe: Boolean = false,
                         var isSelect: Boolean = false,
                         var id:Long = -1,
                         var  msgId:String = "",
                         var isEnd:Boolean = true,
                         var isNow: Boolean = false
    )
}
