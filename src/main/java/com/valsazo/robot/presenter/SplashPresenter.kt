/*
 * Binds SplashActivity to BasicPresenter and adds no methods of its own.
 */
package com.valsazo.robot.presenter

import com.valsazo.robot.activity.SplashActivity
import com.fennora.basic.base.BasicPresenter

class SplashPresenter : BasicPresenter<SplashActivity>()
