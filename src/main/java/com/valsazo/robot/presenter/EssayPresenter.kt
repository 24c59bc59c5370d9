/*
 * Binds EssayActivity to BasicPresenter and adds no methods of its own.
 */
package com.valsazo.robot.presenter

import com.valsazo.robot.activity.EssayActivity
import com.fennora.basic.base.BasicPresenter

class EssayPresenter : BasicPresenter<EssayActivity>()
