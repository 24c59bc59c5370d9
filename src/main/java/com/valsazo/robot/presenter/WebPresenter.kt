/*
 * Binds WebActivity to BasePresenter and adds no methods of its own.
 */
package com.valsazo.robot.presenter

import com.valsazo.robot.activity.WebActivity
import com.fennora.basic.base.BasePresenter

class WebPresenter : BasePresenter<WebActivity>()
