/*
 * Binds MainActivity to BasicPresenter and adds no methods of its own.
 */
package com.valsazo.robot.presenter

import com.valsazo.robot.activity.MainActivity
import com.fennora.basic.base.BasicPresenter

class MainPresenter : BasicPresenter<MainActivity>()
