/*
 * Date and time helpers built on SimpleDateFormat and Calendar. The formatters turn epoch
 * milliseconds into strings or numeric fields, formatToLong parses a string back to milliseconds,
 * and the week methods map Calendar.DAY_OF_WEEK to Chinese weekday names. Every formatter is a
 * local created per call, so none is shared between threads. Only format() pins GMT+00:00; the
 * others use the device's default time zone.
 */
package com.fennora.basic.util;

import android.annotation.SuppressLint;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

    @SuppressLint("SimpleDateFormat")
    public static String formatTimeSimple(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
        return simpleDateFormat.format(time);
    }


    @SuppressLint("SimpleDateFormat")
    public static String format(long time) {
        // With UTC as the zone, the value is rendered as a duration: 3725000 ms formats as
        // "01:02:05". Durations of 24 hours or more wrap back to the hour of the day.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        return simpleDateFormat.format(time);
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatTime(long time) {
        // Uses the same pattern as format() but in the default zone, so it shows the instant's
        // clock time rather than a duration.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
        return simpleDateFormat.format(time);
    }

    public static String formatDateAndTime(long date) {
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        return format1.format(date);
    }

    public static String formatDateforImg(long date) {
        SimpleDateFormat format1 = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA);
        // Year through millisecond appear as one run of digits after the "tcy_" prefix.
        return "tcy_" + format1.format(date);
    }

    public static String formatDate(long date) {
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return format1.format(date);
    }


    /**
     * ================================================
     * 方法摘要：formatToLong 根据传进来的时间
     * ================================================
     */
    public static long formatToLong(String date, String pattern) {
        // Parses date with the given pattern in the default zone and returns epoch milliseconds. A
        // ParseException returns 0.
        DateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        Date d = null;
        try {
            d = format.parse(date);
            Calendar cal = Calendar.getInstance();
            cal.setTime(d);
            return cal.getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }


    /**
     * 从long型中解析时间-年
     *
     * @param update_info_date 更新时间
     * @return 年
     */
    public static int formatYear(long update_info_date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy", Locale.CHINA);
        return Integer.parseInt(simpleDateFormat.format(update_info_date));
    }

    public static int formatMonth(long update_info_date) {
        // "MM" yields "01" to "12", and parseInt drops the leading zero, so the result is 1 to 12,
        // unlike the 0-based Calendar.MONTH.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM", Locale.CHINA);
        return Integer.parseInt(simpleDateFormat.format(update_info_date));
    }

    public static int formatoneMonth(long update_info_date) {
        // Same pattern and result as formatMonth.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM", Locale.CHINA);
        return Integer.parseInt(simpleDateFormat.format(update_info_date));
    }


    /**
     * 从long型中解析时间-天
     *
     * @param update_info_date 更新时间
     * @return 天
     */
    public static int formatDay(long update_info_date) {
        // Day of month, 1 to 31, in the default zone.
        Date date = new Date(update_info_date);
        SimpleDateFormat sdf = new SimpleDateFormat("dd", Locale.CHINA);
        Calendar lastDate = Calendar.getInstance();
        lastDate.setTime(date);
        return Integer.parseInt(sdf.format(lastDate.getTime()));
    }

    /**
     * 获取上个月日期
     *
     * @param date
     * @return
     */
    public static String getMonthAgo(long date) {
        Date d = new Date(date);


        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar lastDate = Calendar.getInstance();
        lastDate.setTime(d);
        // Calendar clamps to the last valid day, so day 31 in a month that follows a 30-day month
        // becomes day 30.
        lastDate.add(Calendar.MONTH, -1);// 设置为上一月
        String date1 = sdf.format(lastDate.getTime());
        return date1;
    }

    /**
     * 获取上个年
     *
     * @param date
     * @return
     */
    public static String getYearAgo(long date) {
        Date d = new Date(date);


        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar lastDate = Calendar.getInstance();
        lastDate.setTime(d);
        // Day 29 of February becomes day 28 when the previous year is not a leap year.
        lastDate.add(Calendar.YEAR, -1);// 设置为上一年
        String date1 = sdf.format(lastDate.getTime());
        return date1;
    }

    /**
     * 根据当前时间判断是否在某个时间段内
     *
     * @param date1
     * @param date2
     * @return
     */
    public static Boolean getShowTime(String date1, String date2) {
        Date d = new Date(System.currentTimeMillis());

        SimpleDateFormat sdf = new SimpleDateFormat("HHmm");
        Calendar lastDate = Calendar.getInstance();
        lastDate.setTime(d);
        // The current time becomes an HHmm integer, e.g. 21:05 gives 2105. A non-numeric date1 or
        // date2 throws NumberFormatException.
        int time = Integer.parseInt(sdf.format(lastDate.getTime()));
        int time1 = Integer.parseInt(date1);
        int time2 = Integer.parseInt(date2);

        // If date1 < date2, it is true strictly after date2 or strictly before date1: with "0800"
        // and "2000", 2105 is true. Otherwise it is true only strictly between date2 and date1:
        // with "2200" and "0600", 0700 is true and 2305 is false. Equal endpoints are false.
        if (time1 < time2) {
            if (time > time2 && time < 2400 || time < time1) {
                return true;
            } else {
                return false;
            }
        } else {
            if (time > time2 && time < time1) {
                return true;
            } else {
                return false;
            }
        }
    }

    public static int getDayForMonth(int yearNum, int monthNum) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, yearNum);
        // monthNum is 1-based and converted to Calendar's 0-based month. Day 1 is set too, so the
        // current day of month cannot roll the date into the next month before the maximum is
        // read: February gives 28, or 29 in a leap year.
        cal.set(Calendar.MONTH, monthNum - 1);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        return cal.getActualMaximum(Calendar.DATE);
    }

    public static String getWeek(long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(date));
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        // Saturday falls through to the default branch, so any value other than Sunday to Friday
        // yields "周六".
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                return "周日";
            case Calendar.MONDAY:
                return "周一";

            case Calendar.TUESDAY:
                return "周二";

            case Calendar.WEDNESDAY:
                return "周三";

            case Calendar.THURSDAY:
                return "周四";

            case Calendar.FRIDAY:
                return "周五";

            default:
                return "周六";

        }

    }

    public static String getWeek() {
        String Week = "";
        Calendar c = Calendar.getInstance();
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; the empty initial value is
        // returned only if no case matches.
        int wek = c.get(Calendar.DAY_OF_WEEK);
        switch (wek) {
            case 1:
                Week = "星期日";
                break;
            case 2:
                Week = "星期一";
                break;
            case 3:
                Week = "星期二";
                break;
            case 4:
                Week = "星期三";
                break;
            case 5:
                Week = "星期四";
                break;
            case 6:
                Week = "星期五";
                break;
            case 7:
                Week = "星期六";
                break;
        }
        return Week;
    }

    public static String getYesterdayWeek() {
        String Week = "";
        Calendar c = Calendar.getInstance();
        int wek = c.get(Calendar.DAY_OF_WEEK);
        // Each case names the day before today, so Sunday (1) wraps to "星期六".
        switch (wek) {
            case 1:
                Week = "星期六";
                break;
            case 2:
                Week = "星期日";
                break;
            case 3:
                Week = "星期一";
                break;
            case 4:
                Week = "星期二";
                break;
            case 5:
                Week = "星期三";
                break;
            case 6:
                Week = "星期四";
                break;
            case 7:
                Week = "星期五";
                break;
        }
        return Week;
    }

    public static String getTomorrowWeek() {
        String Week = "";
        Calendar c = Calendar.getInstance();
        int wek = c.get(Calendar.DAY_OF_WEEK);
        // Each case names the day after today, so Saturday (7) wraps to "星期日".
        switch (wek) {
            case 1:
                Week = "星期一";
                break;
            case 2:
                Week = "星期二";
                break;
            case 3:
                Week = "星期三";
                break;
            case 4:
                Week = "星期四";
                break;
            case 5:
                Week = "星期五";
                break;
            case 6:
                Week = "星期六";
                break;
            case 7:
                Week = "星期日";
                break;
        }
        return Week;
    }

}
