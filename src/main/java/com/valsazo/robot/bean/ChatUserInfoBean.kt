/*
 * Wraps read-only user fields in Data under a BaseBean subclass; uid is an Int.
 */
package com.valsazo.robot.bean

import com.fennora.basic.bean.BaseBean

data class ChatUserInfoBean(val data: Data) : BaseBean() {
    data class Data(
        val head: String,
        val nickName: String,
        val uid: Int,
        val wx: String
    )
}
