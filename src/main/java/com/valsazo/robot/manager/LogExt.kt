package com.valsazo.robot.manager

import com.fennora.basic.util.LgUtil

/** Logs this text. */
fun String.l() = LgUtil.e(this)

/** Logs this text under the tag. */
fun String.e(tag: String) = LgUtil.e(tag, this)
