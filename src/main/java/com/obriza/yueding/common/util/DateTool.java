/*
 * Formats millisecond timestamps with a new SimpleDateFormat per call in the Chinese locale, and
 * checks mobile numbers against the same pattern ValidatorUtil uses.
 */
package com.obriza.yueding.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 时间格式化和手机号校验。时间参数都是毫秒时间戳。
 */
public class DateTool {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 相对时间：刚刚、x分钟前、x小时前、x天前；一个月以前的显示日期，例如 "2019-03-08"。
     */
    public static String formatTime(long time) {
        // A time in the future gives a negative difference and therefore shows as 刚刚.
        long diff = System.currentTimeMillis() - time;
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            // Integer division rounds down: 119 seconds gives 1 minute, and 47 hours, in the
            // branch below, gives 1 day.
            return diff / MINUTE + "分钟前";
        }
        if (diff < DAY) {
            return diff / HOUR + "小时前";
        }
        // A month counts as 30 days; 30 days or more falls through to the plain date.
        if (diff < 30 * DAY) {
            return diff / DAY + "天前";
        }
        return format("yyyy-MM-dd", time);
    }

    /**
     * 月日和时分，例如 "03月08日 14:30"。
     */
    public static String formatMonthDayTime(long time) {
        return format("MM月dd日 HH:mm", time);
    }

    /**
     * 日期和时分，例如 "2019-03-08 14:30"。
     */
    public static String stampToDate(long time) {
        return format("yyyy-MM-dd HH:mm", time);
    }

    /**
     * 只有日期，例如 "2019-03-08"。
     */
    public static String formatDate(long time) {
        return format("yyyy-MM-dd", time);
    }

    /**
     * 11 位、1 开头、第二位 3 到 9 的手机号。null 不合格。
     */
    public static boolean checkPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    private static String format(String pattern, long time) {
        // A fresh formatter per call means no SimpleDateFormat, which is not thread-safe, is
        // shared between threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }
}
