/*
 * Wraps a list of entries, each pairing a pid and url with needsign and status strings.
 */
package com.valsazo.robot.bean

import com.fennora.basic.bean.BaseBean

data class EncryptBean(val data: List<Data>) : BaseBean() {
    data class Data(
        val needsign: String,
        val pid: Int,
        val status: String,
        val url: String
    )

}
