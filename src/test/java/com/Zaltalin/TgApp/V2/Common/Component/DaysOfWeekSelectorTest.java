/*
 * Drives DaysOfWeekSelector inside a bare activity by clicking its seven day labels, and records
 * every set the selection listener reports. Positions are 1-based and map to tv_day_1..tv_day_7,
 * so they name slots on screen, while the reported sets hold Calendar day constants. The
 * slot-to-day mapping shifts with the first day of the week, and the selection follows the day,
 * not the slot.
 */
package com.Zaltalin.TgApp.V2.Common.Component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class DaysOfWeekSelectorTest {

    private static final int[] DAY_IDS = {R.id.tv_day_1, R.id.tv_day_2, R.id.tv_day_3, R.id.tv_day_4,
            R.id.tv_day_5, R.id.tv_day_6, R.id.tv_day_7};

    /**
     * Each listener call appends the set it was given, so index n holds the selection after the
     * (n+1)-th reported change.
     */
    private final List<Set<Integer>> changes = new ArrayList<>();
    private DaysOfWeekSelector selector;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        selector = new DaysOfWeekSelector(activity);
        // Attached, so that ButterKnife's click debouncing is released when the main looper runs.
        activity.setContentView(selector);
        selector.setOnSelectionListener(changes::add);
    }

    private TextView day(int position) {
        return selector.findViewById(DAY_IDS[position - 1]);
    }

    private void tap(int position) {
        day(position).performClick();
        // The looper runs after every click; without it, a quick second tap would not get through.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String labels() {
        StringBuilder labels = new StringBuilder();
        for (int position = 1; position <= 7; position++) {
            labels.append(day(position).getText());
        }
        return labels.toString();
    }

    @Test
    public void tapsToggleCalendarDaysFromMonday() {
        // With the default Monday start, the labels read from L to D.
        assertEquals("LMXJVSD", labels());

        tap(1);
        tap(7);
        // changes.get(1) is the selection after the second tap, holding both Monday and Sunday. A
        // selected day also gets a text colour of its own.
        assertEquals(Set.of(Calendar.MONDAY, Calendar.SUNDAY), changes.get(1));
        assertTrue(day(1).isSelected());
        assertNotEquals(day(1).getCurrentTextColor(), day(2).getCurrentTextColor());

        tap(1);
        // A second tap on Monday removes it, and its colour goes back to that of an unselected
        // day.
        assertEquals(Set.of(Calendar.SUNDAY), changes.get(2));
        assertFalse(day(1).isSelected());
        assertEquals(day(1).getCurrentTextColor(), day(2).getCurrentTextColor());
    }

    @Test
    public void aSundayStartMovesTheLabelsNotTheSelection() {
        tap(1);
        // A Sunday start shifts every label one slot to the right, so the selected Monday is now
        // in slot 2.
        selector.setFirstDayOfWeek(Calendar.SUNDAY);
        assertEquals("DLMXJVS", labels());
        assertTrue(day(2).isSelected());
        assertFalse(day(1).isSelected());

        // setSelectedDays replaces the whole selection, and null clears it. Neither these calls
        // nor setFirstDayOfWeek reach the listener, so only the first tap is recorded.
        selector.setSelectedDays(Set.of(Calendar.SATURDAY));
        assertTrue(day(7).isSelected());
        assertFalse(day(2).isSelected());
        selector.setSelectedDays(null);
        assertFalse(day(7).isSelected());
        assertEquals(1, changes.size());
    }
}
