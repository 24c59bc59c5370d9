/*
 * Models a login result as one Data record of tokens, socket, user info, guest flag and a nested
 * Config, plus BaseBean's code and msg.
 */
package com.fennora.basic.bean

data class LoginBean(

    val data: Data,
) : BaseBean() {
    data class Data(
        val accessToken: String,
        val config: Config,
        val socket: String,
        val userInfo: UserBaseInfo,
        val webAccessToken: String,
        val errorKey: String,
        val isGuest:Boolean,
        val updateTime:String,
    )

    /**
     * Data refers to this type through its config field, and every setting in it is held as a
     * String.
     */
    data class Config(
        val recAt: String,
        val recChat: String,
        val recReply: String,
        val recSupport: String,
        val shock: String,
        val sound: String
    )

}
