/*
 * Pairs a content string with a role string; both stay mutable.
 */
package com.valsazo.robot.bean

data class ChatMessagesBean(var content: String, var role: String)
