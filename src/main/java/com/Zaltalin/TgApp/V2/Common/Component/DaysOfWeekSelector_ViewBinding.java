/*
 * Connects a DaysOfWeekSelector to its seven day TextViews. The constructor looks each id up in
 * the source view, casts it to TextView and stores it in the selector's matching field. It then
 * installs a click listener that calls the matching onDayNClick. It keeps its own reference to
 * each view so unbind can later detach the listeners and null every field. ButterKnife.bind(this,
 * this) in the selector reaches the two-argument constructor with the selector as both target and
 * source.
 */
package com.Zaltalin.TgApp.V2.Common.Component;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.Zaltalin.TgApp.R;

public class DaysOfWeekSelector_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind and used as the marker that the bindings were already cleared.
     */
    private DaysOfWeekSelector target;
    /**
     * Held apart from the target's fields so the listeners can still be removed after unbind has
     * nulled those fields.
     */
    private View dayView1;
    private View dayView2;
    private View dayView3;
    private View dayView4;
    private View dayView5;
    private View dayView6;
    private View dayView7;

    @UiThread
    public DaysOfWeekSelector_ViewBinding(DaysOfWeekSelector target) {
        // With only a target given, the selector itself is searched for the views.
        this(target, target);
    }


    @UiThread
    public DaysOfWeekSelector_ViewBinding(DaysOfWeekSelector target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming this field and method when the id is absent
        // from source, and castView fails when the view is not a TextView. A layout mismatch
        // therefore surfaces here rather than as a later null.
        view = Utils.findRequiredView(source, R.id.tv_day_1, "field 'tv_day_1' and method 'onDay1Click'");
        target.tv_day_1 = Utils.castView(view, R.id.tv_day_1, "field 'tv_day_1'", TextView.class);
        dayView1 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables it
        // after the current one, so a very fast double tap toggles the day once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDay1Click();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_day_2, "field 'tv_day_2' and method 'onDay2Click'");
        target.tv_day_2 = Utils.castView(view, R.id.tv_day_2, "field 'tv_day_2'", TextView.class);
        dayView2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDay2Click();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_day_3, "field 'tv_day_3' and method 'onDay3Click'");
        target.tv_day_3 = Utils.castView(view, R.id.tv_day_3, "field 'tv_day_3'", TextView.class);
        dayView3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDay3Click();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_day_4, "field 'tv_day_4' and method 'onDay4Click'");
        target.tv_day_4 = Utils.castView(view, R.id.tv_day_4, "field 'tv_day_4'", TextView.class);
        dayView4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDay4Click();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_day_5, "field 'tv_day_5' and method 'onDay5Click'");
        target.tv_day_5 = Utils.castView(view, R.id.tv_day_5, "field 'tv_day_5'", TextView.class);
        dayView5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDay5Click();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_day_6, "field 'tv_day_6' and method 'onDay6Click'");
        target.tv_day_6 = Utils.castView(view, R.id.tv_day_6, "field 'tv_day_6'", TextView.class);
        dayView6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDay6Click();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_day_7, "field 'tv_day_7' and method 'onDay7Click'");
        target.tv_day_7 = Utils.castView(view, R.id.tv_day_7, "field 'tv_day_7'", TextView.class);
        dayView7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDay7Click();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        DaysOfWeekSelector target = this.target;
        // A second unbind throws, because the first one nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else makes any later unbind call hit the check above.
        this.target = null;

        target.tv_day_1 = null;
        target.tv_day_2 = null;
        target.tv_day_3 = null;
        target.tv_day_4 = null;
        target.tv_day_5 = null;
        target.tv_day_6 = null;
        target.tv_day_7 = null;

        // The listeners captured the constructor's target parameter, so removing them is what
        // stops clicks after unbind from still reaching onDayNClick on the selector.
        dayView1.setOnClickListener(null);
        dayView1 = null;
        dayView2.setOnClickListener(null);
        dayView2 = null;
        dayView3.setOnClickListener(null);
        dayView3 = null;
        dayView4.setOnClickListener(null);
        dayView4 = null;
        dayView5.setOnClickListener(null);
        dayView5 = null;
        dayView6.setOnClickListener(null);
        dayView6 = null;
        dayView7.setOnClickListener(null);
        dayView7 = null;
    }
}
