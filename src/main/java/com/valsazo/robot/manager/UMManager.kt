/*
 * Forwards LogInnerType events to Umeng's MobclickAgent, using each type's ocode as the event id,
 * optionally with one string parameter.
 */
package com.valsazo.robot.manager

import android.content.Context
import com.valsazo.robot.logreport.LogInnerType
import com.umeng.analytics.MobclickAgent

object UMManager {

    fun onEvent(context: Context?, type: LogInnerType) {
        MobclickAgent.onEvent(context, type.ocode)
    }

    fun onEvent(context: Context?, type: LogInnerType, param: String?) {
        MobclickAgent.onEvent(context, type.ocode, param)
    }

}
