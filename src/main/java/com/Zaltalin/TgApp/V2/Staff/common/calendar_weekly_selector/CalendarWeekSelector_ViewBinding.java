/*
 * Binds a CalendarWeekSelector's view fields to views found by resource id under a source view,
 * and forwards their clicks to the selector's handlers. The constructor looks up seven day
 * containers, whose clicks all go to onChangeWeekDayButton, then fourteen label and number text
 * views, then a calendar button, whose clicks go to onCalendarButton, and finally a separator
 * line. It keeps its own references to the four-plus-four clickable views so that unbind() can
 * detach their listeners after nulling the target's fields. unbind() may run only once per
 * binding; a second call throws IllegalStateException.
 */
package com.Zaltalin.TgApp.V2.Staff.common.calendar_weekly_selector;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Zaltalin.TgApp.R;

public class CalendarWeekSelector_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and nulled by unbind(); a null value is how unbind() detects that
   * the bindings were already cleared.
   */
  private CalendarWeekSelector target;

  /**
   * Held apart from the target's fields so unbind() can still reach each clickable view to remove
   * its listener after those fields are set to null.
   */
  private View firstDayOfWeekButtonContainerView;
  private View secondDayOfWeekButtonContainerView;
  private View thirdDayOfWeekButtonContainerView;
  private View fourthDayOfWeekButtonContainerView;
  private View fifthDayOfWeekButtonContainerView;
  private View sixthDayOfWeekButtonContainerView;
  private View lastDayOfWeekButtonContainerView;
  private View calendarButtonView;

  /**
   * Uses the selector itself as the root to search, which works because CalendarWeekSelector is
   * passed where a View is required, so its own children must contain every id below.
   */
  @UiThread public CalendarWeekSelector_ViewBinding(CalendarWeekSelector target) {
    this(target, target);
  }

  /**
   * Each lookup fails with an error quoting the given description string if the id is absent from
   * source, so a layout missing any of these ids breaks construction rather than leaving a null
   * field.
   */
  @UiThread
  public CalendarWeekSelector_ViewBinding(final CalendarWeekSelector target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method because this one view serves both,
    // while castView only names the field since it just checks that the view is a
    // ConstraintLayout.
    view = Utils.findRequiredView(source, R.id.constraintlayout_calendarweekselector_container_button_first_day_of_week, "field 'firstDayOfWeekButtonContainer' and method 'onChangeWeekDayButton'");
    target.firstDayOfWeekButtonContainer = Utils.castView(view, R.id.constraintlayout_calendarweekselector_container_button_first_day_of_week, "field 'firstDayOfWeekButtonContainer'", ConstraintLayout.class);
    firstDayOfWeekButtonContainerView = view;
    // ButterKnife's debouncing listener drops a click that arrives while a previous click's
    // re-enable is still pending on the main thread, and that gate is shared by all such
    // listeners, so two quick taps on different days can yield only one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked container is passed through, and it is the only thing here that lets the
        // single shared handler tell which of the seven days was tapped.
        target.onChangeWeekDayButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.constraintlayout_calendarweekselector_container_button_second_day_of_week, "field 'secondDayOfWeekButtonContainer' and method 'onChangeWeekDayButton'");
    target.secondDayOfWeekButtonContainer = Utils.castView(view, R.id.constraintlayout_calendarweekselector_container_button_second_day_of_week, "field 'secondDayOfWeekButtonContainer'", ConstraintLayout.class);
    secondDayOfWeekButtonContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeWeekDayButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.constraintlayout_calendarweekselector_container_button_third_day_of_week, "field 'thirdDayOfWeekButtonContainer' and method 'onChangeWeekDayButton'");
    target.thirdDayOfWeekButtonContainer = Utils.castView(view, R.id.constraintlayout_calendarweekselector_container_button_third_day_of_week, "field 'thirdDayOfWeekButtonContainer'", ConstraintLayout.class);
    thirdDayOfWeekButtonContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeWeekDayButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.constraintlayout_calendarweekselector_container_button_fourth_day_of_week, "field 'fourthDayOfWeekButtonContainer' and method 'onChangeWeekDayButton'");
    target.fourthDayOfWeekButtonContainer = Utils.castView(view, R.id.constraintlayout_calendarweekselector_container_button_fourth_day_of_week, "field 'fourthDayOfWeekButtonContainer'", ConstraintLayout.class);
    fourthDayOfWeekButtonContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeWeekDayButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.constraintlayout_calendarweekselector_container_button_fifth_day_of_week, "field 'fifthDayOfWeekButtonContainer' and method 'onChangeWeekDayButton'");
    target.fifthDayOfWeekButtonContainer = Utils.castView(view, R.id.constraintlayout_calendarweekselector_container_button_fifth_day_of_week, "field 'fifthDayOfWeekButtonContainer'", ConstraintLayout.class);
    fifthDayOfWeekButtonContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeWeekDayButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.constraintlayout_calendarweekselector_container_button_sixth_day_of_week, "field 'sixthDayOfWeekButtonContainer' and method 'onChangeWeekDayButton'");
    target.sixthDayOfWeekButtonContainer = Utils.castView(view, R.id.constraintlayout_calendarweekselector_container_button_sixth_day_of_week, "field 'sixthDayOfWeekButtonContainer'", ConstraintLayout.class);
    sixthDayOfWeekButtonContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeWeekDayButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.constraintlayout_calendarweekselector_container_button_last_day_of_week, "field 'lastDayOfWeekButtonContainer' and method 'onChangeWeekDayButton'");
    target.lastDayOfWeekButtonContainer = Utils.castView(view, R.id.constraintlayout_calendarweekselector_container_button_last_day_of_week, "field 'lastDayOfWeekButtonContainer'", ConstraintLayout.class);
    lastDayOfWeekButtonContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeWeekDayButton(p0);
      }
    });
    // These text views are found and type-checked in one call and get no listeners; each id must
    // match the layout's resource name exactly, including its spelling.
    target.firstDayOfWeekLabelTextView = Utils.findRequiredViewAsType(source, R.id.textview_calendarweekselector_first_day_of_week_label, "field 'firstDayOfWeekLabelTextView'", TextView.class);
    target.firstDayOfWeekNumberTextView = Utils.findRequiredViewAsType(source, R.id.textview_calendarweekselector_first_day_of_week_number, "field 'firstDayOfWeekNumberTextView'", TextView.class);
    target.secondDayOfWeekLabelTextView = Utils.findRequiredViewAsType(source, R.id.textview_calendarweekselector_second_day_of_week_label, "field 'secondDayOfWeekLabelTextView'", TextView.class);
    target.secondDayOfWeekNumberTextView = Utils.findRequiredViewAsType(source, R.id.textview_calendarweekselector_second_day_of_week_number, "field 'secondDayOfWeekNumberTextView'", TextView.class);
    // Both third-day ids are spelled as in the layout resources; changing either spelling means
    // changing it in the layout as well.
    target.thirdDayOfWeekLabelTextView = Utils.findRequiredViewAsType(source, R.id.textview_calendarweekselector_third_day_of_weeek_label, "field 'thirdDayOfWeekLabelTextView'", TextView.class);
    target.thirdDayOfWeekNumberTextView = Utils.findRequiredViewAsType(source, R.id.textview_calendarweekselector_third_day_of_weeek_number, "field 'thirdDayOfWeekNumberTextView'", TextView.class);
    target.fourthDayOfWeekLabelTextView = Utils.findRequiredViewAsType(source, R.id.textview_calendarweekselector_fourth_day_of_week_label, "field 'fourthDayOfWeekLabelTextView'", TextView.class);
    target.fourthDayOfWeekNumberTextView = Utils.findRequiredViewAsType(source, R.id.textview_calendarweekselector_fourth_day_of_week_number, "field 'fourthDayOfWeekNumberTextView'", TextView.class);
    target.fifthDayOfWeekLabelTextView = Utils.findRequiredViewAsType(source, R.id.textview_calendarweekselector_fifth_day_of_week_label, "field 'fifthDayOfWeekLabelTextView'", TextView.class);
    target.fifthDayOfWeekNumberTextView = Utils.findRequiredViewAsType(source, R.id.textview_calendarweekselector_fifth_day_of_week_number, "field 'fifthDayOfWeekNumberTextView'", TextView.class);
    target.sixthDayOfWeekLabelTextView = Utils.findRequiredViewAsType(source, R.id.textview_calendarweekselector_sixth_day_of_week_label, "field 'sixthDayOfWeekLabelTextView'", TextView.class);
    target.sixthDayOfWeekNumberTextView = Utils.findRequiredViewAsType(source, R.id.textview_calendarweekselector_sixth_day_of_week_number, "field 'sixthDayOfWeekNumberTextView'", TextView.class);
    target.lastDayOfWeekLabelTextView = Utils.findRequiredViewAsType(source, R.id.textview_calendarweekselector_last_day_of_week_label, "field 'lastDayOfWeekLabelTextView'", TextView.class);
    target.lastDayOfWeekNumberTextView = Utils.findRequiredViewAsType(source, R.id.textview_calendarweekselector_last_day_of_week_number, "field 'lastDayOfWeekNumberTextView'", TextView.class);
    // The calendar button is a RelativeLayout, not a Button, so the class given to castView must
    // change if the layout's element type changes.
    view = Utils.findRequiredView(source, R.id.button_calendarweekselector_calendar, "field 'calendarButton' and method 'onCalendarButton'");
    target.calendarButton = Utils.castView(view, R.id.button_calendarweekselector_calendar, "field 'calendarButton'", RelativeLayout.class);
    calendarButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onCalendarButton takes no arguments, so the clicked view p0 is dropped here.
        target.onCalendarButton();
      }
    });
    // Bound as a plain View with no cast and no listener, so any view type in the layout is
    // accepted for this id.
    target.calendarSeparatorLine = Utils.findRequiredView(source, R.id.view_calendarweekselector_calendar_separator_line, "field 'calendarSeparatorLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and then nulled before any clearing, so a repeated call finds
    // null and throws instead of clearing twice.
    CalendarWeekSelector target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every bound field of the selector reads null, so selector code that runs
    // after unbind() must not assume these views are present.
    target.firstDayOfWeekButtonContainer = null;
    target.secondDayOfWeekButtonContainer = null;
    target.thirdDayOfWeekButtonContainer = null;
    target.fourthDayOfWeekButtonContainer = null;
    target.fifthDayOfWeekButtonContainer = null;
    target.sixthDayOfWeekButtonContainer = null;
    target.lastDayOfWeekButtonContainer = null;
    target.firstDayOfWeekLabelTextView = null;
    target.firstDayOfWeekNumberTextView = null;
    target.secondDayOfWeekLabelTextView = null;
    target.secondDayOfWeekNumberTextView = null;
    target.thirdDayOfWeekLabelTextView = null;
    target.thirdDayOfWeekNumberTextView = null;
    target.fourthDayOfWeekLabelTextView = null;
    target.fourthDayOfWeekNumberTextView = null;
    target.fifthDayOfWeekLabelTextView = null;
    target.fifthDayOfWeekNumberTextView = null;
    target.sixthDayOfWeekLabelTextView = null;
    target.sixthDayOfWeekNumberTextView = null;
    target.lastDayOfWeekLabelTextView = null;
    target.lastDayOfWeekNumberTextView = null;
    target.calendarButton = null;
    target.calendarSeparatorLine = null;

    // Each anonymous listener captured the final target parameter, so removing it stops the view
    // from keeping the selector reachable and stops late clicks from reaching a selector that has
    // been unbound.
    firstDayOfWeekButtonContainerView.setOnClickListener(null);
    firstDayOfWeekButtonContainerView = null;
    secondDayOfWeekButtonContainerView.setOnClickListener(null);
    secondDayOfWeekButtonContainerView = null;
    thirdDayOfWeekButtonContainerView.setOnClickListener(null);
    thirdDayOfWeekButtonContainerView = null;
    fourthDayOfWeekButtonContainerView.setOnClickListener(null);
    fourthDayOfWeekButtonContainerView = null;
    fifthDayOfWeekButtonContainerView.setOnClickListener(null);
    fifthDayOfWeekButtonContainerView = null;
    sixthDayOfWeekButtonContainerView.setOnClickListener(null);
    sixthDayOfWeekButtonContainerView = null;
    lastDayOfWeekButtonContainerView.setOnClickListener(null);
    lastDayOfWeekButtonContainerView = null;
    // The calendar button is cleared last in the same way; its listener also held the target
    // through onCalendarButton.
    calendarButtonView.setOnClickListener(null);
    calendarButtonView = null;
  }
}
