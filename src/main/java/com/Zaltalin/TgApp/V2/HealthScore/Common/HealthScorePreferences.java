/*
 * Writes the last sync time into a file whose name the clearing service also uses.
 */
package com.Zaltalin.TgApp.V2.HealthScore.Common;

import android.content.Context;

import com.Zaltalin.TgApp.V2.Application.ClassApplication;

/**
 * The health score's own preferences file.
 */
public class HealthScorePreferences {

    public static final String HEALTH_SCORE_KEY = "HealthScorePreferences";

    public static void setLastSyncTime(long lastSyncTime) {
        // commit writes synchronously, so the value can be read back at once.
        ClassApplication.getContext().getSharedPreferences(HEALTH_SCORE_KEY, Context.MODE_PRIVATE)
                .edit().putLong("lastSyncTime", lastSyncTime).commit();
    }
}
