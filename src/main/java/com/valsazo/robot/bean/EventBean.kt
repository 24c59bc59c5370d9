/*
 * Plain data class carrying only a title string.
 */
package com.valsazo.robot.bean

data class EventBean(val title:String)
