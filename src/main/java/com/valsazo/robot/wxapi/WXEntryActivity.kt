/*
 * Declares the entry activity as a plain subclass of BaseWXEntryActivity.
 */
package com.valsazo.robot.wxapi

class WXEntryActivity : BaseWXEntryActivity()
