/*
 * Holds one shared dialog reference; dismiss acts only when that dialog exists and is showing, so
 * calling it again does nothing.
 */
package com.Zaltalin.TgApp.Funciones;

import android.app.Dialog;

/**
 * Holds the app's generic loading dialog.
 */
public class ModalCargandoGenerico {

    private static Dialog dialog;

    /**
     * Dismisses the loading dialog, if one is showing.
     */
    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
