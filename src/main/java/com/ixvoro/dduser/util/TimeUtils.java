/*
 * Converts numeric timestamp strings and Dates to text with SimpleDateFormat in the default time
 * zone and locale. It also reports elapsed time as hh:mm:ss and counts whole days between two
 * yyyy-MM-dd strings. Each call builds its own formatter.
 */
package com.ixvoro.dduser.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {
    /**
     * 毫秒时间戳转换成 格式为：yyyy年MM月dd日 HH:mm:ss
     */
    public static String conver(String timeStr) {
        // Non-numeric or null input throws NumberFormatException. This method takes milliseconds,
        // unlike conver2, conver3 and formartTime, which multiply seconds by 1000.
        long timestamp = Long.parseLong(timeStr);
        Date d = new Date(timestamp);
        String date = null;
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        date = fmt.format(d);
        return date;
    }

    /**
     * 秒时间戳转换成 格式为：yyyy年MM月dd日
     */
    public static String conver2(String timeStr) {
        long timestamp = Long.parseLong(timeStr);
        Date d = new Date(timestamp * 1000);
        String date = null;
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy年MM月dd日");
        date = fmt.format(d);
        return date;
    }

    /**
     * 秒时间戳转换成 yyyy-MM-dd
     */
    public static String conver3(String timeStr) {
        long timestamp = Long.parseLong(timeStr);
        Date d = new Date(timestamp * 1000);
        String date = null;
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
        date = fmt.format(d);
        return date;
    }

    public static String getNowTimer(String style) {
        // style is a SimpleDateFormat pattern; an invalid pattern throws IllegalArgumentException.
        SimpleDateFormat sdf = new SimpleDateFormat(style);
        Date date = new Date(System.currentTimeMillis());
        return sdf.format(date);
    }

    /**
     * 获取当前的时间戳
     *
     * @return 当前时间，单位：毫秒
     */
    public static Long getCurrentTime() {
        long currentTime = System.currentTimeMillis();
        return currentTime;
    }

    /**
     * 将秒时间戳按指定格式转换
     */
    public static String formartTime(String time, String style) {
        long timestamp = Long.parseLong(time);
        timestamp *= 1000;
        String stringTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat(style);
        Date d1 = new Date(timestamp);
        stringTime = sdf.format(d1);
        return stringTime;
    }

    public static String getFromTime(Date date, String style) {
        String currentTime = null;
        SimpleDateFormat formatter = new SimpleDateFormat(style);
        currentTime = formatter.format(date);
        return currentTime;
    }


    public static String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
   }

    private static final int ONE_MINUTE = 60;
    private static final int ONE_HOUR = 3600;
    private static final int ONE_DAY = 86400;


    /**
     * 计算时间差
     * 格式为：00:02:11
     *
     * @param activityBeginTime 传入毫秒数格式的时间戳
     */
    public static String caculateTimeSpanStr(long activityBeginTime) {
        long ms = System.currentTimeMillis() - activityBeginTime;
        // Worked example: 7,931,000 ms elapsed gives 7931 s, which is 2 hours with 731 s left,
        // then 12 minutes and 11 seconds, so the result is 02:12:11. Hours are not wrapped at 24,
        // and a start time in the future gives negative parts.
        long ss = (ms / 1000);
        String hh = getBu0((int) (ss / ONE_HOUR));
        long temp = ss%ONE_HOUR;
        String mm = getBu0((int) (temp / ONE_MINUTE));
        String SS = getBu0((int) (temp % ONE_MINUTE));
        return new String(hh + ":" + mm + ":" + SS);
    }

    private static String getBu0(int b) {
        // Values under 10, including negatives, get a leading 0, so 7 becomes 07; 12 and larger
        // values are kept whole.
        return (b < 10 ? "0" + b : "" + b);
    }


    /**
     * 获取两个日期相差的天数
     *
     * @param date      字符串日期
     * @param otherDate 另一个字符串日期
     * @return 相差天数
     * @throws ParseException
     */
    public static long getCompareDate(String date, String otherDate) throws ParseException {
        SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-MM-dd");
        // Strings not matching yyyy-MM-dd throw ParseException to the caller.
        Date date1 = myFormatter.parse(date);
        Date date2 = myFormatter.parse(otherDate);
        // The result is positive when otherDate is later; the division truncates toward zero, so
        // only whole days count.
        long diff = date2.getTime() - date1.getTime();
        return diff / (1000 * 60 * 60 * 24); //得出的时差转换为天数
    }
}
