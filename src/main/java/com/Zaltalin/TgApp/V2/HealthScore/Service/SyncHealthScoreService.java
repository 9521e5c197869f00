/*
 * Runs clear requests on IntentService's worker thread. startClear sends an intent with
 * ACTION_CLEAR, and onHandleIntent wipes the whole health score file, lastSyncTime included.
 */
package com.Zaltalin.TgApp.V2.HealthScore.Service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.Zaltalin.TgApp.V2.HealthScore.Common.HealthScorePreferences;

/**
 * Works on the health score's data away from the main thread.
 */
public class SyncHealthScoreService extends IntentService {

    public static final String ACTION_CLEAR = "com.Zaltalin.TgApp.action.CLEAR_HEALTH_SCORE";

    public SyncHealthScoreService() {
        // The name labels the worker thread.
        super("SyncHealthScoreService");
    }

    /**
     * Asks the service to empty the health score's data.
     */
    public static void startClear(Context context) {
        context.startService(new Intent(context, SyncHealthScoreService.class).setAction(ACTION_CLEAR));
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent or any other action does nothing.
        if (intent != null && ACTION_CLEAR.equals(intent.getAction())) {
            getSharedPreferences(HealthScorePreferences.HEALTH_SCORE_KEY, Context.MODE_PRIVATE).edit().clear().commit();
        }
    }
}
