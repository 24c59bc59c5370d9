package com.ixdara.news.event

/**
 * 字号更新事件
 */
data class FontAdjustmentEvent(val str: String)
