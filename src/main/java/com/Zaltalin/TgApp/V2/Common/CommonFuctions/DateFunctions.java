/*
 * Static helpers that read the device clock through Calendar and Date in the default time zone and
 * locale, move a caller's Calendar to day or month boundaries, compare dates by calendar day, and
 * format or age-check dates. The boundary setters work as a pair: the month setters fix year and
 * 0-based month and then delegate to the day setters. Together they give an inclusive range from
 * 00:00:00.000 on day one to 23:59:59.999 on the last day. The two string-based checks parse
 * "yyyy-MM-dd" through DateFormatter and count whole elapsed days.
 */
package com.Zaltalin.TgApp.V2.Common.CommonFuctions;

import com.Zaltalin.TgApp.V2.Chat_V3.common.DateFormatter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateFunctions {

    public static Date getCurrentDate() {
        Calendar cal = Calendar.getInstance();
        return cal.getTime();
    }

    public static Date getYesterday() {
        Calendar cal = Calendar.getInstance();
        // Subtracts one calendar day but keeps the current time of day, rolling the month or year
        // back when needed.
        cal.add(Calendar.DATE, -1);
        return cal.getTime();
    }

    public static int getFirstDayOfWeek() {
        int firstDayOfWeek;
        // Valor del primer dia de la semana en la instancia actual
        // LUNES == 2; DOMINGO == 1
        int currentFirstDayOfWeek = Calendar.getInstance().getFirstDayOfWeek();

        // Valor del primer dia de la semana en la codificacion propia
        // LUNES == 1; DOMINGO == 7
        if (currentFirstDayOfWeek == Calendar.MONDAY) {
            firstDayOfWeek = 1;
        } else {
            firstDayOfWeek = 7;
        }

        return firstDayOfWeek;

    }

    public static Calendar getCalendarForNow() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());

        return calendar;
    }

    public static void setTimeToBeginningOfMonth(Calendar calendar, int month, int year) {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        // month is the 0-based Calendar value, so 0 is January; the time is then reset to midnight
        // on the same Calendar, which the caller owns and sees changed.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        setTimeToBeginningOfDay(calendar);
    }

    public static void setTimeToEndOfMonth(Calendar calendar, int month, int year) {
        // The day goes to 1 first, so a long month's last day cannot overflow into the next.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        // getActualMaximum reads the length of the month just set, so month 1 in a leap year gives
        // day 29.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        setTimeToEndOfDay(calendar);
    }

    public static void setTimeToBeginningOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    public static void setTimeToEndOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        // 999 ms makes this the last instant of the day, so it pairs with setTimeToBeginningOfDay
        // as an inclusive bound.
        calendar.set(Calendar.MILLISECOND, 999);
    }

    public static boolean isAfterCurrentDay(Date date) {
        boolean result = false;

        if (date != null) {
            Calendar cal = Calendar.getInstance();

            int currentYear = cal.get(Calendar.YEAR);
            int currentDayYear = cal.get(Calendar.DAY_OF_YEAR);

            cal.setTime(date);

            int year = cal.get(Calendar.YEAR);
            int dayYear = cal.get(Calendar.DAY_OF_YEAR);

            // Compares year first, then day of year, so the time of day is ignored: a later hour
            // today gives false, while day 5 of next year beats day 300 of this one. Null gives
            // false.
            if (year > currentYear || (year == currentYear && dayYear > currentDayYear)) {
                result = true;
            }
        }

        return result;
    }

    public static String getCurrentDateInStringFormated() {
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");

        String fecha = dateFormat.format(date);
        return fecha;
    }

    public static String getCurrentDateInStringFormated(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd");

        String fecha = dateFormat.format(date);

        return fecha;
    }

    public static int getCurrentHour() {
        // 24-hour value from 0 to 23.
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY) ;
    }

    public static boolean isSelectedToday(Date date) {
        Calendar cal = Calendar.getInstance();

        int todayYear = cal.get(Calendar.YEAR);
        int todayMonth = cal.get(Calendar.MONTH);
        int todayDay = cal.get(Calendar.DAY_OF_MONTH);

        cal.setTime(date);

        int selectedYear = cal.get(Calendar.YEAR);
        int selectedMonth = cal.get(Calendar.MONTH);
        int selectedDay = cal.get(Calendar.DAY_OF_MONTH);

        // Matches on year, month and day only, so any time on the current day counts as today.
        boolean result = (todayYear == selectedYear) && (todayMonth == selectedMonth) && (todayDay == selectedDay);

        return result;
    }

    public static boolean inLastSevenDays(String date) throws ParseException {
        Calendar initDay = Calendar.getInstance();
        initDay.setTime(DateFormatter.format(date, "yyyy-MM-dd"));
        // Measuring from one day after the parsed date means a shifted time 7 days and 23 hours
        // before now gives 7 and passes, while 8 full days fails.
        initDay.add(Calendar.DATE, 1);

        Calendar currentDay = Calendar.getInstance();

        long diffTime = currentDay.getTimeInMillis() - initDay.getTimeInMillis();
        long seconds = diffTime / 1000;
        long minutes = seconds / 60;
        long hour = minutes / 60;
        // Each division truncates toward zero, so a future date gives zero or a negative count and
        // also returns true.
        long days = hour / 24;

        return days <= 7;
    }

    public static boolean thirtyDaysHasPassed(String date) {
        boolean result = false;

        try {
            Calendar initDay = Calendar.getInstance();
            initDay.setTime(DateFormatter.format(date, "yyyy-MM-dd"));

            Calendar currentDay = Calendar.getInstance();

            long diffTime = currentDay.getTimeInMillis() - initDay.getTimeInMillis();
            long seconds = diffTime / 1000;
            long minutes = seconds / 60;
            long hour = minutes / 60;
            // No day is added here, unlike inLastSevenDays, so 29 days and 23 hours gives 29 and
            // false.
            long days = hour / 24;

            if (days >= 30) {
                result = true;
            }
        } catch (ParseException e) {
            // A malformed string is only printed, and the result stays false.
            e.printStackTrace();
        }

        return result;
    }

}
