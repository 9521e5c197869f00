package com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data;

import java.io.Serializable;

/**
 * One question of a survey. It travels in an Intent to the questions screen.
 */
public class SurveyQuestion implements Serializable {

    public int id;
    public String text;

    public SurveyQuestion(int id, String text) {
        this.id = id;
        this.text = text;
    }
}
