package com.valsazo.robot.bean

/**
 * Holds one mutable pkg string, which alone drives equals, hashCode and copy.
 */
data class UninstallMessage(var pkg: String)
