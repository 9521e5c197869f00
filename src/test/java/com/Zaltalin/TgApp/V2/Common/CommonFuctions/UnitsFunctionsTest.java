/*
 * Checks UnitsFunctions' parsing and formatting of Spanish-style decimals, plus its height and
 * distance conversions.
 */
package com.Zaltalin.TgApp.V2.Common.CommonFuctions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class UnitsFunctionsTest {

    @Test
    public void spanishNumbersParseAndFormat() {
        // A dot groups thousands, a comma marks decimals, and trailing text after the number is
        // ignored. decimalFormat keeps one decimal by cutting, so 0.29 gives 0,2, and
        // formatDecimal(2.718, 2) likewise cuts to 2.71.
        assertEquals(1234.5, UnitsFunctions.formatDecimal("1.234,5"), 0);
        assertEquals(12.5, UnitsFunctions.formatDecimal("12,5kg"), 0);
        assertEquals("0,2", UnitsFunctions.decimalFormat(0.29f));
        assertEquals("0,7", UnitsFunctions.decimalFormat(0.7f));
        assertEquals(2.71, UnitsFunctions.formatDecimal(2.718, 2), 0);
        assertEquals(0.29, UnitsFunctions.formatDecimal(0.29, 2), 0);
    }

    @Test
    public void aNumberThatFailsToParseHasNoValue() {
        // The failure surfaces as NumberFormatException, carrying the same wording a java.text
        // parse error gives for that input.
        NumberFormatException error = assertThrows(NumberFormatException.class, () -> UnitsFunctions.formatDecimal("kg"));
        assertEquals("Unparseable number: \"kg\"", error.getMessage());
    }

    @Test
    public void heightsConvertBetweenCentimetresAndFeetDotInches() {
        // Feet and inches are joined as feet.inches, not as a decimal. 170 cm is about 66.9 in,
        // which gives 5.6; 178 cm is about 70.1 in, which gives 5.10. Going back, 5.6 is 66 in ×
        // 2.54 = 167.64, shown as 168.0, so 170 does not round-trip while 178 (70 in, 177.8) does.
        assertEquals("5.6", UnitsFunctions.convertHeightMetricToImperial(170));
        assertEquals("5.10", UnitsFunctions.convertHeightMetricToImperial(178));
        assertEquals("168.0", UnitsFunctions.convertHeightImpertialToMetric("5.6"));
        assertEquals("178.0", UnitsFunctions.convertHeightImpertialToMetric(UnitsFunctions.convertHeightMetricToImperial(178)));
        assertEquals(6.21371f, UnitsFunctions.kmToMiles(10), 1e-5);
    }
}
