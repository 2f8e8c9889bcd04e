/*
 * Checks that DateUtils formats a duration in seconds as a clock string that drops the hour field
 * below one hour, and formats a millisecond timestamp as a calendar day.
 */
package com.base.mclibrary.utils.currency;

import org.junit.Test;

import java.util.GregorianCalendar;

import static org.junit.Assert.assertEquals;

public class DateUtilsTest {

    @Test
    public void durationUnderAnHourIsMinutesSeconds() {
        // 425 s splits into 7 min and 5 s, and both fields are zero-padded.
        assertEquals("07:05", DateUtils.getTimesStr1(425));
    }

    @Test
    public void durationOfHoursShowsHours() {
        // 3725 s splits into 1 h, 2 min and 5 s.
        assertEquals("01:02:05", DateUtils.getTimesStr1(3725));
    }

    @Test
    public void createTimeShowsDay() {
        // GregorianCalendar months are zero-based, so 2 is March; the 23:59 time must not change
        // the day that is shown.
        assertEquals("2024-03-01", DateUtils.getDateDay(new GregorianCalendar(2024, 2, 1, 23, 59).getTimeInMillis()));
    }
}
