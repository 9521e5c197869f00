/*
 * Carries the id, the text and the negative flag that the questions screen filters on;
 * Serializable so a list of them can go in an Intent extra.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data;

import java.io.Serializable;

/**
 * One question of a survey. It travels in an Intent to the questions screen.
 */
public class SurveyQuestion implements Serializable {

    public int id;
    public String text;
    // Asked after a bad rating (1 or 2) when true, after any other rating when false.
    public boolean negative;

    public SurveyQuestion(int id, String text, boolean negative) {
        this.id = id;
        this.text = text;
        this.negative = negative;
    }
}
