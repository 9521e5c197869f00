/*
 * Exercises SurveyLauncherActivity against StubServer. Each test signs a member in through the
 * login preferences and opens the screen with the launcher intent. It then waits for the pb_sync
 * loader to turn INVISIBLE before reading what was loaded. Different member tokens lead to a
 * pending survey or to none, and a stopped server gives the failure path. The rating checkboxes
 * start SurveyQuestionsActivity with intent extras, which the tests feed back into that activity.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Activity;

import static com.Zaltalin.TgApp.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data.SurveyQuestion;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SurveyLauncherActivityTest {

    private Application app;

    @Before
    public void setUp() throws Exception {
        // Every test needs the server running; the test that stops it starts it again in a finally
        // block.
        StubServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    /** Opens the screen as the launcher does, for a signed-in member. */
    private ActivityController<SurveyLauncherActivity> launch(String member) {
        // commit() writes synchronously, so the token and centre 1 are stored before the activity
        // is built. Only the controller is returned, so callers choose how far to drive the
        // lifecycle.
        app.getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE).edit()
                .putString("accessToken", member).putInt("idCentro", 1).commit();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(SurveyLauncherActivity.class, launcher);
    }

    private SurveyLauncherActivity open(String member) throws InterruptedException {
        SurveyLauncherActivity activity = launch(member).setup().get();
        // The screen leaves the loader INVISIBLE once loading ends, on success and on the error
        // path alike.
        idleUntil(() -> activity.findViewById(R.id.pb_sync).getVisibility() == View.INVISIBLE);
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsThePendingSurveyAndSkipBackAndUpCloseIt() throws Exception {
        // The qualifier is set before the activity is built, so its resources load at that
        // density.
        RuntimeEnvironment.setQualifiers("xhdpi");
        SurveyLauncherActivity activity = open("socio-ana-0001");

        assertEquals("ENCUESTA", text(activity, R.id.toolbar_title));
        // 18sp on a screen of density 2 is 36 px, scaled once.
        assertEquals(36f, ((TextView) activity.findViewById(R.id.toolbar_title)).getTextSize(), 0);
        assertEquals("¿QUÉ TAL TU CLASE DE SPINNING?", text(activity, R.id.tv_subtitleHeader));
        assertEquals("LUNES 14 DE DICIEMBRE", text(activity, R.id.tv_valueTitleDay));
        assertEquals("18:30", text(activity, R.id.tv_valueHour));
        assertEquals("CENTRO DEPORTIVO NORTE", text(activity, R.id.tv_valueCenter));
        assertEquals("PUNTOS POR TU OPINIÓN", text(activity, R.id.tv_titleReward));
        assertEquals("50 PUNTOS", text(activity, R.id.tv_valueReward));
        assertEquals("NO QUIERO MÁS ENCUESTAS", text(activity, R.id.btn_subscribe_unsubscribe));
        assertEquals("OMITIR", text(activity, R.id.btn_skip));

        // Skip, back and up each finish the screen. The back and up checks use fresh launches that
        // are only set up, without waiting for loading.
        activity.findViewById(R.id.btn_skip).performClick();
        assertTrue(activity.isFinishing());

        SurveyLauncherActivity back = launch("socio-ana-0001").setup().get();
        back.onBackPressed();
        assertTrue(back.isFinishing());

        SurveyLauncherActivity up = launch("socio-ana-0001").setup().get();
        assertTrue(shadowOf(up).clickMenuItem(android.R.id.home));
        assertTrue(up.isFinishing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aRatingStaysAloneCheckedAndOpensItsQuestions() throws Exception {
        SurveyLauncherActivity activity = open("socio-ana-0001");
        CheckBox genial = activity.findViewById(R.id.check_encuesta_genial);
        CheckBox mal = activity.findViewById(R.id.check_encuesta_mal);

        // Genial sends experience choice 5 without the negative flag. Taking the intent from the
        // queue leaves only what mal starts for the next read.
        genial.performClick();
        Intent positive = shadowOf(activity).getNextStartedActivity();
        assertEquals(5, positive.getIntExtra(SurveyQuestionsActivity.EXTRA_EXPERIENCE_CHOICE, 0));
        assertFalse(positive.getBooleanExtra(SurveyQuestionsActivity.EXTRA_NEGATIVE_QUESTIONS, true));

        // Checking mal unchecks genial, so only one rating stays checked. It starts
        // SurveyQuestionsActivity with choice 2, the negative flag set, and three questions in the
        // extra.
        mal.performClick();
        assertTrue(mal.isChecked());
        assertFalse(genial.isChecked());
        Intent negative = shadowOf(activity).getNextStartedActivity();
        assertEquals(SurveyQuestionsActivity.class.getName(), negative.getComponent().getClassName());
        assertEquals(2, negative.getIntExtra(SurveyQuestionsActivity.EXTRA_EXPERIENCE_CHOICE, 0));
        assertTrue(negative.getBooleanExtra(SurveyQuestionsActivity.EXTRA_NEGATIVE_QUESTIONS, false));
        ArrayList<SurveyQuestion> questions = (ArrayList<SurveyQuestion>) negative.getSerializableExtra(SurveyQuestionsActivity.EXTRA_QUESTIONS);
        assertEquals(3, questions.size());

        // Clicking the already checked box starts nothing more.
        mal.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Of the three questions passed, two are listed for the negative intent and one for the
        // positive. The toolbar subtitle names the rating.
        SurveyQuestionsActivity bad = Robolectric.buildActivity(SurveyQuestionsActivity.class, negative).setup().get();
        ListView badList = bad.findViewById(R.id.lv_questions);
        assertEquals(2, badList.getAdapter().getCount());
        assertEquals("¿La clase empezó a su hora?", badList.getAdapter().getItem(0));
        assertEquals("¿Estaba limpia la sala?", badList.getAdapter().getItem(1));
        assertEquals("Mal", ((Toolbar) bad.findViewById(R.id.toolbar)).getSubtitle());
        assertTrue(shadowOf(bad).clickMenuItem(android.R.id.home));
        assertTrue(bad.isFinishing());

        SurveyQuestionsActivity good = Robolectric.buildActivity(SurveyQuestionsActivity.class, positive).setup().get();
        ListView goodList = good.findViewById(R.id.lv_questions);
        assertEquals(1, goodList.getAdapter().getCount());
        assertEquals("¿Qué te pareció el monitor?", goodList.getAdapter().getItem(0));
        assertEquals("Genial", ((Toolbar) good.findViewById(R.id.toolbar)).getSubtitle());
    }

    @Test
    public void unsubscribingClosesTheScreenAndLeavesNoSurveyPending() throws Exception {
        SurveyLauncherActivity activity = open("socio-luis-0002");
        assertEquals("¿QUÉ TAL TU SESIÓN DE NATACIÓN?", text(activity, R.id.tv_subtitleHeader));

        // The screen finishes only after the request completes, hence the wait on isFinishing
        // instead of an immediate check.
        activity.findViewById(R.id.btn_subscribe_unsubscribe).performClick();
        idleUntil(activity::isFinishing);

        // Opening again for the same member then gives the generic loyalty error and an empty
        // header, so no survey is left pending.
        SurveyLauncherActivity again = open("socio-luis-0002");
        assertEquals(app.getString(R.string.error_generic_loyalti), ShadowToast.getTextOfLatestToast());
        assertEquals("", text(again, R.id.tv_subtitleHeader));
    }

    @Test
    public void noPendingSurveyOrAFailingServiceShowsTheError() throws Exception {
        // A member with no pending survey gets the generic error toast.
        open("socio-sin-encuesta");
        assertEquals(app.getString(R.string.error_generic_loyalti), ShadowToast.getTextOfLatestToast());

        // With the server stopped, a member who normally has a survey gets the same error. The
        // toast history is reset first so the assertion cannot match the earlier toast.
        StubServer.stop();
        try {
            ShadowToast.reset();
            SurveyLauncherActivity activity = open("socio-ana-0001");
            assertEquals(app.getString(R.string.error_generic_loyalti), ShadowToast.getTextOfLatestToast());
            assertEquals("", text(activity, R.id.tv_subtitleHeader));
        } finally {
            StubServer.start();
        }
    }

    @Test
    public void opensWithLoadingShownAndLeavingItCancelsTheRequest() throws Exception {
        // Only create() runs here, and the activity is destroyed while its request may still be
        // out.
        ActivityController<SurveyLauncherActivity> controller = launch("socio-ana-0001").create();
        // The answer can reach the main looper meanwhile, but nothing runs it before onDestroy.
        Thread.sleep(100);
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.pb_sync).getVisibility());
        controller.destroy();

        // The sleep gives a late answer time to arrive, and idling runs anything posted to the
        // looper. The header stays empty and the loader stays visible, so nothing from the answer
        // reached the destroyed screen.
        Thread.sleep(300);
        shadowOf(app.getMainLooper()).idle();

        assertEquals("", text(controller.get(), R.id.tv_subtitleHeader));
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.pb_sync).getVisibility());
    }
}
