/*
 * Holds a subscription center payload on top of BaseBean, grouping barrage and comment entries,
 * member plans, tips and the current user under one Data object.
 */
package com.valsazo.robot.bean

import com.fennora.basic.bean.BaseBean

data class SubscriptionCenterListBean(
    val data: Data
) : BaseBean() {
    data class Data(
        val barrage: List<Barrage>,
        val comment: List<Comment>,
        val memberList: List<Member>,
        val tips: List<Tip>,
        val user: User
    )

    data class Barrage(
        val content: String,
        val head: String,
        val name: String
    )

    data class Comment(
        val content: String,
        val head: String,
        val name: String
    )

    /**
     * One purchasable plan; select is the only mutable field, defaults to false and can be changed
     * after construction, while oldPrice, tips and timeOutAmount may be null.
     */
    data class Member(
        val amount: String,
        val btn: String,
        val desc: String,
        val memberType: Int,
        val oldPrice: Double?,
        val tips: String?,
        val title: String,
        var select: Boolean = false,
        val timeOutAmount: Double?
    )

    data class Tip(
        val describe: String,
        val sort: Int,
        val title: String
    )

    /**
     * isMember is kept as a String, and expirationDate may be null.
     */
    data class User(
        val expirationDate: String?,
        val head: String,
        val isMember: String,
        val nickName: String
    )
}
