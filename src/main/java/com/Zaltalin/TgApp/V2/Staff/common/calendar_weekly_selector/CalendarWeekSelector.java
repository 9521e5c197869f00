/*
 * Keeps the chosen date in one Calendar and redraws seven day buttons from it: updateView walks
 * forward from the week's first day, labels each button and marks the one that equals the
 * selection. Day taps and the date picker both go through selectDate, which moves the Calendar,
 * redraws, then notifies the listener. ButterKnife binds the buttons after the layout is inflated,
 * and only then can the first draw run.
 */
package com.Zaltalin.TgApp.V2.Staff.common.calendar_weekly_selector;

import android.app.DatePickerDialog;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Zaltalin.TgApp.R;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The week of the selected date (today at first), from the locale's first day of the week: each
 * day shows its initial and its day of the month, and the selected one is marked. A tap on a day
 * selects it; the calendar button picks any date and shows its week.
 */
public class CalendarWeekSelector extends LinearLayout {

    // Las siglas de los dias, por su valor de Calendar (DOMINGO == 1)
    private static final int[] DAY_TEXTS = {R.string.txt_siglas_domingo, R.string.txt_siglas_lunes,
            R.string.txt_siglas_martes, R.string.txt_siglas_miercoles, R.string.txt_siglas_jueves,
            R.string.txt_siglas_viernes, R.string.txt_siglas_sabado};

    /**
     * Created with the current time. selectDate changes only the year, month and day, so the time
     * of day from creation stays in the Date given to the listener.
     */
    private final Calendar selectedDate = Calendar.getInstance();
    /**
     * Null until setOnSelectionListener is called; the first draw of today never notifies anyone.
     */
    @Nullable
    private SelectionListener listener;

    /**
     * Declared first to last. getDayContainers keeps this order, and the click handler uses a
     * container's position in it as the day offset.
     */
    @BindView(R.id.constraintlayout_calendarweekselector_container_button_first_day_of_week)
    ConstraintLayout firstDayOfWeekButtonContainer;
    @BindView(R.id.constraintlayout_calendarweekselector_container_button_second_day_of_week)
    ConstraintLayout secondDayOfWeekButtonContainer;
    @BindView(R.id.constraintlayout_calendarweekselector_container_button_third_day_of_week)
    ConstraintLayout thirdDayOfWeekButtonContainer;
    @BindView(R.id.constraintlayout_calendarweekselector_container_button_fourth_day_of_week)
    ConstraintLayout fourthDayOfWeekButtonContainer;
    @BindView(R.id.constraintlayout_calendarweekselector_container_button_fifth_day_of_week)
    ConstraintLayout fifthDayOfWeekButtonContainer;
    @BindView(R.id.constraintlayout_calendarweekselector_container_button_sixth_day_of_week)
    ConstraintLayout sixthDayOfWeekButtonContainer;
    @BindView(R.id.constraintlayout_calendarweekselector_container_button_last_day_of_week)
    ConstraintLayout lastDayOfWeekButtonContainer;

    /**
     * Labels and numbers pair by position with the containers, and index 0 is the locale's first
     * weekday.
     */
    @BindView(R.id.textview_calendarweekselector_first_day_of_week_label)
    TextView firstDayOfWeekLabelTextView;
    @BindView(R.id.textview_calendarweekselector_first_day_of_week_number)
    TextView firstDayOfWeekNumberTextView;
    @BindView(R.id.textview_calendarweekselector_second_day_of_week_label)
    TextView secondDayOfWeekLabelTextView;
    @BindView(R.id.textview_calendarweekselector_second_day_of_week_number)
    TextView secondDayOfWeekNumberTextView;
    @BindView(R.id.textview_calendarweekselector_third_day_of_weeek_label)
    TextView thirdDayOfWeekLabelTextView;
    @BindView(R.id.textview_calendarweekselector_third_day_of_weeek_number)
    TextView thirdDayOfWeekNumberTextView;
    @BindView(R.id.textview_calendarweekselector_fourth_day_of_week_label)
    TextView fourthDayOfWeekLabelTextView;
    @BindView(R.id.textview_calendarweekselector_fourth_day_of_week_number)
    TextView fourthDayOfWeekNumberTextView;
    @BindView(R.id.textview_calendarweekselector_fifth_day_of_week_label)
    TextView fifthDayOfWeekLabelTextView;
    @BindView(R.id.textview_calendarweekselector_fifth_day_of_week_number)
    TextView fifthDayOfWeekNumberTextView;
    @BindView(R.id.textview_calendarweekselector_sixth_day_of_week_label)
    TextView sixthDayOfWeekLabelTextView;
    @BindView(R.id.textview_calendarweekselector_sixth_day_of_week_number)
    TextView sixthDayOfWeekNumberTextView;
    @BindView(R.id.textview_calendarweekselector_last_day_of_week_label)
    TextView lastDayOfWeekLabelTextView;
    @BindView(R.id.textview_calendarweekselector_last_day_of_week_number)
    TextView lastDayOfWeekNumberTextView;

    @BindView(R.id.button_calendarweekselector_calendar)
    RelativeLayout calendarButton;
    @BindView(R.id.view_calendarweekselector_calendar_separator_line)
    View calendarSeparatorLine;


    public CalendarWeekSelector(Context context) {
        super(context);
        initialize();
    }


    /**
     * This constructor is the one used when the view is declared in an XML layout.
     */
    public CalendarWeekSelector(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }


    private void initialize() {
        setOrientation(HORIZONTAL);
        // Inflated with this view as root, so the day buttons become its children. bind must come
        // after the inflate or the fields stay null, and updateView must come after bind.
        LayoutInflater.from(getContext()).inflate(R.layout.view_calendar_week_selector, this);
        ButterKnife.bind(this, this);
        updateView();
    }


    /**
     * Returns a fresh list on each call; its order must match the on-screen first-to-last order,
     * because onChangeWeekDayButton relies on indexOf.
     */
    private List<ConstraintLayout> getDayContainers() {
        return Arrays.asList(firstDayOfWeekButtonContainer, secondDayOfWeekButtonContainer,
                thirdDayOfWeekButtonContainer, fourthDayOfWeekButtonContainer, fifthDayOfWeekButtonContainer,
                sixthDayOfWeekButtonContainer, lastDayOfWeekButtonContainer);
    }


    private void updateView() {
        TextView[] labels = {firstDayOfWeekLabelTextView, secondDayOfWeekLabelTextView, thirdDayOfWeekLabelTextView,
                fourthDayOfWeekLabelTextView, fifthDayOfWeekLabelTextView, sixthDayOfWeekLabelTextView,
                lastDayOfWeekLabelTextView};
        TextView[] numbers = {firstDayOfWeekNumberTextView, secondDayOfWeekNumberTextView, thirdDayOfWeekNumberTextView,
                fourthDayOfWeekNumberTextView, fifthDayOfWeekNumberTextView, sixthDayOfWeekNumberTextView,
                lastDayOfWeekNumberTextView};
        List<ConstraintLayout> containers = getDayContainers();

        // Example: with weeks starting on Monday and Wednesday the 10th selected, positions 0 to 6
        // show Monday 8 through Sunday 14, and position 2 is marked.
        Calendar day = getFirstDayOfSelectedWeek();
        for (int position = 0; position < 7; position++) {
            labels[position].setText(DAY_TEXTS[day.get(Calendar.DAY_OF_WEEK) - 1]);
            numbers[position].setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
            // Comparing DAY_OF_YEAR alone is enough: seven consecutive days never share a value,
            // even across a year end, where they run from 365 to 1.
            containers.get(position).setSelected(day.get(Calendar.DAY_OF_YEAR) == selectedDate.get(Calendar.DAY_OF_YEAR));
            day.add(Calendar.DATE, 1);
        }
    }


    private Calendar getFirstDayOfSelectedWeek() {
        // Cloned so that moving back to the week start leaves the selection where it is.
        Calendar day = (Calendar) selectedDate.clone();
        // The number of days back to the week start, kept within 0 to 6 by adding 7 before the %.
        // With Monday (2) as first day and a Sunday (1) selected, (1 - 2 + 7) % 7 = 6, so the week
        // runs from the previous Monday to this Sunday.
        int daysFromFirst = (day.get(Calendar.DAY_OF_WEEK) - day.getFirstDayOfWeek() + 7) % 7;
        day.add(Calendar.DATE, -daysFromFirst);
        return day;
    }


    @OnClick({R.id.constraintlayout_calendarweekselector_container_button_first_day_of_week,
            R.id.constraintlayout_calendarweekselector_container_button_second_day_of_week,
            R.id.constraintlayout_calendarweekselector_container_button_third_day_of_week,
            R.id.constraintlayout_calendarweekselector_container_button_fourth_day_of_week,
            R.id.constraintlayout_calendarweekselector_container_button_fifth_day_of_week,
            R.id.constraintlayout_calendarweekselector_container_button_sixth_day_of_week,
            R.id.constraintlayout_calendarweekselector_container_button_last_day_of_week})
    void onChangeWeekDayButton(View dayContainer) {
        Calendar day = getFirstDayOfSelectedWeek();
        // The tapped button's position is the offset: the fifth button adds 4 to the week start,
        // and Calendar.add rolls over months and years.
        day.add(Calendar.DATE, getDayContainers().indexOf(dayContainer));
        selectDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
    }


    @OnClick(R.id.button_calendarweekselector_calendar)
    void onCalendarButton() {
        // The picker opens on the current selection. Calendar and DatePickerDialog both count
        // months from 0, so the values pass through unchanged.
        new DatePickerDialog(getContext(), (datePicker, year, month, dayOfMonth) -> selectDate(year, month, dayOfMonth),
                selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH),
                selectedDate.get(Calendar.DAY_OF_MONTH)).show();
    }


    private void selectDate(int year, int month, int dayOfMonth) {
        // Set, redraw, then notify, so the listener runs with the view already showing the new
        // week.
        selectedDate.set(year, month, dayOfMonth);
        updateView();

        if (listener != null) {
            // getTime returns a new Date, so the listener cannot move the selection through it.
            listener.onSelectionChanged(selectedDate.getTime());
        }
    }


    /**
     * Replaces any earlier listener; passing null stops notifications.
     */
    public void setOnSelectionListener(@Nullable SelectionListener listener) {
        this.listener = listener;
    }


    /**
     * Called once per selection with the selected instant.
     */
    public interface SelectionListener {
        void onSelectionChanged(Date selectedDate);
    }
}
