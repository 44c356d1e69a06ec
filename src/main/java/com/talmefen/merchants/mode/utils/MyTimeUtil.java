package com.talmefen.merchants.mode.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/*
 *@类 说明：时间工具类
 * Names tell the format: YYMMDD is "yyyy-MM-dd", YYMM is "yyyy-MM", YYMMDDHHMMSS is
 * "yyyy-MM-dd HH:mm:ss", HHMM is "HH:mm", MMDD is "MM-dd"; an L marks the millisecond (long)
 * side. Times are read and written in the device time zone. A null, empty or unparseable string
 * reads as 0 ms and formats as "".
 */
public class MyTimeUtil {
    private static final String YMD = "yyyy-MM-dd";
    private static final String YM = "yyyy-MM";
    private static final String YMD_HMS = "yyyy-MM-dd HH:mm:ss";
    private static final String HM = "HH:mm";
    private static final String MD = "MM-dd";

    //当前时间毫秒数
    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    //一分钟的毫秒数
    public static long getOneMinuteTimeMills() {
        // The L keeps the arithmetic in long when it is multiplied by large minute counts.
        return 60 * 1000L;
    }

    //分钟数转毫秒数
    public static long getMinuteMills(long minute) {
        return minute * getOneMinuteTimeMills();
    }

    //把毫秒数转换成分钟数，不足一分钟按一分钟计
    public static long getMinuteNumber(long time) {
        // Rounds up: 61,000 ms gives 2, 60,000 gives 1, 0 gives 0.
        long timeM = time / getOneMinuteTimeMills();
        if (time % getOneMinuteTimeMills() != 0) {
            timeM = timeM + 1;
        }
        return timeM;
    }

    //毫秒数 -> yyyy-MM-dd
    public static String getYYMMDDL(long time) {
        return format(time, YMD);
    }

    //yyyy-MM-dd HH:mm:ss（或 yyyy-MM-dd） -> yyyy-MM-dd
    public static String getYYMMDDL(String time) {
        // The full date and time are tried first, then the date alone.
        long millis = parse(time, YMD_HMS, YMD);
        // 0 is taken as a failed parse and turned into "".
        return millis == 0 ? "" : getYYMMDDL(millis);
    }

    //毫秒数 -> HH:mm
    public static String getHHMM(long time) {
        return format(time, HM);
    }

    //毫秒数 -> MM-dd
    public static String getMMDD(long time) {
        return format(time, MD);
    }

    //yyyy-MM-dd HH:mm:ss -> HH:mm
    public static String getHHMMByYYMMDDHHMMSSL(String time) {
        long millis = getYYMMDDHHMMSSLByString(time);
        return millis == 0 ? "" : getHHMM(millis);
    }

    //yyyy-MM-dd HH:mm:ss -> 毫秒数
    public static long getYYMMDDHHMMSSLByString(String time) {
        return parse(time, YMD_HMS);
    }

    //yyyy-MM-dd -> 毫秒数（当天零点）
    public static long getYYMMDDLByString(String time) {
        return parse(time, YMD);
    }

    //yyyy-MM -> 毫秒数（当月一日零点）
    public static long getYYMMLByString(String time) {
        return parse(time, YM);
    }

    //yyyy-MM-dd -> yyyy-MM-dd 00:00:00（当天开始）
    public static String getCompleteMinTimeStyleByString(String time) {
        // An unparseable date gives 0 ms, which is formatted here as the day 0 ms falls on in the
        // device time zone.
        return getYYMMDDL(getYYMMDDLByString(time)) + " 00:00:00";
    }

    //yyyy-MM-dd -> yyyy-MM-dd 23:59:59（当天结束）
    public static String getCompleteMaxTimeStyleByString(String time) {
        return getYYMMDDL(getYYMMDDLByString(time)) + " 23:59:59";
    }

    //年
    public static int getYear(long time) {
        return getCalendar(time).get(Calendar.YEAR);
    }

    //yyyy-MM-dd 中的年
    public static int getYear(String time) {
        return getYear(getYYMMDDLByString(time));
    }

    //月（1-12）
    public static int getMonth(long time) {
        // Calendar counts months from 0, so 1 is added to give 1 to 12.
        return getCalendar(time).get(Calendar.MONTH) + 1;
    }

    //日
    public static int getDayOfMonth(long time) {
        return getCalendar(time).get(Calendar.DAY_OF_MONTH);
    }

    //某年某月（1-12）某日零点的毫秒数
    public static long getMinTimeByYMD(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // clear also zeroes the milliseconds, so the result is exact midnight.
        calendar.clear();
        // Takes month as 1 to 12 and turns it into Calendar's 0-based month.
        calendar.set(year, month - 1, day, 0, 0, 0);
        return calendar.getTimeInMillis();
    }

    private static Calendar getCalendar(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar;
    }

    private static String format(long time, String pattern) {
        // A new formatter on each call, because SimpleDateFormat must not be shared between
        // threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    //按顺序尝试各格式，全部失败返回0
    private static long parse(String time, String... patterns) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        for (String pattern : patterns) {
            SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, Locale.CHINA);
            // Not lenient, so "2020-13-40" fails instead of rolling into the next year.
            dateFormat.setLenient(false);
            try {
                // parse ignores text after a match, so longer patterns must come first:
                // "yyyy-MM-dd" alone accepts "2020-01-02 10:00:00" and drops the time.
                return dateFormat.parse(time.trim()).getTime();
            } catch (ParseException ignored) {
            }
        }
        return 0;
    }
}
