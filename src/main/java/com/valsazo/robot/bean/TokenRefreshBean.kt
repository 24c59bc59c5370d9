/*
 * Wraps a refreshed token; both data and token may be null.
 */
package com.valsazo.robot.bean

import com.fennora.basic.bean.BaseBean

data class TokenRefreshBean(
    val data: Data?
) : BaseBean() {
    data class Data(
        val token: String?
    )
}
