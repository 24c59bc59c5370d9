package com.fennora.basic.util

/**
 * 86,400,000 ms; formatDate11 treats anything below it as a duration.
 */
private const val DAY_MILLIS = 24 * 60 * 60 * 1000L

object TimeUtil {

    /**
     * A countdown's remaining time as minutes and seconds: 125,000 ms gives "02:05".
     */
    @JvmStatic
    fun formatDate10(millis: Long): String {
        val seconds = millis / 1000
        // Minutes are not capped at 59: 3,725,000 ms gives "62:05".
        return String.format("%02d:%02d", seconds / 60, seconds % 60)
    }

    /**
     * "HH:mm:ss". Under a day the value is a remaining duration (3,723,000 ms gives "01:02:03");
     * otherwise it is a point in time, shown in the device's zone.
     */
    @JvmStatic
    fun formatDate11(millis: Long): String =
        if (millis < DAY_MILLIS) DateUtils.format(millis) else DateUtils.formatTime(millis)

    /**
     * "yyyy-MM-dd HH:mm" of a point in time.
     */
    @JvmStatic
    fun formatDate(millis: Long): String = DateUtils.formatDateAndTime(millis)
}
