package com.ixdara.news.event

/**
 * @Title: 激活事件
 */
data class ActiveEvent(
    var isActive: Boolean,
    var source: Int
)
