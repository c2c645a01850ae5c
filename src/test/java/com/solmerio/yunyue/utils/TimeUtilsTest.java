/*
 * Checks TimeUtils' time codes for millisecond durations and its relative labels for date strings.
 */
package com.solmerio.yunyue.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimeUtilsTest {
    /**
     * One day in milliseconds: 86,400,000.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Test
    public void timeCodeIsHoursMinutesSecondsWithinADay() {
        // 3,725,999 ms is 3,600,000 + 120,000 + 5,000 + 999. The spare 999 ms are dropped, not
        // rounded, giving 01:02:05.
        assertEquals("01:02:05", TimeUtils.stringForTimeCode(3_725_999));
        assertEquals("23:59:59", TimeUtils.stringForTimeCode(DAY - 1));
        // A full day wraps to 00:00:00, and a negative time also shows 00:00:00.
        assertEquals("00:00:00", TimeUtils.stringForTimeCode(DAY));
        assertEquals("00:00:00", TimeUtils.stringForTimeCode(-5));
    }

    @Test
    public void datesAreCountedInWholeDaysBack() {
        long now = System.currentTimeMillis();
        assertEquals("今天", TimeUtils.transformerDate(TimeUtils.transformerDateToStr(now)));
        assertEquals("昨天", TimeUtils.transformerDate(TimeUtils.transformerDateToStr(now - DAY)));
        assertEquals("5天前", TimeUtils.transformerDate(TimeUtils.transformerDateToStr(now - 5 * DAY)));
        // An unparsable string gives an empty label and 0 ms.
        assertEquals("", TimeUtils.transformerDate("not a date"));
        assertEquals(0, TimeUtils.transformerDateToLong("not a date"));
    }
}
