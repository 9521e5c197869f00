/*
 * Keeps the app's menu settings and reservation settings in two private SharedPreferences files,
 * so any screen can read them back through static calls. save writes every feature flag and menu
 * string to the "InfoMenu" file in one commit. setReservation and setSecundaryReservation write
 * type/URL pairs to the "InfoUsuario" file. The getters read single keys back and fall back to
 * fixed defaults when a key is missing or the read throws. The hasReservations variants turn the
 * stored type strings into booleans. Until save has run, and again after clearInfoMenu, the menu
 * getters return only those defaults.
 */
package com.Zaltalin.TgApp.V2.Common.Model;

import android.content.Context;
import android.content.SharedPreferences;

import com.Zaltalin.TgApp.V2.Application.ClassApplication;

/**
 * Clase para guardar el menú de la App.
 * El archivo de preferencias podra ser recuperado por cualquier elemento de la App (Activity, Fragment, etc)
 * */
public class InfoMenuPreferences
{
    /**
     * Preference file written by save and clearInfoMenu. Every getter reads it except
     * getReservationURL and getSecundaryReservationURL.
     */
    public static final String INFO_MENU_KEY = "InfoMenu";
    /**
     * Second preference file. Only setReservation and setSecundaryReservation write it, and only
     * the two URL getters read it; clearInfoMenu leaves it as it is.
     */
    public static final String INFO_MENU_RESERVATION_KEY = "InfoUsuario";

    /**
     * Writes all eighteen values in one editor, so each call replaces every key that save owns.
     * For putString, Android treats a null value as removing the key, so the next read returns the
     * getter's default. For example, a null reservationType makes getReservationType return "0",
     * and hasReservations then returns false.
     */
    public static void save(String permissionIntegrationDiet,
                            String permissionChat,
                            String permissionAwards,
                            String reservationType,
                            String lopdDiet,
                            boolean isQrActive,
                            String tipoReservaSecundaria,
                            boolean isModuleHealthActive,
                            boolean isActiveFitQuest,
                            boolean isMindfulnessActive,
                            boolean isActiveNagi,
                            boolean isActiveBtScale,
                            boolean isActiveGoFitPlus,
                            int bookingVersion,
                            boolean isVirtualSectionActive,
                            String jsonVirtualSection,
                            String streamingChannel,
                            String urlControlCapacity)
    {
        SharedPreferences prefsInfoMenu = ClassApplication.getContext().getSharedPreferences(INFO_MENU_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editorInfoMenu = prefsInfoMenu.edit();
        editorInfoMenu.putString("integracionDieta", permissionIntegrationDiet);
        editorInfoMenu.putString("chat", permissionChat);
        editorInfoMenu.putString("premios", permissionAwards);
        editorInfoMenu.putString("tipoReserva", reservationType);
        editorInfoMenu.putString("lopdDieta", lopdDiet);
        editorInfoMenu.putBoolean("isQrActive", isQrActive);
        editorInfoMenu.putString("tipoReservaSecundaria", tipoReservaSecundaria);
        editorInfoMenu.putBoolean("isModuleHealthActive", isModuleHealthActive);
        editorInfoMenu.putBoolean("isActiveFitQuest", isActiveFitQuest);
        editorInfoMenu.putBoolean("isMindfulnessActive", isMindfulnessActive);
        editorInfoMenu.putBoolean("isActiveNagi", isActiveNagi);
        editorInfoMenu.putBoolean("isActiveBtScale", isActiveBtScale);
        editorInfoMenu.putBoolean("isActiveGoFitPlus", isActiveGoFitPlus);
        editorInfoMenu.putInt("bookingVersion", bookingVersion);
        editorInfoMenu.putBoolean("isVirtualSectionActive", isVirtualSectionActive);
        editorInfoMenu.putString("jsonVirtualSection", jsonVirtualSection);
        editorInfoMenu.putString("streamingChannel", streamingChannel);
        editorInfoMenu.putString("urlControlCapacity", urlControlCapacity);
        // commit writes to storage on the calling thread before it returns, which blocks that
        // thread briefly. Its boolean result is ignored, so a failed write is not reported here.
        editorInfoMenu.commit();
    }

    /**
     * Stores the primary type and URL in the reservation file. Of this pair, this class reads back
     * only URLReserva, through getReservationURL. getReservationType reads the tipoReserva that
     * save stores in the menu file.
     */
    public static void setReservation(String reservationType, String reservationURL) {
        SharedPreferences prefsInfoMenu = ClassApplication.getContext().getSharedPreferences(INFO_MENU_RESERVATION_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editorInfoMenu = prefsInfoMenu.edit();
        editorInfoMenu.putString("tipoReserva", reservationType);
        editorInfoMenu.putString("URLReserva", reservationURL);
        editorInfoMenu.commit();
    }

    /**
     * Stores the secondary type and URL in the reservation file. This class reads back only
     * URLReservaSecundaria, through getSecundaryReservationURL; the secondary type getter reads
     * the value written by save.
     */
    public static void setSecundaryReservation(String secundaryReservationType, String secundaryReservationsURL) {
        SharedPreferences prefsInfoMenu = ClassApplication.getContext().getSharedPreferences(INFO_MENU_RESERVATION_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editorInfoMenu = prefsInfoMenu.edit();
        editorInfoMenu.putString("tipoReservaSecundaria", secundaryReservationType);
        editorInfoMenu.putString("URLReservaSecundaria", secundaryReservationsURL);
        editorInfoMenu.commit();
    }

    /**
     * Removes every key from the menu file only. Afterwards the types read "0", most flags read
     * false and the booking version reads 2, while URLs in the reservation file remain. Any
     * exception is printed and swallowed.
     */
    public static void clearInfoMenu() {
        try {
            SharedPreferences prefsInfoMenu = ClassApplication.getContext().getSharedPreferences(INFO_MENU_KEY, Context.MODE_PRIVATE);
            prefsInfoMenu.edit().clear().commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the primary type stored by save. It returns "0" when the key is missing or the read
     * throws, and "0" is the one value the hasReservations overloads treat as none.
     */
    public static String getReservationType() {
        String reservationType = "0";
        try {
            SharedPreferences infoMenu = ClassApplication.getContext().getSharedPreferences(INFO_MENU_KEY, Context.MODE_PRIVATE);
            reservationType = infoMenu.getString("tipoReserva", "0");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return reservationType;
    }

    public static String getReservationURL() {
        String reservationURL = "";
        try {
            // Returns "" when no URL was stored.
            SharedPreferences infoMenu = ClassApplication.getContext().getSharedPreferences(INFO_MENU_RESERVATION_KEY, Context.MODE_PRIVATE);
            reservationURL = infoMenu.getString("URLReserva", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return reservationURL;
    }

    /**
     * Same lookup as getReservationType, but for the secondary type key in the menu file, with the
     * same "0" fallback.
     */
    public static String getSecundaryReservationType() {
        String reservationType = "0";
        try {
            SharedPreferences infoMenu = ClassApplication.getContext().getSharedPreferences(INFO_MENU_KEY, Context.MODE_PRIVATE);
            reservationType = infoMenu.getString("tipoReservaSecundaria", "0");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return reservationType;
    }

    /**
     * Reads the secondary URL from the reservation file and returns "" when it was never stored or
     * the read fails.
     */
    public static String getSecundaryReservationURL() {
        String reservationURL = "";
        try {
            SharedPreferences infoMenu = ClassApplication.getContext().getSharedPreferences(INFO_MENU_RESERVATION_KEY, Context.MODE_PRIVATE);
            reservationURL = infoMenu.getString("URLReservaSecundaria", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return reservationURL;
    }

    /**
     * True for any stored primary type other than "0". A stored "2" gives true and a missing key
     * gives "0", so false. An empty string saved by save is not "0", so it also gives true.
     */
    public static boolean hasReservations() {
        boolean hasReservation;
        if (!getReservationType().equals("0")) {
            hasReservation = true;
        } else {
            hasReservation = false;
        }
        return hasReservation;
    }

    /**
     * Applies the same "0" test as hasReservations to the secondary type from the menu file.
     */
    public static boolean hasSecundaryReservations() {
        boolean hasReservation;
        if (!getSecundaryReservationType().equals("0")) {
            hasReservation = true;
        } else {
            hasReservation = false;
        }
        return hasReservation;
    }

    /**
     * Computes its result only from the stored primary type, exactly as the no-argument overload
     * does.
     */
    public static boolean hasReservations(String type) {
        boolean hasReservation;
        if (!getReservationType().equals("0")) {
            hasReservation = true;
        } else {
            hasReservation = false;
        }
        return hasReservation;
    }

    /**
     * Computes its result only from the stored secondary type, exactly as the no-argument
     * hasSecundaryReservations does.
     */
    public static boolean hasSecundaryReservations(String type) {
        boolean hasReservation;
        if (!getSecundaryReservationType().equals("0")) {
            hasReservation = true;
        } else {
            hasReservation = false;
        }
        return hasReservation;
    }

    /**
     * Returns false only for the exact string "4"; "" or "1" both return true. A null type throws
     * NullPointerException, because equals is called on it.
     */
    public static boolean isWebReservation(String type) {
        return !type.equals("4");
    }

    /**
     * Returns the stored string, or "" when the key is missing. The initial "false" is returned
     * only when opening or reading the file throws.
     */
    public static String getChatPermission() {
        String permissionChat = "false";
        try {
            SharedPreferences infoMenu = ClassApplication.getContext().getSharedPreferences(INFO_MENU_KEY, Context.MODE_PRIVATE);
            permissionChat = infoMenu.getString("chat", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return permissionChat;
    }

    /**
     * Works like getChatPermission: "" for a missing key and "false" only when the read throws.
     */
    public static String getAwardsPermission() {
        String permissionAwards = "false";
        try {
            SharedPreferences infoMenu = ClassApplication.getContext().getSharedPreferences(INFO_MENU_KEY, Context.MODE_PRIVATE);
            permissionAwards = infoMenu.getString("premios", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return permissionAwards;
    }

    /**
     * Works like getChatPermission for the diet integration key: "" when missing and "false" only
     * on an exception.
     */
    public static String getIntegrationDietsPermission() {
        String permissionIntegrationDiets = "false";
        try {
            SharedPreferences infoMenu = ClassApplication.getContext().getSharedPreferences(INFO_MENU_KEY, Context.MODE_PRIVATE);
            permissionIntegrationDiets = infoMenu.getString("integracionDieta", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return permissionIntegrationDiets;
    }

    /**
     * False when the key is missing. getBoolean throws ClassCastException if the key holds a
     * non-boolean value; that is caught here and also yields false.
     */
    public static boolean isQrActive() {
        boolean isQrActive = false;
        try {
            SharedPreferences infoMenu = ClassApplication.getContext().getSharedPreferences(INFO_MENU_KEY, Context.MODE_PRIVATE);
            isQrActive = infoMenu.getBoolean("isQrActive", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isQrActive;
    }

    /**
     * The initial true survives only when the read throws, because a missing key yields false. A
     * failed read therefore reports the module as active, while a file that was never saved
     * reports it as inactive.
     */
    public static boolean isModuleHealthActive() {
        boolean isModuleHealthActive = true;
        try {
            SharedPreferences infoMenu = ClassApplication.getContext().getSharedPreferences(INFO_MENU_KEY, Context.MODE_PRIVATE);
            isModuleHealthActive = infoMenu.getBoolean("isModuleHealthActive", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isModuleHealthActive;
    }

    /**
     * Reads the flag stored by save and returns false when it is missing or the read fails.
     */
    public static boolean isActiveFitQuest() {
        boolean isActiveFitQuest = false;
        try {
            SharedPreferences infoMenu = ClassApplication.getContext().getSharedPreferences(INFO_MENU_KEY, Context.MODE_PRIVATE);
            isActiveFitQuest = infoMenu.getBoolean("isActiveFitQuest", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isActiveFitQuest;
    }

    /**
     * Returns false when the key is missing or the read fails; otherwise it returns the value from
     * save.
     */
    public static boolean isMindfulnessActive() {
        boolean isMindfulnessActive = false;
        try {
            SharedPreferences infoMenu = ClassApplication.getContext().getSharedPreferences(INFO_MENU_KEY, Context.MODE_PRIVATE);
            isMindfulnessActive = infoMenu.getBoolean("isMindfulnessActive", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isMindfulnessActive;
    }

    /**
     * Reads the flag stored by save, with false as both the missing-key result and the exception
     * result.
     */
    public static boolean isActiveNagi() {
        boolean isActiveNagi = false;
        try {
            SharedPreferences infoMenu = ClassApplication.getContext().getSharedPreferences(INFO_MENU_KEY, Context.MODE_PRIVATE);
            isActiveNagi = infoMenu.getBoolean("isActiveNagi", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isActiveNagi;
    }

    /**
     * Returns the stored flag, or false when the key is absent or the preferences cannot be read.
     */
    public static boolean isActiveBtScale() {
        boolean isActiveBtScale = false;
        try {
            SharedPreferences infoMenu = ClassApplication.getContext().getSharedPreferences(INFO_MENU_KEY, Context.MODE_PRIVATE);
            isActiveBtScale = infoMenu.getBoolean("isActiveBtScale", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isActiveBtScale;
    }

    /**
     * Reads the stored flag, with false as the fallback in both the missing and the failing case.
     */
    public static boolean isActiveGoFitPlus() {
        boolean isActiveGoFitPlus = false;
        try {
            SharedPreferences infoMenu = ClassApplication.getContext().getSharedPreferences(INFO_MENU_KEY, Context.MODE_PRIVATE);
            isActiveGoFitPlus = infoMenu.getBoolean("isActiveGoFitPlus", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isActiveGoFitPlus;
    }

    /**
     * Despite the is prefix, returns the stored int. It returns 2 when the key is missing, after
     * clearInfoMenu, or when the read throws.
     */
    public static int isBookingVersion() {
        int bookingVersion = 2;
        try {
            SharedPreferences infoMenu = ClassApplication.getContext().getSharedPreferences(INFO_MENU_KEY, Context.MODE_PRIVATE);
            bookingVersion = infoMenu.getInt("bookingVersion", 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bookingVersion;
    }

    /**
     * Returns false unless save stored true for the virtual section flag.
     */
    public static boolean isVirtualSectionActive() {
        boolean isVirtualSectionActive = false;
        try {
            SharedPreferences infoMenu = ClassApplication.getContext().getSharedPreferences(INFO_MENU_KEY, Context.MODE_PRIVATE);
            isVirtualSectionActive = infoMenu.getBoolean("isVirtualSectionActive", false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isVirtualSectionActive;
    }

    /**
     * Returns the raw string exactly as saved, without parsing it, or "" when the key is missing
     * or the read fails.
     */
    public static String getJsonVirtualSection() {
        String jsonVirtualSection = "";
        try {
            SharedPreferences infoMenu = ClassApplication.getContext().getSharedPreferences(INFO_MENU_KEY, Context.MODE_PRIVATE);
            jsonVirtualSection = infoMenu.getString("jsonVirtualSection", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonVirtualSection;
    }

    /**
     * Returns the stored channel string, or "" when the key was never saved or was removed by
     * clearInfoMenu.
     */
    public static String getStreamingChannel() {
        String streamingChannel = "";
        try {
            SharedPreferences infoMenu = ClassApplication.getContext().getSharedPreferences(INFO_MENU_KEY, Context.MODE_PRIVATE);
            streamingChannel = infoMenu.getString("streamingChannel", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return streamingChannel;
    }

    /**
     * Reads the value from the menu file, not the reservation file, and returns "" when it is
     * missing or the read throws.
     */
    public static String getUrlControlCapacity() {
        String urlControlCapacity = "";
        try {
            SharedPreferences infoMenu = ClassApplication.getContext().getSharedPreferences(INFO_MENU_KEY, Context.MODE_PRIVATE);
            urlControlCapacity = infoMenu.getString("urlControlCapacity", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return urlControlCapacity;
    }
}
