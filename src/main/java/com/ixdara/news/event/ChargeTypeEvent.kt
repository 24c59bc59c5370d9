package com.ixdara.news.event

/**
 *收费类型事件
 */
data class ChargeTypeEvent(val str: String)
