/*
 * Formats seconds as a clock-style duration and epoch milliseconds as a date string.
 */
package com.base.mclibrary.utils.currency;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /**
     * 秒数转时长：不足一小时 mm:ss，否则 hh:mm:ss
     */
    public static String getTimesStr1(long seconds) {
        // For example, 3725 gives h=1, m=2, s=5 and so "01:02:05", while 125 gives "02:05".
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%02d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }

    /**
     * 毫秒时间转 yyyy-MM-dd
     */
    public static String getDateDay(long time) {
        // Uses the device's default time zone; Locale.US keeps the digits ASCII.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(time));
    }
}
