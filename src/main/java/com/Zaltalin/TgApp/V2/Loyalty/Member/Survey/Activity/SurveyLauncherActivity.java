/*
 * Shows a survey launch screen and passes every user action to a presenter, with no decisions made
 * here. onCreate sets the layout, binds the views with ButterKnife, sets up the toolbar and fonts,
 * then creates SurveyLauncherPresenterImpl and calls initialize. From then on the presenter drives
 * the screen through the ISurveyLauncherView methods: survey texts, loading state, checkbox state
 * and navigation. Clicks on the two buttons and changes on the five rating checkboxes go straight
 * to the presenter. The presenter field is the only state the activity keeps, and it is told about
 * teardown in onDestroy.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.FontChangeCrawler;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.FontFunctions;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data.SurveyData;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data.SurveyQuestion;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Presenter.ISurveyLauncherPresenter;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Presenter.SurveyLauncherPresenterImpl;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.View.ISurveyLauncherView;

import java.util.ArrayList;

public class SurveyLauncherActivity extends TgBaseActivity implements ISurveyLauncherView {
    @BindView(R.id.root) View                root;
    @BindView(R.id.toolbar) Toolbar          toolbar;
    @BindView(R.id.tv_subtitleHeader) TextView tv_subtitleHeader;

    /**
     * The five rating checkboxes, in the order checkFeedbackChoice maps them to experience ids 1
     * to 5.
     */
    @BindView(R.id.check_encuesta_fatal) CheckBox check_encuesta_fatal;
    @BindView(R.id.check_encuesta_mal) CheckBox check_encuesta_mal;
    @BindView(R.id.check_encuesta_satisfecho) CheckBox check_encuesta_satisfecho;
    @BindView(R.id.check_encuesta_bien) CheckBox check_encuesta_bien;
    @BindView(R.id.check_encuesta_genial) CheckBox check_encuesta_genial;

    @BindView(R.id.tv_valueTitleDay) TextView tv_valueTitleDay;
    @BindView(R.id.tv_valueHour) TextView tv_valueHour;
    @BindView(R.id.tv_valueCenter) TextView tv_valueCenter;

    @BindView(R.id.tv_titleReward) TextView tv_titleReward;
    @BindView(R.id.tv_valueReward) TextView tv_valueReward;
    /**
     * Shown by showLoading and hidden by hideLoading, both at the presenter's request.
     */
    @BindView(R.id.pb_sync) ProgressBar     pb_sync;

    @BindView(R.id.btn_subscribe_unsubscribe) Button btn_subscribe_unsubscribe;
    @BindView(R.id.btn_skip) Button btn_skip;

    /**
     * Set in onCreate and used by every event handler and by onDestroy, so none of those may run
     * before onCreate.
     */
    private ISurveyLauncherPresenter presenter;

    /**
     * Exceptions from startActivity are printed and swallowed, so the caller cannot tell whether
     * the screen opened.
     */
    public static void start(Context context) {
        try {
            context.startActivity(new Intent(context, SurveyLauncherActivity.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // LIFECYCLE METHODS
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, because the binding looks up each id in the
        // window's decor view.
        setContentView(R.layout.activity_survey_launcher_v2);

        ButterKnife.bind(this, this);

        // Runs after bind because it reads the bound toolbar field.
        setToolbar();
        setFont();

        // The presenter is built last, so any view call it makes during initialize finds all views
        // bound and styled.
        presenter = new SurveyLauncherPresenterImpl(this);
        presenter.initialize();
    }

    private void setToolbar() {
        TextView titleToolbar = toolbar.findViewById(R.id.toolbar_title);
        titleToolbar.setText(getResources().getString(R.string.txt_survey).toUpperCase());
        // getDimension already returns pixels, so the size is applied in COMPLEX_UNIT_PX and is
        // not scaled a second time.
        titleToolbar.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sizeTitleToolbar));
        // Blanks the built-in title so only the custom toolbar_title view shows text.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        // getSupportActionBar can return null, so the up arrow is set only when an action bar
        // exists.
        if (ab != null) {
            ab.setHomeAsUpIndicator(R.drawable.ic_back);
            ab.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setFont() {
        FontFunctions.getDefaultFontChangeCrawler(this);
        FontChangeCrawler.replaceFonts(root);
    }

    // EVENTS
    @OnClick(R.id.btn_subscribe_unsubscribe)
    public void onSubscribeUnsubscribeClick() {
        presenter.onSubscribeUnsubscribeClick();
    }
    @OnClick(R.id.btn_skip)
    public void onSkipClick() {
        presenter.onSkipClick();
    }

    @OnCheckedChanged({
            R.id.check_encuesta_fatal,
            R.id.check_encuesta_mal,
            R.id.check_encuesta_satisfecho,
            R.id.check_encuesta_bien,
            R.id.check_encuesta_genial})
    public void onFeedbackCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Passes the resource id rather than the view, so the presenter tells the five options
        // apart by id. Unchecking also arrives here, with isChecked false.
        presenter.onFeedbackCheckedChanged(buttonView.getId(), isChecked);
    }

    // VIEW OVERRIDE INTERFACE
    @Override
    public void setDataSurvey(SurveyData survey) {
        // Every field except hour is upper-cased, so a null title, date, center or button or
        // reward text throws NullPointerException here.
        tv_subtitleHeader.setText(survey.title.toUpperCase());

        tv_valueTitleDay.setText(survey.date.toUpperCase());
        tv_valueHour.setText(survey.hour);
        tv_valueCenter.setText(survey.center.toUpperCase());

        tv_titleReward.setText(survey.pointsFeedbackTitleText.toUpperCase());
        tv_valueReward.setText(survey.pointsFeedbackValueText.toUpperCase());

        btn_subscribe_unsubscribe.setText(survey.unsubscribeButtonText.toUpperCase());
        btn_skip.setText(survey.skipButtonText.toUpperCase());
    }


    @Override
    public void showError() {
        try {
            Toast.makeText(this, R.string.error_generic_loyalti, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading() {
        pb_sync.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // INVISIBLE keeps the bar's space in the layout, so nothing around it moves when loading
        // ends.
        pb_sync.setVisibility(View.INVISIBLE);
    }

    @Override
    public void checkFeedbackChoice(int idExperienceChoice) {
        // Checks at most one box. Ids 1 to 5 select fatal through genial; for example, 3 checks
        // only satisfecho and unchecks the other four, and any other value unchecks all five. Each
        // setChecked that changes a state fires the bound listener, so these calls also reach
        // presenter.onFeedbackCheckedChanged.
        check_encuesta_fatal.setChecked(idExperienceChoice == 1);
        check_encuesta_mal.setChecked(idExperienceChoice == 2);
        check_encuesta_satisfecho.setChecked(idExperienceChoice == 3);
        check_encuesta_bien.setChecked(idExperienceChoice == 4);
        check_encuesta_genial.setChecked(idExperienceChoice == 5);
    }

    @Override
    public void navigateToSkip() {
        try {
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void navigateToFinish() {
        try {
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void navigateToSurveyQuestions(int idExperienceChoice, boolean negativeQuestionsFlag, ArrayList<SurveyQuestion> questions) {
        // This activity is not finished, so going back from the questions screen returns here.
        // overridePendingTransition affects the pending transition, so it is called right after
        // the questions screen is started.
        SurveyQuestionsActivity.start(this, idExperienceChoice, negativeQuestionsFlag, questions);
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    // BACK & UP BUTTON
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        // Home is the toolbar's up arrow. Returning true marks the event as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    // BACK PRESSED
    @Override
    public void onBackPressed() {
        // Closes the screen directly instead of calling super.onBackPressed.
        try {
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is notified before the base class tears down.
        presenter.onDestroy();
        super.onDestroy();
    }
}
