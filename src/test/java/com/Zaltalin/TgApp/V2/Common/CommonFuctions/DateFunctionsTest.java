/*
 * Pins DateFunctions' month bounds, its day comparison against today, and its day-count checks on
 * yyyy-MM-dd strings. The two helpers print a Calendar to the millisecond and build the date a
 * given number of days back. That keeps the day-count expectations relative to the day the test
 * runs.
 */
package com.Zaltalin.TgApp.V2.Common.CommonFuctions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateFunctionsTest {

    private static String format(Calendar calendar) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(calendar.getTime());
    }

    /**
     * Counts back whole calendar days from now and drops the time of day, so the result depends on
     * the day the test runs.
     */
    private static String daysAgo(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -days);
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    @Test
    public void monthBoundsOfAShorterMonthFromTheLastDayOfALongOne() {
        Calendar calendar = Calendar.getInstance();
        // Starting on the 31st checks that the day is clamped to the target month's last day
        // instead of rolling into the next month. This set() leaves the milliseconds untouched, so
        // the 999 and 000 in the expectations come from the DateFunctions calls.
        calendar.set(2021, Calendar.JANUARY, 31, 12, 0, 0);
        DateFunctions.setTimeToEndOfMonth(calendar, Calendar.FEBRUARY, 2021);
        assertEquals("2021-02-28 23:59:59.999", format(calendar));

        // Only year, month and day are reset here, and the earlier time stays in place; a leap
        // year gives the 29th.
        calendar.set(2020, Calendar.MARCH, 31);
        DateFunctions.setTimeToEndOfMonth(calendar, Calendar.FEBRUARY, 2020);
        assertEquals("2020-02-29 23:59:59.999", format(calendar));

        calendar.set(2021, Calendar.JANUARY, 31);
        DateFunctions.setTimeToBeginningOfMonth(calendar, Calendar.FEBRUARY, 2021);
        assertEquals("2021-02-01 00:00:00.000", format(calendar));
    }

    @Test
    public void isAfterCurrentDayComparesDaysAcrossYears() {
        Calendar calendar = Calendar.getInstance();
        // Late today is still not after the current day but one day later is, so the comparison is
        // by day, not by time of day.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        assertFalse(DateFunctions.isAfterCurrentDay(calendar.getTime()));
        calendar.add(Calendar.DATE, 1);
        assertTrue(DateFunctions.isAfterCurrentDay(calendar.getTime()));

        // Day 1 of next year has a smaller day-of-year than today yet must count as after, and day
        // 365 of last year must not. A null date reads as not after.
        calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, 1);
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        assertTrue(DateFunctions.isAfterCurrentDay(calendar.getTime()));
        calendar.add(Calendar.YEAR, -2);
        calendar.set(Calendar.DAY_OF_YEAR, 365);
        assertFalse(DateFunctions.isAfterCurrentDay(calendar.getTime()));
        assertFalse(DateFunctions.isAfterCurrentDay(null));
    }

    @Test
    public void dayCountsParseTheDateThroughDateFormatter() throws ParseException {
        // The edges are inclusive. Eight days back still counts as within the last seven days and
        // nine does not. Thirty days back counts as passed and twenty-nine does not, and an
        // unparseable string gives false instead of throwing.
        assertTrue(DateFunctions.inLastSevenDays(daysAgo(8)));
        assertFalse(DateFunctions.inLastSevenDays(daysAgo(9)));

        assertFalse(DateFunctions.thirtyDaysHasPassed(daysAgo(29)));
        assertTrue(DateFunctions.thirtyDaysHasPassed(daysAgo(30)));
        assertFalse(DateFunctions.thirtyDaysHasPassed("no es una fecha"));
    }

    /**
     * Unlike thirtyDaysHasPassed, inLastSevenDays lets the ParseException out for a day/month/year
     * string.
     */
    @Test(expected = ParseException.class)
    public void inLastSevenDaysPassesAParseErrorOn() throws ParseException {
        DateFunctions.inLastSevenDays("14/12/2026");
    }
}
