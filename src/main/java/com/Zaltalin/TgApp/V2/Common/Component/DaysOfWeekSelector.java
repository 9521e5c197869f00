/*
 * Shows a horizontal row of seven TextViews, each holding a day abbreviation from string
 * resources, and a click toggles each one between selected and unselected. Selection is stored as
 * Calendar day constants (SUNDAY 1 to SATURDAY 7) in a set. getCalendarDay rotates the fixed
 * positions 0 to 6 by firstDayOfWeek, so changing the first day reorders the labels without losing
 * the selection. Every change, whether from a click or a setter, ends in updateView, which redraws
 * all seven labels and their selected state. Clicks also hand the listener a copy of the set.
 */
package com.Zaltalin.TgApp.V2.Common.Component;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Zaltalin.TgApp.R;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

public class DaysOfWeekSelector extends LinearLayout {

    /**
     * Calendar.MONDAY is 2, so position 0 shows Monday and position 6 wraps to Sunday.
     */
    public static final int DEFAULT_FIRST_DAY_OF_WEEK = Calendar.MONDAY;

    /**
     * Holds Calendar day numbers, not view positions; the set ignores duplicates.
     */
    private final Set<Integer> selectedDays = new HashSet<>();
    private String monday;
    private String tuesday;
    private String wednesday;
    private String thursday;
    private String friday;
    private String saturday;
    private String sunday;
    /**
     * Expected to be a Calendar day constant from 1 to 7; getCalendarDay relies on that range.
     */
    private int firstDayOfWeek;
    @Nullable
    private SelectionListener listener;

    @BindView(R.id.tv_day_1)
    TextView tv_day_1;
    @BindView(R.id.tv_day_2)
    TextView tv_day_2;
    @BindView(R.id.tv_day_3)
    TextView tv_day_3;
    @BindView(R.id.tv_day_4)
    TextView tv_day_4;
    @BindView(R.id.tv_day_5)
    TextView tv_day_5;
    @BindView(R.id.tv_day_6)
    TextView tv_day_6;
    @BindView(R.id.tv_day_7)
    TextView tv_day_7;


    public DaysOfWeekSelector(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // initialize sets HORIZONTAL afterwards, so this constructor also ends with a horizontal
        // row.
        initialize();
    }


    public DaysOfWeekSelector(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }


    public DaysOfWeekSelector(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }


    /**
     * The four-argument LinearLayout constructor is only available from API 21 (Lollipop), which
     * the annotation marks.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DaysOfWeekSelector(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize();
    }


    private void initialize() {
        setOrientation(HORIZONTAL);
        // Inflating must come before binding, because ButterKnife looks the seven TextViews up
        // among the children just added. The texts and the first day must be set before
        // updateView, or position 0 would map to day 0 and show an empty label.
        LayoutInflater.from(getContext()).inflate(R.layout.view_days_of_week_selector, this);
        ButterKnife.bind(this, this);
        getDayTexts();
        firstDayOfWeek = DEFAULT_FIRST_DAY_OF_WEEK;

        updateView();
    }


    private void getDayTexts() {
        monday = getResources().getString(R.string.txt_siglas_lunes);
        tuesday = getResources().getString(R.string.txt_siglas_martes);
        wednesday = getResources().getString(R.string.txt_siglas_miercoles);
        thursday = getResources().getString(R.string.txt_siglas_jueves);
        friday = getResources().getString(R.string.txt_siglas_viernes);
        saturday = getResources().getString(R.string.txt_siglas_sabado);
        sunday = getResources().getString(R.string.txt_siglas_domingo);
    }


    private void updateView() {
        updateDayView(tv_day_1, 0);
        updateDayView(tv_day_2, 1);
        updateDayView(tv_day_3, 2);
        updateDayView(tv_day_4, 3);
        updateDayView(tv_day_5, 4);
        updateDayView(tv_day_6, 5);
        updateDayView(tv_day_7, 6);
    }


    private void updateDayView(TextView tv_day, int position) {
        int calendarDay = getCalendarDay(position);
        tv_day.setText(getDayText(calendarDay));
        tv_day.setSelected(isDaySelected(calendarDay));
    }


    // Convierte la posicion en la vista (0-6) en el dia de Calendar (1-7)
    private int getCalendarDay(int dayPosition) {
        // Adds the position to the first day and wraps once past 7. With Monday (2) as the first
        // day, position 6 gives 8, then 1, which is Sunday.
        int calendarDay = firstDayOfWeek + dayPosition;
        if (calendarDay > 7) {
            calendarDay -= 7;
        }
        return calendarDay;
    }


    private String getDayText(int calendarDay) {
        String dayText = "";
        // Any value outside 1 to 7 matches no case and gives an empty label.
        switch (calendarDay) {
            case Calendar.MONDAY:
                dayText = monday;
                break;
            case Calendar.TUESDAY:
                dayText = tuesday;
                break;
            case Calendar.WEDNESDAY:
                dayText = wednesday;
                break;
            case Calendar.THURSDAY:
                dayText = thursday;
                break;
            case Calendar.FRIDAY:
                dayText = friday;
                break;
            case Calendar.SATURDAY:
                dayText = saturday;
                break;
            case Calendar.SUNDAY:
                dayText = sunday;
        }
        return dayText;
    }


    private boolean isDaySelected(int calendarDay) {
        return selectedDays.contains(calendarDay);
    }


    @OnClick(R.id.tv_day_1)
    void onDay1Click() {
        toggleDay(0);
    }


    @OnClick(R.id.tv_day_2)
    void onDay2Click() {
        toggleDay(1);
    }


    @OnClick(R.id.tv_day_3)
    void onDay3Click() {
        toggleDay(2);
    }


    @OnClick(R.id.tv_day_4)
    void onDay4Click() {
        toggleDay(3);
    }


    @OnClick(R.id.tv_day_5)
    void onDay5Click() {
        toggleDay(4);
    }


    @OnClick(R.id.tv_day_6)
    void onDay6Click() {
        toggleDay(5);
    }


    @OnClick(R.id.tv_day_7)
    void onDay7Click() {
        toggleDay(6);
    }


    private void toggleDay(int dayPosition) {
        int calendarDay = getCalendarDay(dayPosition);

        if (isDaySelected(calendarDay)) {
            deselectDay(calendarDay);
        } else {
            selectDay(calendarDay);
        }

        if (listener != null) {
            // The listener gets a copy, so it can keep or change the set without affecting this
            // view; it is called before the labels are redrawn.
            listener.onSelectionChanged(new HashSet<>(selectedDays));
        }

        updateView();
    }


    private void selectDay(int calendarDay) {
        selectedDays.add(calendarDay);
    }


    private void deselectDay(int calendarDay) {
        selectedDays.remove(calendarDay);
    }


    public void setFontTypeFace(@NonNull Typeface typeFace) {
        tv_day_1.setTypeface(typeFace);
        tv_day_2.setTypeface(typeFace);
        tv_day_3.setTypeface(typeFace);
        tv_day_4.setTypeface(typeFace);
        tv_day_5.setTypeface(typeFace);
        tv_day_6.setTypeface(typeFace);
        tv_day_7.setTypeface(typeFace);
    }


    public void setOnSelectionListener(@Nullable SelectionListener listener) {
        this.listener = listener;
    }


    /**
     * No range check is made; the selection keeps its Calendar days and only their positions move.
     */
    public void setFirstDayOfWeek(int firstDayOfWeek) {
        this.firstDayOfWeek = firstDayOfWeek;
        updateView();
    }


    public void setSelectedDays(@Nullable Set<Integer> selectedDaysOfWeek) {
        // Replaces the whole selection, so null or empty leaves nothing selected. Unlike a click,
        // this does not call the listener.
        selectedDays.clear();

        if (selectedDaysOfWeek != null) {
            selectedDays.addAll(selectedDaysOfWeek);
        }

        updateView();
    }


    public interface SelectionListener {
        void onSelectionChanged(Set<Integer> selectedDays);
    }

}
