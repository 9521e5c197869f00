/*
 * Empties the signed-in user's preference stores when the session ends, taking the context from
 * ClassApplication.
 */
package com.Zaltalin.TgApp.V2.Common.CommonFuctions;

import android.content.Context;

import com.Zaltalin.TgApp.V2.Application.ClassApplication;
import com.Zaltalin.TgApp.V2.Common.Model.InfoMenuPreferences;

/**
 * The user's preference stores, as a whole.
 */
public class GeneralPreferences {

    /**
     * Clears the user's stores on logout: the TG login, the Evo login, the user's info and the
     * menu. The device token is the device's, not the user's, so it stays.
     */
    public static void removeAllPreferences() {
        Context context = ClassApplication.getContext();
        // commit writes synchronously, so each store is already empty on disk when the method
        // returns; the boolean that commit returns is ignored.
        context.getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE).edit().clear().commit();
        context.getSharedPreferences("DatosLoginEvo", Context.MODE_PRIVATE).edit().clear().commit();
        context.getSharedPreferences(InfoMenuPreferences.INFO_MENU_RESERVATION_KEY, Context.MODE_PRIVATE).edit().clear().commit();
        InfoMenuPreferences.clearInfoMenu();
    }
}
