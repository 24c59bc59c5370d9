package com.fennora.basic.util

import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Locale

class TimeUtilTest {

    @Test
    fun countdownsShowTheRemainingTimeAndTimestampsTheLocalTime() {
        // 125 000 ms is 2 min 5 s, so "02:05".
        assertEquals("02:05", TimeUtil.formatDate10(125_000))
        // 3 723 000 ms is 1 h 2 min 3 s, so "01:02:03".
        assertEquals("01:02:03", TimeUtil.formatDate11(3_723_000))
        assertEquals("00:15:00", TimeUtil.formatDate11(15 * 60_000L))

        val time = 1_700_000_000_000L
        // A timestamp is shown in the local time zone, so the expectation is formatted the same
        // way rather than written out.
        assertEquals(SimpleDateFormat("HH:mm:ss", Locale.CHINA).format(time), TimeUtil.formatDate11(time))
        assertEquals(SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(time), TimeUtil.formatDate(time))
    }
}
