/*
 * Checks that the health-section title constant holds the same text as its string resource, which
 * is Índice de salud under the default configuration.
 */
package com.Zaltalin.TgApp.V2.Common.Constants;

import static org.junit.Assert.assertEquals;

import com.Zaltalin.TgApp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConstantsTest {

    @Test
    public void healthTitleComesFromTheStringResource() {
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.health_score_title_section),
                Constants.HAPPINESS_SCORE_HEALTH_TITLE_SECTION);
        assertEquals("Índice de salud", Constants.HAPPINESS_SCORE_HEALTH_TITLE_SECTION);
    }
}
