/*
 * Loads the survey through one POST helper, llamadaServicio, which adds the member's token and
 * centre and passes each reply to a per-call Respuesta. The view receives the loading, data, error
 * and navigation calls. The loaded survey is kept so a rating tap can pass its questions on, and
 * every request shares one tag so onDestroy cancels them together.
 */
package com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Application.ClassApplication;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data.SurveyData;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.Data.SurveyQuestion;
import com.Zaltalin.TgApp.V2.Loyalty.Member.Survey.View.ISurveyLauncherView;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the loyalty service for the member's pending survey and answers the survey screen's
 * events.
 */
public class SurveyLauncherPresenterImpl implements ISurveyLauncherPresenter {

    /**
     * One tag for both endpoints; cancelAll in onDestroy drops any request still queued or in
     * flight, so no reply reaches a destroyed view.
     */
    private static final String TAREA_ENCUESTA = "tareaEncuesta";

    private final ISurveyLauncherView view;
    /**
     * Starts empty rather than null, so a rating tapped before the survey loads passes an empty
     * question list.
     */
    private SurveyData survey = new SurveyData();

    public SurveyLauncherPresenterImpl(ISurveyLauncherView view) {
        this.view = view;
    }

    @Override
    public void initialize() {
        view.showLoading();
        // A reply without an encuesta object is an error. If encuesta lacks a field, getSurveyData
        // throws, the helper shows the error, and the old survey stays in place.
        llamadaServicio(R.string.endpoint_encuesta_pendiente, response -> {
            JSONObject encuesta = response.optJSONObject("encuesta");
            if (encuesta == null) {
                view.showError();
            } else {
                survey = getSurveyData(encuesta);
                view.setDataSurvey(survey);
            }
        });
    }

    @Override
    public void onSubscribeUnsubscribeClick() {
        // No showLoading here, but the helper still calls hideLoading when the reply arrives. Only
        // the string "true" in resultado finishes; any other value shows the error, and a missing
        // key throws into the helper's error path.
        llamadaServicio(R.string.endpoint_encuesta_baja, response -> {
            if (response.getString("resultado").equals("true")) {
                view.navigateToFinish();
            } else {
                view.showError();
            }
        });
    }

    @Override
    public void onSkipClick() {
        view.navigateToSkip();
    }

    /**
     * Only a check counts: the boxes that checkFeedbackChoice clears come back here unchecked.
     */
    @Override
    public void onFeedbackCheckedChanged(int idView, boolean isChecked) {
        if (isChecked) {
            int idExperienceChoice = getExperienceChoice(idView);
            view.checkFeedbackChoice(idExperienceChoice);
            // Choices 1 and 2 ask for the negative questions: fatal gives 1 and true, satisfecho
            // gives 3 and false.
            view.navigateToSurveyQuestions(idExperienceChoice, idExperienceChoice <= 2, survey.questions);
        }
    }

    @Override
    public void onDestroy() {
        ClassApplication.getInstance().getRequestQueue().cancelAll(TAREA_ENCUESTA);
    }

    // 1 fatal, 2 mal, 3 satisfecho, 4 bien, 5 genial
    private int getExperienceChoice(int idView) {
        // Stays 0 for an id that isn't one of the five boxes.
        int idExperienceChoice = 0;
        if (idView == R.id.check_encuesta_fatal) {
            idExperienceChoice = 1;
        } else if (idView == R.id.check_encuesta_mal) {
            idExperienceChoice = 2;
        } else if (idView == R.id.check_encuesta_satisfecho) {
            idExperienceChoice = 3;
        } else if (idView == R.id.check_encuesta_bien) {
            idExperienceChoice = 4;
        } else if (idView == R.id.check_encuesta_genial) {
            idExperienceChoice = 5;
        }
        return idExperienceChoice;
    }

    /**
     * Every key is required: getString, getInt and getJSONArray throw JSONException when a key is
     * missing, so a partly valid reply yields no survey at all.
     */
    private SurveyData getSurveyData(JSONObject encuesta) throws JSONException {
        Context context = ClassApplication.getContext();
        SurveyData data = new SurveyData();
        data.title = encuesta.getString("titulo");
        data.date = encuesta.getString("fecha");
        data.hour = encuesta.getString("hora");
        data.center = encuesta.getString("centro");
        data.pointsFeedbackTitleText = context.getString(R.string.txt_survey_points_title);
        // The points count is the format argument of txt_survey_points_value.
        data.pointsFeedbackValueText = context.getString(R.string.txt_survey_points_value, encuesta.getInt("puntos"));
        data.unsubscribeButtonText = context.getString(R.string.txt_survey_unsubscribe);
        data.skipButtonText = context.getString(R.string.txt_survey_skip);
        JSONArray preguntas = encuesta.getJSONArray("preguntas");
        for (int i = 0; i < preguntas.length(); i++) {
            JSONObject pregunta = preguntas.getJSONObject(i);
            // Questions keep the server's order, and each one needs id, texto and negativa.
            data.questions.add(new SurveyQuestion(pregunta.getInt("id"), pregunta.getString("texto"),
                    pregunta.getBoolean("negativa")));
        }
        return data;
    }

    /**
     * Posts the member's accessToken and idCentro to the loyalty service. Loading hides on any
     * answer; a failure, or an answer that cannot be read, shows the error.
     */
    private void llamadaServicio(int endpoint, Respuesta respuesta) {
        Context context = ClassApplication.getContext();
        SharedPreferences prefs = context.getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
        JSONObject js = new JSONObject();
        try {
            // Without a stored login the body is still sent, with an empty accessToken and
            // idCentro 0.
            js.put("accessToken", prefs.getString("accessToken", ""));
            js.put("idCentro", prefs.getInt("idCentro", 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The endpoint is a string resource id, and its text is appended to the base URL.
        String url = context.getString(R.string.url_base_servicios) + context.getString(endpoint);
        // Volley runs both listeners on the main thread, where the view calls belong; hideLoading
        // comes first on either path.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, js, response -> {
            view.hideLoading();
            try {
                respuesta.procesar(response);
            } catch (JSONException e) {
                e.printStackTrace();
                view.showError();
            }
        }, error -> {
            view.hideLoading();
            view.showError();
        });
        ClassApplication.getInstance().addToRequestQueue(request, TAREA_ENCUESTA);
    }

    /**
     * Lets each handler throw JSONException, so parse errors reach the catch in llamadaServicio
     * and the error is shown.
     */
    private interface Respuesta {
        void procesar(JSONObject response) throws JSONException;
    }
}
