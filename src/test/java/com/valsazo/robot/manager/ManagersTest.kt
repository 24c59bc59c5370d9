package com.valsazo.robot.manager

import com.valsazo.robot.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowProcess

@RunWith(RobolectricTestRunner::class)
class ManagersTest : AppTest() {

    @Test
    fun versionsAreComparedSegmentBySegment() {
        val wz = WZManager.getInstance()
        // 1 means the second version is newer and -1 the first; a missing segment counts as 0.
        assertEquals("1.2.1 is newer than 1.2", 1, wz.compareVersionName("1.2", "1.2.1"))
        assertEquals("2.0 is newer than 1.9.9", -1, wz.compareVersionName("2.0", "1.9.9"))
        assertEquals(0, wz.compareVersionName("1.2", "1.2.0"))
        // A non-numeric segment does not compare equal to a numeric one.
        assertNotEquals("1.0.beta is not 1.0.1", 0, wz.compareVersionName("1.0.beta", "1.0.1"))
    }

    @Test
    fun theAppMemoryIsItsResidentSize() {
        // Uses this JVM's real pid, so the memory read comes from a live process.
        ShadowProcess.setPid(ProcessHandle.current().pid().toInt())
        val memory = MyDeviceInfoManager.getAppMemory()
        assertTrue("VmRSS in kB, not $memory", memory!!.matches(Regex("[1-9][0-9]*")))
    }
}
