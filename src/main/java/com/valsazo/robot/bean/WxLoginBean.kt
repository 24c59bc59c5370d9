/*
 * Models a login response: one data object carrying profile, token, uid and status strings, where
 * only hardwareInfo may be null.
 */
package com.valsazo.robot.bean

import com.fennora.basic.bean.BaseBean

data class WxLoginBean(val data: Data) : BaseBean() {
    data class Data(
        val hardwareInfo: String?,
        val hasphone: String,
        val headimg: String,
        val nickname: String,
        val token: String,
        val uid: String,
        val loginstatus: String
    )
}
