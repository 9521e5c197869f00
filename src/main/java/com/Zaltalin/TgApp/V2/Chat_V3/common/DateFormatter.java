/*
 * Turns text into a Date, with the pattern given on each call.
 */
package com.Zaltalin.TgApp.V2.Chat_V3.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatter {

    /**
     * Parses the text with the given SimpleDateFormat pattern, in the default time zone and
     * locale.
     */
    public static Date format(String date, String pattern) throws ParseException {
        // A new SimpleDateFormat on each call, because that class keeps mutable state; text that
        // doesn't match the pattern throws ParseException.
        return new SimpleDateFormat(pattern).parse(date);
    }
}
