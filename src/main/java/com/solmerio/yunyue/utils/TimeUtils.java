/*
 * Formats millisecond durations as HH:mm:ss and turns date strings into relative-day labels, epoch
 * milliseconds and back. It relies on two shared static SimpleDateFormat instances built with the
 * default locale. The relative-day methods parse a string, divide the elapsed milliseconds by the
 * day constant and map the whole-day count to a label: today, yesterday, the day before, or N days
 * ago.
 */
package com.solmerio.yunyue.utils;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Formatter;
import java.util.Locale;

public class TimeUtils {
    private static final long hour = 1000 * 60 * 60;
    private static final long min = 1000 * 60;
    /**
     * One day in milliseconds (86,400,000); it is the upper bound for time codes and the divisor
     * for whole-day counts.
     */
    private static final long day = 1000 * 60 * 60 * 24;

    public static String stringForTimeCode(long time) {
        // Non-positive values and anything of a full day or more give zeros, so hours below always
        // stays within 0 to 23.
        if (time <= 0 || time >= day) {
            return "00:00:00";
        }
        // Example: 3,723,000 ms gives 3723 s, so 3 seconds, 62 % 60 = 2 minutes and 1 hour,
        // formatted as 01:02:03.
        int totalSeconds = (int) (time / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        StringBuilder stringBuilder = new StringBuilder();
        Formatter formatter = new Formatter(stringBuilder, Locale.getDefault());
        return formatter.format("%02d:%02d:%02d", hours, minutes, seconds).toString();
    }


    @SuppressLint("ConstantLocale")
    public static final SimpleDateFormat mainUpdateFormat
            = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());


    public static final SimpleDateFormat mainUpdateFormat2
            = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());


    public static String transformerDate(String dateStr) {
        try {

            // The date-only pattern parses to local midnight, so the division below counts days
            // since that midnight; any exception, including a failed parse, falls to the catch and
            // yields an empty string.
            long time = mainUpdateFormat.parse(dateStr).getTime();
            long now = System.currentTimeMillis();

            // Example: a date whose midnight was 30 hours ago gives 30 / 24 = 1, the yesterday
            // label.
            int date =  (int) ((now - time) / day);
            switch (date) {
                case 0:
                    return "今天";
                case 1:
                    return "昨天";
                case 2:
                    return "前天";
                default:
                    return date + "天前";

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String transformerDate2(String dateStr) {
        try {

            long time = mainUpdateFormat2.parse(dateStr).getTime();
            long now = System.currentTimeMillis();

            // Here the parsed time carries hours and minutes, so the count is whole 24-hour
            // periods: 23:00 the previous evening seen at 08:00 is 9 hours, which is 0 and reads
            // as today.
            int date =  (int) ((now - time) / day);
            switch (date) {
                case 0:
                    // The last five characters of a yyyy-MM-dd HH:mm string are its HH:mm part, so
                    // a value ending in 09:15 becomes the today label followed by a space and
                    // 09:15.
                    if (dateStr.length() > 5) {
                        return "今天 " + dateStr.substring(dateStr.length() - 5);
                    } else {
                        return "今天";
                    }
                case 1:
                    return "昨天";
                case 2:
                    return "前天";
                default:
                    return date + "天前";

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    public static long transformerDateToLong(String dateStr) {
        try {
            // Returns local midnight of that day in epoch milliseconds, or 0 when parsing fails;
            // only ParseException is caught here, unlike the two methods above.
            return mainUpdateFormat.parse(dateStr).getTime();
        } catch (ParseException e) {

            e.printStackTrace();
        }
        return 0;
    }



    public static String transformerDateToStr(long timestamp) {
        // DateFormat.format(Object) accepts the boxed long as epoch milliseconds and prints it as
        // yyyy-MM-dd.
        return mainUpdateFormat.format(timestamp);
    }
}
