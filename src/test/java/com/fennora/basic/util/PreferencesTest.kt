package com.fennora.basic.util

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import com.valsazo.robot.AppTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferencesTest : AppTest() {

    /**
     * SPUtils and SystemShared both write into this application's preferences.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun spUtilsKeepsEachTypeUntilCleared() {
        SPUtils.put(context, "user_token", "t1")
        SPUtils.put(context, "count", 3)
        SPUtils.put(context, "vip", true)
        SPUtils.put(context, "price", 1.5)
        assertEquals("t1", SPUtils.get(context, "user_token", ""))
        // Each value is read back with a default of its own type.
        assertEquals(3, SPUtils.get<Int>(context, "count", 0))
        assertEquals(true, SPUtils.get(context, "vip", false))
        assertEquals(1.5, SPUtils.get(context, "price", 0.0), 0.0)
        // A null context gives null, not the default; SystemShared gives the default in the same
        // case.
        assertNull("a null context reads nothing", SPUtils.get(null, "user_token", ""))

        // clear removes every key, so reads fall back to their defaults.
        SPUtils.clear(context)
        assertEquals("", SPUtils.get(context, "user_token", ""))
        assertEquals(0, SPUtils.get<Int>(context, "count", 0))
    }

    @Test
    fun systemSharedGivesTheDefaultUntilAValueIsSaved() {
        // Nothing has been saved yet, so each read returns the default it was given.
        assertEquals("https://default/", SystemShared.getValue(context, "url", "https://default/"))
        assertEquals(true, SystemShared.getValue(context, "CANPERMISSION", true))
        assertEquals("no context, no value", "d", SystemShared.getValue(null, "url", "d"))

        SystemShared.saveValue(context, "CANPERMISSION", false)
        SystemShared.saveValue(context, "url", "http://127.0.0.1:8080/")
        assertFalse(SystemShared.getValue(context, "CANPERMISSION", true))
        assertEquals("http://127.0.0.1:8080/", SystemShared.getValue(context, "url", "https://default/"))
        // SystemShared writes to a file of its own: the url saved above stays invisible to
        // SPUtils.
        assertEquals("SPUtils keeps its own file", "", SPUtils.get(context, "url", ""))
    }
}
