/*
 * Pairs an app's package string with its name; both stay mutable.
 */
package com.valsazo.robot.bean

data class AppListBean(var appPackage: String, var appName: String)
