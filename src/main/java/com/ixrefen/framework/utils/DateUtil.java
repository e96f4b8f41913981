package com.ixrefen.framework.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Dates as the screens write them: yyyy-MM-dd HH:mm.
 */
public class DateUtil {

    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    /**
     * 1 when end is before start, 2 when both are the same time, 3 when end is after start; 0 when
     * either is not a date.
     */
    public static int getTimeCompareSize(String startTime, String endTime) {
        // Built anew on each call, so no SimpleDateFormat is shared across threads.
        SimpleDateFormat format = new SimpleDateFormat(FORMAT, Locale.CHINA);
        try {
            // Compares end against start. E.g. start 10:00 and end 09:30 gives a negative result,
            // so 1. A null argument also gives 0.
            int compare = format.parse(endTime).compareTo(format.parse(startTime));
            return compare < 0 ? 1 : compare == 0 ? 2 : 3;
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
