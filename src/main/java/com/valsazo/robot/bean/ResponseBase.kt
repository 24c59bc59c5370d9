package com.valsazo.robot.bean

/**
 * A reply whose data is typed by the call: code 200 is success.
 */
open class ResponseBase<T>(
    var code: Int = 0,
    var msg: String = "",
    var data: T? = null
)
