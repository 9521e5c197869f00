/*
 * Opened by start with a 1 to 5 rating, a negative flag and the full question list in the Intent.
 * onCreate puts the rating's text in the toolbar and lists only the questions whose negative field
 * equals the flag, one text per row.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Common.Activity.TgBaseActivity;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data.SurveyQuestion;

import java.util.ArrayList;

/**
 * Lists the survey's questions for the rating that the member chose: those for a bad rating when
 * the negative flag is set, the others when it is not.
 */
public class SurveyQuestionsActivity extends TgBaseActivity {

    /**
     * The keys that start and onCreate share; both sides must use the same ones.
     */
    public static final String EXTRA_EXPERIENCE_CHOICE = "idExperienceChoice";
    public static final String EXTRA_NEGATIVE_QUESTIONS = "negativeQuestionsFlag";
    public static final String EXTRA_QUESTIONS = "questions";

    // Los textos de las valoraciones 1 a 5
    private static final int[] EXPERIENCE_TEXTS = {R.string.txt_encuesta_fatal, R.string.txt_encuesta_mal,
            R.string.txt_encuesta_satisfecho, R.string.txt_encuesta_bien, R.string.txt_encuesta_genial};

    public static void start(Context context, int idExperienceChoice, boolean negativeQuestionsFlag, ArrayList<SurveyQuestion> questions) {
        Intent intent = new Intent(context, SurveyQuestionsActivity.class);
        intent.putExtra(EXTRA_EXPERIENCE_CHOICE, idExperienceChoice);
        intent.putExtra(EXTRA_NEGATIVE_QUESTIONS, negativeQuestionsFlag);
        intent.putExtra(EXTRA_QUESTIONS, questions);
        context.startActivity(intent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey_questions);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.txt_survey_questions).toUpperCase());
        // The choice indexes EXPERIENCE_TEXTS as choice - 1, so it must be 1 to 5: a choice of 3
        // shows the third text, a missing extra defaults to 1, and 0 or 6 throws
        // ArrayIndexOutOfBoundsException.
        toolbar.setSubtitle(EXPERIENCE_TEXTS[getIntent().getIntExtra(EXTRA_EXPERIENCE_CHOICE, 1) - 1]);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setHomeAsUpIndicator(R.drawable.ic_back);
            ab.setDisplayHomeAsUpEnabled(true);
        }

        // Example: with the flag true and questions marked true, false, true, the list keeps the
        // first and third texts in that order; if none match, the list is empty.
        boolean negativeQuestionsFlag = getIntent().getBooleanExtra(EXTRA_NEGATIVE_QUESTIONS, false);
        ArrayList<String> texts = new ArrayList<>();
        // The questions extra must be present. The cast is unchecked because the extra comes back
        // as a plain Serializable.
        for (SurveyQuestion question : (ArrayList<SurveyQuestion>) getIntent().getSerializableExtra(EXTRA_QUESTIONS)) {
            if (question.negative == negativeQuestionsFlag) {
                texts.add(question.text);
            }
        }
        ListView lv_questions = findViewById(R.id.lv_questions);
        lv_questions.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, texts));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow only closes this screen, returning to whichever screen started it.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
