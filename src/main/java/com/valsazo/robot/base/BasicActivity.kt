package com.valsazo.robot.base

import android.os.Bundle
import com.valsazo.robot.App
import com.fennora.basic.base.BaseActivity
import com.fennora.basic.base.BasePresenter
import com.fennora.basic.base.BaseView
import com.fennora.basic.util.LgUtil

/**
 * Base of the app's screens: BaseActivity, tracked by App from onCreate to onDestroy so that
 * App.finishAllActivity reaches it.
 */
abstract class BasicActivity<V : BaseView, T : BasePresenter<V>> : BaseActivity<V, T>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added after super.onCreate and removed after super.onDestroy, so App tracks the screen
        // for its whole lifetime.
        App.doForCreate(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        App.doForFinish(this)
    }

    fun Loge(tag: String, msg: String) {
        LgUtil.e(tag, msg)
    }
}
