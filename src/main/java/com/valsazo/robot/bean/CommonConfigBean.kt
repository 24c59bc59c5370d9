/*
 * Plain class, not a data class, so equality compares references.
 */
package com.valsazo.robot.bean

class CommonConfigBean( var configKey: String, var configValue: String, var name: String, var remark: String)
