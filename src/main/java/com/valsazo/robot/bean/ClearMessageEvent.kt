/*
 * Immutable single-flag value; data class equality compares only isAll.
 */
package com.valsazo.robot.bean

data class ClearMessageEvent(val isAll:Boolean)
