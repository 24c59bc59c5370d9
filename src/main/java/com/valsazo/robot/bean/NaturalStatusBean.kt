/*
 * Extends BaseBean with one Data object holding naturalStatus as a String.
 */
package com.valsazo.robot.bean

import com.fennora.basic.bean.BaseBean

/**
 * 是否开启环境检测
 *
 */
data class NaturalStatusBean(
    val data: Data
) : BaseBean() {
    data class Data(
        val naturalStatus : String
    )
}
