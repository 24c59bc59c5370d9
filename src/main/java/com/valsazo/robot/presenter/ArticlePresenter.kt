/*
 * Binds ArticleActivity to BasicPresenter and adds no methods of its own.
 */
package com.valsazo.robot.presenter

import com.valsazo.robot.activity.ArticleActivity
import com.fennora.basic.base.BasicPresenter

class ArticlePresenter : BasicPresenter<ArticleActivity>()
