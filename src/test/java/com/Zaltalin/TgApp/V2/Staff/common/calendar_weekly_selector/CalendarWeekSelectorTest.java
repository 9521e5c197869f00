/*
 * Renders CalendarWeekSelector in a bare activity under a chosen default locale and reads the week
 * back as text. Each of the seven day containers holds a label as its first child and a day number
 * as its second; the container's selected state marks the chosen day. Taps on a container, and
 * dates confirmed in the calendar button's DatePickerDialog, reach the selection listener and are
 * collected in selected. The locale is set process-wide, so restoreLocale puts the original back
 * after every test.
 */
package com.Zaltalin.TgApp.V2.Staff.common.calendar_weekly_selector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class CalendarWeekSelectorTest {

    private static final int[] CONTAINER_IDS = {
            R.id.constraintlayout_calendarweekselector_container_button_first_day_of_week,
            R.id.constraintlayout_calendarweekselector_container_button_second_day_of_week,
            R.id.constraintlayout_calendarweekselector_container_button_third_day_of_week,
            R.id.constraintlayout_calendarweekselector_container_button_fourth_day_of_week,
            R.id.constraintlayout_calendarweekselector_container_button_fifth_day_of_week,
            R.id.constraintlayout_calendarweekselector_container_button_sixth_day_of_week,
            R.id.constraintlayout_calendarweekselector_container_button_last_day_of_week};

    /**
     * Captured when the test instance is built, before any test changes the default.
     */
    private final Locale locale = Locale.getDefault();
    private final List<Date> selected = new ArrayList<>();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /**
     * The default locale is set before the selector is constructed because it decides which day
     * opens the week. The labels stay Spanish letters even under Locale.US.
     */
    private CalendarWeekSelector newSelector(Locale locale) {
        Locale.setDefault(locale);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CalendarWeekSelector selector = new CalendarWeekSelector(activity);
        // Attached, so that ButterKnife's click debouncing is released when the main looper runs.
        activity.setContentView(selector);
        selector.setOnSelectionListener(selected::add);
        return selector;
    }

    private static ViewGroup day(CalendarWeekSelector selector, int position) {
        // Position 0 is the leftmost container, whatever day it shows.
        return selector.findViewById(CONTAINER_IDS[position]);
    }

    /** Each day as label, number and "*" when selected, e.g. "L22 M23 ... D28*". */
    private static String week(CalendarWeekSelector selector) {
        StringBuilder week = new StringBuilder();
        for (int position = 0; position < 7; position++) {
            ViewGroup day = day(selector, position);
            // Relies on children 0 and 1 of each container being the label and number TextViews;
            // the cast fails otherwise.
            week.append(position == 0 ? "" : " ").append(((TextView) day.getChildAt(0)).getText())
                    .append(((TextView) day.getChildAt(1)).getText()).append(day.isSelected() ? "*" : "");
        }
        return week.toString();
    }

    /**
     * Opens the picker from the calendar button, sets the date on the latest dialog and confirms
     * with the positive button. The looper is idled so anything the confirm posts has run before
     * the caller checks.
     */
    private static void pick(CalendarWeekSelector selector, int year, int month, int dayOfMonth) {
        selector.findViewById(R.id.button_calendarweekselector_calendar).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, dayOfMonth);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTodaysWeekAndATappedDayBecomesTheSelection() {
        CalendarWeekSelector selector = newSelector(new Locale("es", "ES"));
        String today = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        // Today's week must show seven labels, Monday first, with today's number starred and
        // exactly one star. split with -1 keeps trailing empty strings, so "D28*" gives two pieces
        // and one star.
        assertTrue(week(selector), week(selector).matches("L\\d+\\*? M\\d+\\*? X\\d+\\*? J\\d+\\*? V\\d+\\*? S\\d+\\*? D\\d+\\*?"));
        assertTrue(week(selector), week(selector).matches("(.* )?[LMXJVSD]" + today + "\\*( .*)?"));
        assertEquals(1, week(selector).split("\\*", -1).length - 1);

        View first = day(selector, 0);
        // Tapping the first container moves the single selection there and reports a Monday, so
        // under the Spanish locale slot 0 is Monday.
        first.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.isSelected());
        assertEquals(1, week(selector).split("\\*", -1).length - 1);
        Calendar tapped = Calendar.getInstance();
        tapped.setTime(selected.get(0));
        assertEquals(Calendar.MONDAY, tapped.get(Calendar.DAY_OF_WEEK));
    }

    @Test
    public void aPickedDateShowsItsWeekFromTheLocalesFirstDay() {
        CalendarWeekSelector spanish = newSelector(new Locale("es", "ES"));
        // The picked day is a Sunday. The Spanish week, Monday first, runs 22 to 28 with the last
        // slot starred. Under Locale.US that Sunday opens the week, and the rest runs into the
        // next month, 1 to 6.
        pick(spanish, 2021, Calendar.FEBRUARY, 28);
        assertEquals("2021-02-28", new SimpleDateFormat("yyyy-MM-dd").format(selected.get(0)));
        assertEquals("L22 M23 X24 J25 V26 S27 D28*", week(spanish));

        CalendarWeekSelector american = newSelector(Locale.US);
        pick(american, 2021, Calendar.FEBRUARY, 28);
        assertEquals("D28* L1 M2 X3 J4 V5 S6", week(american));
    }
}
