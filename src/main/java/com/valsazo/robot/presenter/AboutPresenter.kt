/*
 * Binds AboutActivity to BasicPresenter and adds no methods of its own.
 */
package com.valsazo.robot.presenter

import com.valsazo.robot.activity.AboutActivity
import com.fennora.basic.base.BasicPresenter

class AboutPresenter : BasicPresenter<AboutActivity>()
