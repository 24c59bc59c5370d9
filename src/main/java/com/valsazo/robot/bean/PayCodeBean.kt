/*
 * Extends BaseBean with one Data object holding orderStr as a String.
 */
package com.valsazo.robot.bean

import com.fennora.basic.bean.BaseBean

/**
 * 获取支付码
 *
 */
data class PayCodeBean(
    val data: Data
) : BaseBean() {
    data class Data(
        val orderStr: String
    )
}
