/*
 * Holds a mutable list of access tokens, each paired with user info.
 */
package com.fennora.basic.bean

/**
 * des : 用户记录
 */

data class RecordUserBean(
    var datas: ArrayList<Data>
) {
    /**
     * Pairs one access token with its user base info.
     */
    data class Data(
        var accessToken: String,
        var userInfo: UserBaseInfo
    )
}
