/*
 * Nests one ALIPAY_CONFIG group under data, holding three integers: trialNum, randomMin and
 * randomMax.
 */
package com.valsazo.robot.bean

import com.fennora.basic.bean.BaseBean

data class InnerConfigBean(val data: Data) : BaseBean() {
    data class Data(
        val ALIPAY_CONFIG: ALIPAYCONFIG
    )

    data class ALIPAYCONFIG(
        val trialNum: Int,
        val randomMin: Int,
        val randomMax: Int
    )

}
