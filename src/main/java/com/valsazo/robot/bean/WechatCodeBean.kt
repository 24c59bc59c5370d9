/*
 * Wraps a Data payload of seven string fields, including sign and prepayId, carried in a BaseBean
 * response.
 */
package com.valsazo.robot.bean

import com.fennora.basic.bean.BaseBean

data class WechatCodeBean(
    val data: Data
) : BaseBean() {
    data class Data(
        val appId: String,
        val nonceStr: String,
        val packageValue: String,
        val partnerId: String,
        val prepayId: String,
        val sign: String,
        val timeStamp: String
    )
}
