/*
 * Names the staff menu's preferences file and empties it; commit finishes the write before clear
 * returns.
 */
package com.Zaltalin.TgApp.V2.Staff.common.data;

import android.content.Context;

import com.Zaltalin.TgApp.V2.Application.ClassApplication;

/**
 * The staff menu's preferences file.
 */
public class StaffMenuPreferences {

    public static final String STAFF_MENU_KEY = "StaffMenu";

    public static void clear() {
        ClassApplication.getContext().getSharedPreferences(STAFF_MENU_KEY, Context.MODE_PRIVATE).edit().clear().commit();
    }
}
