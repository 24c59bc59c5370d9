package com.valsazo.robot.bean

//支付回传
data class WXPayBean(
    val code: Int
)
