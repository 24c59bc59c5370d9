/*
 * Binds EssayInfoActivity to BasicPresenter and adds no methods of its own.
 */
package com.valsazo.robot.presenter

import com.valsazo.robot.activity.EssayInfoActivity
import com.fennora.basic.base.BasicPresenter

class EssayInfoPresenter : BasicPresenter<EssayInfoActivity>()
