package com.valsazo.robot.bean

/**
 * 微信发起支付事件
 */
data class WXStatusEvent (
    var isSuccess: Boolean,
    var code:Int,
    var msg: String?,
)
