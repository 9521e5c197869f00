package com.Zaltalin.TgApp.V2.Common.CommonFuctions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class UnitsFunctionsTest {

    @Test
    public void spanishNumbersParseAndFormat() {
        assertEquals(1234.5, UnitsFunctions.formatDecimal("1.234,5"), 0);
        assertEquals(12.5, UnitsFunctions.formatDecimal("12,5kg"), 0);
        assertEquals("0,2", UnitsFunctions.decimalFormat(0.29f));
        assertEquals(2.71, UnitsFunctions.formatDecimal(2.718, 2), 0);
    }

    @Test
    public void aNumberThatFailsToParseHasNoValue() {
        // The parse error is printed through the desugar runtime; there is no number to return.
        assertThrows(NullPointerException.class, () -> UnitsFunctions.formatDecimal("kg"));
    }

    @Test
    public void heightsConvertBetweenCentimetresAndFeetDotInches() {
        assertEquals("5.6", UnitsFunctions.convertHeightMetricToImperial(170));
        assertEquals("5.10", UnitsFunctions.convertHeightMetricToImperial(178));
        assertEquals("168.0", UnitsFunctions.convertHeightImpertialToMetric(5.6));
        assertEquals(6.21371f, UnitsFunctions.kmToMiles(10), 1e-5);
    }
}
