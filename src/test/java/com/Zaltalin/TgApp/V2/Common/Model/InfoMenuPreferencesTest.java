/*
 * Round-trips the menu settings kept by InfoMenuPreferences. save writes the whole set in one call
 * and the getters read it back. The reservation URLs are set separately from the menu, and
 * clearInfoMenu leaves them in place. Robolectric gives each test a fresh application, and every
 * test begins with its own save.
 */
package com.Zaltalin.TgApp.V2.Common.Model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoMenuPreferencesTest {

    /**
     * Only the main and secondary reservation types vary. The positional arguments are matched to
     * getters by the asserts; for example, the 3 is what isBookingVersion returns.
     */
    private static void save(String reservationType, String secundaryType) {
        InfoMenuPreferences.save("true", "true", "false", reservationType, "lopd", true, secundaryType,
                true, false, true, false, true, false, 3, true, "{\"secciones\":[]}", "canal-1", "https://aforo");
    }

    @Test
    public void savedMenuIsReadBack() {
        save("4", "0");

        assertEquals("true", InfoMenuPreferences.getChatPermission());
        assertEquals("false", InfoMenuPreferences.getAwardsPermission());
        assertEquals("true", InfoMenuPreferences.getIntegrationDietsPermission());
        assertTrue(InfoMenuPreferences.isQrActive());
        assertTrue(InfoMenuPreferences.isModuleHealthActive());
        assertTrue(InfoMenuPreferences.isMindfulnessActive());
        assertFalse(InfoMenuPreferences.isActiveNagi());
        assertTrue(InfoMenuPreferences.isActiveBtScale());
        assertEquals(3, InfoMenuPreferences.isBookingVersion());
        assertTrue(InfoMenuPreferences.isVirtualSectionActive());
        assertEquals("{\"secciones\":[]}", InfoMenuPreferences.getJsonVirtualSection());
        assertEquals("canal-1", InfoMenuPreferences.getStreamingChannel());
        assertEquals("https://aforo", InfoMenuPreferences.getUrlControlCapacity());
        // A reservation type of 4 counts as having reservations but is not a web reservation. A
        // secondary type of 0 means no secondary reservations.
        assertTrue(InfoMenuPreferences.hasReservations());
        assertFalse(InfoMenuPreferences.hasSecundaryReservations());
        assertFalse(InfoMenuPreferences.isWebReservation(InfoMenuPreferences.getReservationType()));
    }

    @Test
    public void reservationTypesComeFromTheMenuAndUrlsFromTheUserStore() {
        save("1", "2");
        // The type passed to setReservation does not change getReservationType, which still
        // returns the 1 from save; only the URLs come from these calls.
        InfoMenuPreferences.setReservation("9", "https://reservas");
        InfoMenuPreferences.setSecundaryReservation("8", "https://reservas-2");

        assertEquals("1", InfoMenuPreferences.getReservationType());
        assertEquals("2", InfoMenuPreferences.getSecundaryReservationType());
        assertEquals("https://reservas", InfoMenuPreferences.getReservationURL());
        assertEquals("https://reservas-2", InfoMenuPreferences.getSecundaryReservationURL());
        // isWebReservation takes the type as an argument, and 0 is the type it accepts here.
        assertTrue(InfoMenuPreferences.isWebReservation("0"));
    }

    @Test
    public void clearInfoMenuLeavesDefaultsAndKeepsReservationUrls() {
        save("1", "2");
        InfoMenuPreferences.setReservation("1", "https://reservas");

        // After clearing, the reservation type is 0, permissions are empty strings, flags are
        // false and the booking version is 2. The URL set through setReservation survives. The
        // overload of hasSecundaryReservations that takes a type also answers false.
        InfoMenuPreferences.clearInfoMenu();

        assertEquals("0", InfoMenuPreferences.getReservationType());
        assertFalse(InfoMenuPreferences.hasReservations());
        assertFalse(InfoMenuPreferences.hasSecundaryReservations("2"));
        assertEquals("", InfoMenuPreferences.getChatPermission());
        assertFalse(InfoMenuPreferences.isModuleHealthActive());
        assertEquals(2, InfoMenuPreferences.isBookingVersion());
        assertEquals("https://reservas", InfoMenuPreferences.getReservationURL());
    }
}
