/*
 * Base activity that reports each instance to App when it is created and again when it is
 * destroyed, so subclasses share this lifecycle bookkeeping.
 */
package com.valsazo.robot.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.valsazo.robot.App
import com.fennora.basic.util.SPUtils

abstract class KindBasicActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var userType = SPUtils.get(this, "native_user_status", "-1")


        App.doForCreate(this);
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the doForCreate call made in onCreate.
        App.doForFinish(this);
    }
}
