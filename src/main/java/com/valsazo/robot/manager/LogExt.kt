package com.valsazo.robot.manager

import com.fennora.basic.util.LgUtil

/** Logs this text. */
fun String.logE() = LgUtil.e(this)

/** Logs this text under the tag. */
fun String.logE(tag: String) = LgUtil.e(tag, this)
