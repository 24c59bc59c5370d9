/*
 * Open base class that gives its subclasses a mutable code, defaulting to 0, and a msg.
 */
package com.fennora.basic.bean

open class BaseBean(

    var code: Int = 0,

    var msg: String = ""
)
