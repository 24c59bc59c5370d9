package com.fennora.basic.encrypt

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import com.valsazo.robot.AppTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class YrysEncrypUtilTest : AppTest() {

    @Test
    fun thePkgKeyValueComesFromTheNativeLibrary() {
        val util = YrysEncrypUtil()
        val value = util.encryp("AB:CD_token")
        assertEquals(16, value.length)
        assertEquals(value, YrysEncrypUtil().encryp("AB:CD_token"))
        assertNotEquals(value, util.encryp("AB:CD_other"))
    }
}
