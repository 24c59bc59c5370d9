package com.valsazo.robot.topon

import com.fennora.basic.util.LgUtil

/**
 * The ad helpers' log.
 */
object Logger {
    private const val TAG = "TopOn"

    /**
     * tag defaults to TopOn; w always logs under TopOn.
     */
    fun e(msg: String, tag: String = TAG) = LgUtil.e(tag, msg)

    fun w(msg: String) = LgUtil.w(TAG, msg)
}
