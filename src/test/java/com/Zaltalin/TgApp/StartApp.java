/*
 * Boots the app under Robolectric for a manual run and prints what its first screen shows. It
 * starts StubServer, commits a sign-in token and centre id to the login preferences, and builds
 * the activity named by the launcher intent. It then waits for that activity's pb_sync loader to
 * stop showing, prints every visible non-empty text in the window, and prints the latest toast if
 * one appeared. The preferences are written before the activity is built, so they are already
 * stored when it is created.
 */
package com.Zaltalin.TgApp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The app's start here, where Robolectric is its host: starts the stand-in server, signs a member
 * in as the login screen would, launches the manifest's launcher activity through its launcher
 * intent and prints what the screen shows. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer.start();
        Context context = RuntimeEnvironment.getApplication();
        // The member token can be chosen with the system property member, for example
        // -Dmember=socio-luis-0002. commit() writes synchronously, so both values are stored
        // before the next step.
        context.getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE).edit()
                .putString("accessToken", System.getProperty("member", "socio-ana-0001")).putInt("idCentro", 1).commit();

        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is loaded by name from the intent's component, so the run follows whichever
        // activity the manifest marks as launcher.
        Activity activity = Robolectric.buildActivity(Activity.class.getClassLoader()
                .loadClass(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        // Waits until pb_sync is anything but VISIBLE; either INVISIBLE or GONE ends the wait, and
        // only then is the screen printed.
        AppTestSupport.idleUntil(() -> activity.findViewById(R.id.pb_sync).getVisibility() != View.VISIBLE);

        System.out.println("== " + activity.getClass().getSimpleName() + " ==");
        print(activity.getWindow().getDecorView());
        // Only the most recent toast is printed, even if several were shown.
        if (ShadowToast.shownToastCount() > 0) {
            System.out.println("[aviso] " + ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Walks the view tree depth-first. A view that is not VISIBLE is skipped along with all of its
     * children. A TextView with text is printed and not descended into; an empty one falls through
     * to the ViewGroup check like any other view.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
