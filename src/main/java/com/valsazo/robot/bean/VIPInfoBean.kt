/*
 * Models a membership response whose Data carries an expiry date, a member flag and a list of
 * plans; every class is Serializable.
 */
package com.valsazo.robot.bean

import com.fennora.basic.bean.BaseBean
import java.io.Serializable

data class VIPInfoBean(
    val data: Data
) : BaseBean() , Serializable {
    data class Data(
        val expirationDate: String,
        val isMember: Int,
        val memberList: List<Member>
    ):Serializable
    /**
     * One plan entry; select is its only mutable field and defaults to false.
     */
    data class Member(
        val amount: Double,
        val title: String,
        val memberType: Int,
        val desc: String,
        val oldPrice: Double?,
        val btn: String,
        val tips: String,
        var select: Boolean = false,
        val timeOutAmount: Double?,
    ):Serializable
}
