package com.Zaltalin.TgApp.V2.Common.Constants;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Application.ClassApplication;

/**
 * Esta clase contiene las constantes que estaran disponibles en toda la App (Activitys, Fragments, etc)
 */
public class Constants
{
    public final static String HAPPINNESS_SCORE_TITLE = "Happiness Score";
    /**
     * Resolved once, when the class is first initialised, so the application context must already
     * exist by then. The text then stays fixed for the life of the process.
     */
    public final static String HAPPINESS_SCORE_HEALTH_TITLE_SECTION = ClassApplication.getContext().getResources().getString(R.string.health_score_title_section);
}
