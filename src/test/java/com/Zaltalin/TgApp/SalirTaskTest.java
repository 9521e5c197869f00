/*
 * Runs the logout task against a local stub server and checks the whole outcome: which Callback
 * method fires, which preference stores end up empty, that the device token survives, and that a
 * health score clear is sent to SyncHealthScoreService. setUp seeds stores outside the sessions so
 * their clearing can be seen. Each test signs in by writing the stores the task reads.
 */
package com.Zaltalin.TgApp;

import static com.Zaltalin.TgApp.AppTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.Zaltalin.TgApp.V2.HealthScore.Common.HealthScorePreferences;
import com.Zaltalin.TgApp.V2.HealthScore.Service.SyncHealthScoreService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SalirTaskTest {

    /**
     * Stores that every successful logout must empty, whichever session it ended.
     */
    private static final String[] USER_STORES = {"PreferenciaLogin", "DatosLoginEvo", "InfoUsuario", "InfoMenu"};

    /**
     * Callback names in the order they arrive; tests compare the whole list, so an extra call also
     * fails.
     */
    private final List<String> calls = new ArrayList<>();
    private final SalirTask.Callback callback = new SalirTask.Callback() {
        @Override
        public void navigateToListCenter() {
            calls.add("listCenter");
        }

        @Override
        public void navigateToLoginTG() {
            calls.add("loginTG");
        }

        @Override
        public void onError() {
            calls.add("error");
        }
    };
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Started before each test; the unreachable-server test stops it and restarts it in
        // finally.
        StubServer.start();
        app = RuntimeEnvironment.getApplication();
        // The device token belongs to the device, and assertLoggedOut checks that it survives.
        prefs("DeviceToken").edit().putString("ValorDeviceToken", "dispositivo-1").commit();
        prefs("InfoMenu").edit().putString("chat", "true").commit();
        prefs("InfoUsuario").edit().putString("URLReserva", "https://reservas").commit();
    }

    private SharedPreferences prefs(String name) {
        return app.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private void signInTg(String accessToken) {
        // idCentro 7 goes into the same store as the token.
        prefs("PreferenciaLogin").edit().putString("accessToken", accessToken).putInt("idCentro", 7).commit();
    }

    private void signInEvo(String token) {
        prefs("DatosLoginEvo").edit().putString("Token", token).commit();
    }

    private void logout() throws InterruptedException {
        new SalirTask(callback).run();
        // Waits for the first callback. That is no use when no callback is expected, which is why
        // the no-session test sleeps instead.
        idleUntil(() -> !calls.isEmpty());
    }

    private Intent assertLoggedOut() {
        // Requires exactly one navigateToLoginTG call, so a navigateToListCenter or onError call
        // also fails here.
        assertEquals(List.of("loginTG"), calls);
        for (String store : USER_STORES) {
            assertTrue(store, prefs(store).getAll().isEmpty());
        }
        assertEquals("dispositivo-1", prefs("DeviceToken").getString("ValorDeviceToken", ""));
        // getNextStartedService takes the intent off Robolectric's queue. The service is only
        // started, not run, so the test runs it itself.
        Intent clear = shadowOf(app).getNextStartedService();
        assertEquals(SyncHealthScoreService.ACTION_CLEAR, clear.getAction());
        return clear;
    }

    /**
     * Posts straight to the logout URL with the token appended and returns the body; the tests
     * expect resultado false for a token the task has already logged out.
     */
    private static String evoLogout(String token) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(
                RuntimeEnvironment.getApplication().getString(R.string.txt_url_logout) + token).openConnection();
        connection.setRequestMethod("POST");
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void logoutOfBothSessionsClearsTheMembersDataAndGoesToLogin() throws Exception {
        signInTg("tg-ambos");
        signInEvo("evo-ambos");
        // Seeded so the test can see logout reset it.
        HealthScorePreferences.setLastSyncTime(1234);

        logout();

        Intent clear = assertLoggedOut();
        assertEquals("{\"resultado\":\"false\"}", evoLogout("evo-ambos"));
        SharedPreferences healthScore = prefs(HealthScorePreferences.HEALTH_SCORE_KEY);
        // Reading 0 with a default of -1 means logout wrote 0 to lastSyncTime before the service
        // ran.
        assertEquals(0, healthScore.getLong("lastSyncTime", -1));
        // Runs the intent the task sent. onHandleIntent works on the worker thread, so the test
        // polls for the file to empty.
        Robolectric.buildService(SyncHealthScoreService.class, clear).create().startCommand(0, 1);
        idleUntil(() -> healthScore.getAll().isEmpty());
    }

    @Test
    public void logoutOfTheTgOrTheEvoSessionAlone() throws Exception {
        signInTg("tg-solo");
        logout();
        assertLoggedOut();

        // Reset between runs. The TG logout emptied PreferenciaLogin, so the second run has only
        // the Evo session.
        calls.clear();
        signInEvo("evo-solo");
        logout();
        assertLoggedOut();
        assertEquals("{\"resultado\":\"false\"}", evoLogout("evo-solo"));
    }

    @Test
    public void staffLogoutClearsTheStaffStores() throws Exception {
        // Staff stores, which logout also empties when they hold data.
        prefs("LOGIN_STAFF").edit().putString("TOKEN", "staff-1").commit();
        prefs("PREFS_STAFF_PERMISSION_LOYALTY").edit().putBoolean("loyalty", true).commit();
        prefs("StaffMenu").edit().putString("menu", "[]").commit();

        logout();

        assertLoggedOut();
        assertTrue(prefs("LOGIN_STAFF").getAll().isEmpty());
        assertTrue(prefs("PREFS_STAFF_PERMISSION_LOYALTY").getAll().isEmpty());
        assertTrue(prefs("StaffMenu").getAll().isEmpty());
    }

    @Test
    public void withNoSessionNothingHappens() throws Exception {
        // With no session no callback comes, so logout() would time out; a fixed sleep and one
        // idle give the task time to act.
        new SalirTask(callback).run();
        Thread.sleep(300);
        shadowOf(app.getMainLooper()).idle();

        assertTrue(calls.isEmpty());
        assertNull(shadowOf(app).getNextStartedService());
        // InfoMenu keeps its seeded value, so nothing was cleared.
        assertEquals("true", prefs("InfoMenu").getString("chat", ""));
    }

    @Test
    public void aTokenAlreadyLoggedOutShowsTheLogoutErrorAndStays() throws Exception {
        signInTg("tg-repetido");
        logout();
        calls.clear();
        // Signs in again with the same token the first logout used.
        signInTg("tg-repetido");

        new SalirTask(callback).run();
        idleUntil(() -> ShadowToast.shownToastCount() > 0);

        // The logout error toast shows, no callback fires, and the login store keeps the token.
        assertEquals(app.getString(R.string.msn_exception_logout), ShadowToast.getTextOfLatestToast());
        assertTrue(calls.isEmpty());
        assertEquals("tg-repetido", prefs("PreferenciaLogin").getString("accessToken", ""));
    }

    @Test
    public void anUnreachableServerShowsAToastAndReportsTheError() throws Exception {
        // Stopped so that every request fails to connect.
        StubServer.stop();
        try {
            signInTg("tg-sin-servidor");
            logout();
            assertEquals(List.of("error"), calls);
            // With only a TG session the toast is msg_exception1_login; with only an Evo session
            // it is msn_exception_logout, and the Evo token is kept.
            assertEquals(app.getString(R.string.msg_exception1_login), ShadowToast.getTextOfLatestToast());

            calls.clear();
            prefs("PreferenciaLogin").edit().clear().commit();
            signInEvo("evo-sin-servidor");
            logout();
            assertEquals(List.of("error"), calls);
            assertEquals(app.getString(R.string.msn_exception_logout), ShadowToast.getTextOfLatestToast());
            assertEquals("evo-sin-servidor", prefs("DatosLoginEvo").getString("Token", ""));
        } finally {
            // Restarted even when an assert fails, so the server is running again whatever
            // happened.
            StubServer.start();
        }
    }
}
