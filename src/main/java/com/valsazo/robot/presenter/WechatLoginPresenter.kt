/*
 * Binds WechatLoginActivity to BasicPresenter and adds no methods of its own.
 */
package com.valsazo.robot.presenter

import com.valsazo.robot.activity.WechatLoginActivity
import com.fennora.basic.base.BasicPresenter

class WechatLoginPresenter : BasicPresenter<WechatLoginActivity>()
