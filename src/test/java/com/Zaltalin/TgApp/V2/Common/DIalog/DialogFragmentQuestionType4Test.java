/*
 * Shows DialogFragmentQuestionType4 through a FragmentActivity's support fragment manager and
 * checks its texts, its two buttons, and where its answers go. The title and question come from
 * the TITLE_TYPE_4 and QUESTION_TYPE_4 arguments. Each button calls the matching listener method
 * and dismisses the dialog. The listener is the one passed to the constructor, except after
 * recreation, when the hosting activity receives the answers.
 */
package com.Zaltalin.TgApp.V2.Common.DIalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.Zaltalin.TgApp.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogFragmentQuestionType4Test {

    /**
     * Records the order of listener calls across both dialogs shown in one test.
     */
    private final List<String> calls = new ArrayList<>();
    private final DialogFragmentQuestionType4.OnDialogType4Listener listener = new DialogFragmentQuestionType4.OnDialogType4Listener() {
        @Override
        public void onClickAccept() {
            calls.add("accept");
        }

        @Override
        public void onClickCancel() {
            calls.add("cancel");
        }
    };
    private FragmentActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * executePendingTransactions runs the show commit now, so the dialog's view exists when it is
     * returned. The tag question4 is what later lookups search for.
     */
    private View show(DialogFragmentQuestionType4 dialog, Bundle arguments) {
        dialog.setArguments(arguments);
        dialog.show(activity.getSupportFragmentManager(), "question4");
        activity.getSupportFragmentManager().executePendingTransactions();
        return dialog.getView();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void showsItsQuestionAndEachButtonAnswersAndCloses() {
        Bundle arguments = new Bundle();
        arguments.putString("TITLE_TYPE_4", "Cancelar reserva");
        arguments.putString("QUESTION_TYPE_4", "¿Quieres cancelar tu clase de las 18:30?");

        View view = show(new DialogFragmentQuestionType4(listener), arguments);
        assertEquals("Cancelar reserva", text(view, R.id.textView_dialog_title));
        assertEquals("¿Quieres cancelar tu clase de las 18:30?", text(view, R.id.textView_dialog_message));
        assertEquals("Aceptar", text(view, R.id.btn_accept));
        // The dismissal after a click is also a pending transaction, so it is flushed before
        // checking that nothing is left under the tag.
        view.findViewById(R.id.btn_accept).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("question4"));

        // A fresh instance is needed for the cancel path because the first one was dismissed. Both
        // instances report to the same listener, giving accept then cancel.
        show(new DialogFragmentQuestionType4(listener), arguments).findViewById(R.id.btn_cancel).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("question4"));
        assertEquals(List.of("accept", "cancel"), calls);
    }

    /** A screen that answers the dialog itself, as the system can hand it back to a recreated dialog. */
    public static class AnsweringActivity extends FragmentActivity implements DialogFragmentQuestionType4.OnDialogType4Listener {
        /**
         * Package-private, so the test reads the answers straight from the recreated instance.
         */
        final List<String> answers = new ArrayList<>();

        @Override
        public void onClickAccept() {
            answers.add("accept");
        }

        @Override
        public void onClickCancel() {
            answers.add("cancel");
        }
    }

    @Test
    public void aRecreatedDialogAnswersTheScreenThatShowsIt() {
        ActivityController<AnsweringActivity> controller = Robolectric.buildActivity(AnsweringActivity.class).setup();
        // The constructor gets the first activity instance, yet after recreate the click below
        // must land on the new one.
        new DialogFragmentQuestionType4(controller.get()).show(controller.get().getSupportFragmentManager(), "question4");
        controller.get().getSupportFragmentManager().executePendingTransactions();

        // recreate() destroys the activity and rebuilds it from saved state, so the fragment
        // manager restores the dialog as a new object under the same tag.
        AnsweringActivity recreated = controller.recreate().get();
        DialogFragmentQuestionType4 dialog = (DialogFragmentQuestionType4) recreated.getSupportFragmentManager().findFragmentByTag("question4");
        dialog.getView().findViewById(R.id.btn_accept).performClick();
        assertEquals(List.of("accept"), recreated.answers);
    }

    @Test
    public void withNoArgumentsTheTextsAreEmpty() {
        // With null arguments, both text views end up empty instead of failing.
        View view = show(new DialogFragmentQuestionType4(listener), null);
        assertEquals("", text(view, R.id.textView_dialog_title));
        assertEquals("", text(view, R.id.textView_dialog_message));
    }
}
