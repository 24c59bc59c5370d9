/*
 * Collects shared keys, state codes and flags in one singleton; @JvmField members appear to Java
 * as plain static fields, the others through generated accessors, and every var can be reassigned
 * at runtime.
 */
package com.fennora.basic.constants

object Constants {

    @JvmField var SUCCESS = 0
    /**用户登录  微信app_id*/
    @JvmField var WXAPP_ID = "WX_APP_ID_PLACEHOLDER"


    @JvmField var token = "token"

    /**打电话弹框的状态 "0"表示接通弹框*/
    @JvmField var CallOUT_STATE = 0
    /**
     * Incoming uses 1, distinct from the outgoing state's 0, so the two dialog states can be told
     * apart by value.
     */
    @JvmField var CallINCOMING_STATE = 1
    /**用户id  */
    @JvmField var USERNAME = "username"
    @JvmField var USERPHONE = "userphone"

    /**通讯录缓存key*/
    @JvmField var CONTACT_LIST = "contactlist"


    /**activity间 证书的传递 仅适用于跳转页面时获取证书*/
    val CERT = "cert"
    val CERT_TITLE = "cert_title"
    val CERT_ID = "certid"



    /**注销登录eventbus的tag */
    var LOGOUT = 1001
    /**未知异常*/
    var UNKOWN = 1002
    /**签名为空*/
    var NULLSIGN = 1003
    /**签名错误*/
    var ERRORSIGN = 1004
    /**未知token*/
    var TOKENUNKOWN = 1005
    /**token错误*/
    var TOKENERROR = 1006
    /**token过期*/
    var TOKENOVER = 1007
    /**接口不存在或地址有误*/
    var NULL = 1008


    /**是否已经跳过启动页*/
    var notFirst: Boolean = false

    /**开机启动页，针对每个app设置一种启动页可能*/
    var splashId: Int = 0




    /**登录有效期短信验证刷新token的注销广播*/
    val ACTION_LOGOUT = "action_logout"
    /**强制刷新token的注销广播*/
    val ACTION_FREEZE = "action_freeze"

}
