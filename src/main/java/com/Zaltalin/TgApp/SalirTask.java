/*
 * Logs the user out of whichever sessions have a token stored in shared preferences, then wipes
 * local data and tells the caller where to go next. run checks the platform access token and the
 * Evo token. With a platform token it posts the platform logout, and success there leads to an Evo
 * logout if an Evo token exists, or straight to clearing data. With only an Evo token it posts the
 * Evo logout directly, and with neither but a staff token it clears staff and general data without
 * any request. Requests go through the application's Volley queue, so results arrive later in
 * listeners that dismiss the loading modal and report through Callback, with borrarPreferencias as
 * the shared final step.
 */
package com.Zaltalin.TgApp;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.Zaltalin.TgApp.Funciones.ModalCargandoGenerico;
import com.Zaltalin.TgApp.V2.Application.ClassApplication;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.SmackXmpp;
import com.Zaltalin.TgApp.V2.Chat_V3.chat_implementation.XmppChat;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.GeneralPreferences;
import com.Zaltalin.TgApp.V2.Common.CommonFuctions.IsPremiunApp;
import com.Zaltalin.TgApp.V2.Common.Utils.GoogleFit.GoogleFitPermissionsHelper;
import com.Zaltalin.TgApp.V2.HealthScore.Common.HealthScorePreferences;
import com.Zaltalin.TgApp.V2.HealthScore.Service.SyncHealthScoreService;
import com.Zaltalin.TgApp.V2.MyActivity.Model.GoogleFitDataInteractorImpl;
import com.Zaltalin.TgApp.V2.Staff.common.data.StaffMenuPreferences;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/**
 * Apart from the staff branch, run only queues requests and returns; the outcome arrives later
 * through Callback.
 */
public class SalirTask implements Runnable {


    /**
     * Receives the final navigation or error and is invoked from the Volley listeners, not from
     * run.
     */
    private final Callback callback;
    /**
     * These four fields are filled by llamadaCargarDatos just before it builds the request body.
     */
    private String accessToken;
    private SharedPreferences prefes;
    private int idCentro;
    private String token;
    /**
     * Stays empty until run picks a branch that needs the platform logout; it is the base services
     * address plus the logout endpoint.
     */
    private String url = "";
    /**
     * Tag on the platform logout request so stop can cancel it with cancelAll.
     */
    private String tareaSalir = "tareaSalir";

    /**
     * Configured Evo logout address with the Evo token concatenated onto it as is.
     */
    private String urlLogoutEvo = "";
    /**
     * Tag on the Evo logout request; stop does not cancel this tag.
     */
    private String tareaLogoutEvo = "tareaLogoutEvo";

    public SalirTask(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // si esta loggeado en la plataforma TG y en evo
            if (getUserAccess() && getLoginEvo()) {
                // Both sessions: the platform logout goes first, and the Evo logout is only sent
                // from procesarDatosPeticion after the platform reports success.
                url = ClassApplication.getContext().getResources().getString(R.string.url_base_servicios) + ClassApplication.getContext().getResources().getString(R.string.endpoint_logout);
                llamadaCargarDatos();
            }

            // si ya no esta loggeado en la plataforma TG, pero si en Evo
            else if (getLoginEvo() && !getUserAccess()) {
                // Only Evo is logged in, so the Evo logout is sent directly, with the token
                // carried in the URL.
                urlLogoutEvo = ClassApplication.getInstance().getString(R.string.txt_url_logout) + getTokenEvo();
                llamadaLogoutEvo(urlLogoutEvo);
            }

            //si ya no esta logueado en evo pero si en plataforma TG
            else if (!getLoginEvo() && getUserAccess()) {
                // Same platform request as the first branch; on success procesarDatosPeticion
                // finds no Evo token and clears data directly.
                url = ClassApplication.getContext().getResources().getString(R.string.url_base_servicios) + ClassApplication.getContext().getResources().getString(R.string.endpoint_logout);
                llamadaCargarDatos();
            } else if (getStaffAccess()) {
                // Reached only when neither the platform nor the Evo token exists; there is no
                // network call, so clearing and navigation run on the caller's thread. With no
                // token of any kind, run does nothing and Callback is never called.
                deletePrefsStaff();
                borrarPreferencias();
            }

        } catch (Exception e) {
            // Exceptions here are only printed; Callback is not notified.
            e.printStackTrace();
        }
    }

    public void stop() {
        try {
            ClassApplication.getInstance().getRequestQueue().cancelAll(tareaSalir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A missing or empty Token in DatosLoginEvo counts as not logged in to Evo.
     */
    private boolean getLoginEvo() {
        boolean login = false;
        String token_aux;
        SharedPreferences prefs_login = ClassApplication.getInstance().getSharedPreferences("DatosLoginEvo", Context.MODE_PRIVATE);
        token_aux = prefs_login.getString("Token", "");

        if (!token_aux.equals("")) {
            login = true;
        } else {
            login = false;
        }

        return login;
    }

    /**
     * Reads the same key as getLoginEvo and returns an empty string when it is absent.
     */
    private String getTokenEvo() {
        String token_aux = "";
        SharedPreferences prefs_login = ClassApplication.getInstance().getSharedPreferences("DatosLoginEvo", Context.MODE_PRIVATE);
        token_aux = prefs_login.getString("Token", "");
        return token_aux;
    }

    /**
     * Same check as getLoginEvo, applied to accessToken in PreferenciaLogin.
     */
    private boolean getUserAccess() {
        boolean login = false;
        String mAccesToken_aux;
        SharedPreferences prefs_login = ClassApplication.getContext().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
        mAccesToken_aux = prefs_login.getString("accessToken", "");
        if (!mAccesToken_aux.equals("")) {
            login = true;
        } else {
            login = false;
        }

        return login;
    }

    private boolean getStaffAccess() {
        String mAccesToken = ClassApplication.getContext().getSharedPreferences("LOGIN_STAFF", Context.MODE_PRIVATE).getString("TOKEN", "");
        return !mAccesToken.equals("");
    }

    /**
     * Each clear has its own try, so a failure in one still lets the others run; commit writes
     * synchronously before the general clearing that follows.
     */
    private void deletePrefsStaff() {
        try {
            SharedPreferences prefs_staff = ClassApplication.getContext().getSharedPreferences("LOGIN_STAFF", Context.MODE_PRIVATE);
            prefs_staff.edit().clear().commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            SharedPreferences prefs_Staff_Permission_Loyalty = ClassApplication.getContext().getSharedPreferences("PREFS_STAFF_PERMISSION_LOYALTY", Context.MODE_PRIVATE);
            prefs_Staff_Permission_Loyalty.edit().clear().commit();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            StaffMenuPreferences.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts {accessToken, idCentro, token} to the url set by run beforehand; idCentro falls back
     * to 0 and the device token to an empty string.
     */
    private void llamadaCargarDatos() {
        try {
            prefes = ClassApplication.getInstance().getSharedPreferences("PreferenciaLogin", Context.MODE_PRIVATE);
            accessToken = prefes.getString("accessToken", "valor_por_defecto");
            idCentro = prefes.getInt("idCentro", 0);
            // This local shadows the field, so the field keeps pointing at PreferenciaLogin.
            SharedPreferences prefes = ClassApplication.getInstance().getSharedPreferences("DeviceToken", Context.MODE_PRIVATE);
            token = prefes.getString("ValorDeviceToken", "");

            JSONObject js = new JSONObject();
            try {
                js.put("accessToken", accessToken);
                js.put("idCentro", idCentro);
                js.put("token", token);
            } catch (Exception e) {
                e.printStackTrace();
            }

            JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, url, js, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        ModalCargandoGenerico.dismiss();
                        // desconectar del chat antes de procesar la respuesta
                        XmppChat xmppMobile = SmackXmpp.getInstance();
                        // The chat is disconnected on any server response, before resultado is
                        // checked, so this happens even when the server refuses the logout.
                        if (xmppMobile.isConnectedInChatServer()) {
                            xmppMobile.disconnect();
                        }
                        procesarDatosPeticion(response);
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onError();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    try {
                        ModalCargandoGenerico.dismiss();
                        // A network or HTTP failure shows a toast and reports onError; no data is
                        // cleared.
                        Toast.makeText(ClassApplication.getInstance(), ClassApplication.getInstance().getString(R.string.msg_exception1_login), Toast.LENGTH_SHORT).show();
                        callback.onError();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // With DefaultRetryPolicy and one retry, the first attempt waits 60000 ms; a timeout
            // grows it by 60000 * DEFAULT_BACKOFF_MULT (1), so the retry waits 120000 ms.
            int socketTimeout = 60000;//60 segundos de timeout
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            jsonObjReq.setRetryPolicy(policy);
            ClassApplication.getInstance().addToRequestQueue(jsonObjReq, tareaSalir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The reply is wrapped twice: the outer "d" holds a JSON string whose own "d" holds another
     * JSON string containing "resultado". For example,
     * {"d":"{\"d\":\"{\\\"resultado\\\":\\\"true\\\"}\"}"} unwraps to resultado "true".
     */
    private void procesarDatosPeticion(JSONObject valJson) {
        try {

            String d = valJson.getString("d");
            JSONObject json_f_1 = new JSONObject(d);
            String valD = json_f_1.getString("d");
            JSONObject json_f_2 = new JSONObject(valD);
            String result_F2 = json_f_2.getString("resultado");

            if (result_F2.equals("true")) {

                if (getLoginEvo()) {
                    urlLogoutEvo = ClassApplication.getInstance().getString(R.string.txt_url_logout) + getTokenEvo();
                    llamadaLogoutEvo(urlLogoutEvo);
                } else {
                    borrarPreferencias();
                }

            } else {
                // A refused logout only shows a toast; neither navigation nor onError is called,
                // and stored data is kept.
                Toast.makeText(ClassApplication.getInstance(), ClassApplication.getInstance().getString(R.string.msn_exception_logout), Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
            // A reply that does not unwrap as expected is reported as onError.
            callback.onError();
        }
    }

    /**
     * The shared final step: preferences, the Google Fit permission, the Volley cache and health
     * score data are cleared in that order, then the premium check chooses the navigation. An
     * exception in any step skips the remaining steps, navigation included.
     */
    private void borrarPreferencias() {
        try {
            GeneralPreferences.removeAllPreferences();
            GoogleFitPermissionsHelper.removePermission(GoogleFitDataInteractorImpl.fitnessOptions);
            deleteAllCache();
            clearHealthScoreData();
            if (IsPremiunApp.isPremiun()) {
                callback.navigateToListCenter();
            } else {
                callback.navigateToLoginTG();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resetting the last sync time to 0 and starting the clear service removes both the sync
     * marker and the synced data.
     */
    private void clearHealthScoreData() {
        HealthScorePreferences.setLastSyncTime(0);
        SyncHealthScoreService.startClear(ClassApplication.getInstance());
    }

    /*
     * borra el cache de peticiones con volley.
     * */
    private void deleteAllCache() {
        // Drops cached Volley responses so data fetched in this session is not served from cache
        // later.
        ClassApplication.getInstance().getRequestQueue().getCache().clear();
    }

    /*****************************************************************
     * SI EXISTE SESION ACTIVA EN EVO, HAY QUE CERRARLA.
     *****************************************************************/
    private void llamadaLogoutEvo(String valUrl) {
        try {
            JSONObject js = new JSONObject();
            // Sends an empty JSON body, since the Evo token travels in the URL.
            JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, valUrl, js, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    try {
                        ModalCargandoGenerico.dismiss();
                        // Any successful response leads to clearing; its content is not inspected.
                        procesarDatosTareaLogoutEvo(response);
                    } catch (Exception e) {
                        e.printStackTrace();
                        callback.onError();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    try {
                        ModalCargandoGenerico.dismiss();
                        Toast.makeText(ClassApplication.getInstance(), ClassApplication.getInstance().getString(R.string.msn_exception_logout), Toast.LENGTH_SHORT).show();
                        // Evo logout failure reports onError, and local data is kept.
                        callback.onError();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


            // Same timing as the platform request: 60000 ms, then a single retry at 120000 ms.
            int socketTimeout = 60000;//60 segundos de timeout
            RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 1, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
            jsonObjReq.setRetryPolicy(policy);
            ClassApplication.getInstance().addToRequestQueue(jsonObjReq, tareaLogoutEvo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /****************************************************
     *ACCIÓN A REALIZAR UNA VEZ FINALIZADA LA OPERACIÓN
     *LOGOUT EN EVO
     **************************************************/
    private void procesarDatosTareaLogoutEvo(JSONObject valJson) {
        try {
            // The response body is ignored; reaching here means the Evo logout call succeeded.
            borrarPreferencias();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The navigate methods are called only from borrarPreferencias; onError comes from failed
     * requests or an unparseable platform reply.
     */
    public interface Callback {
        void navigateToListCenter();

        void navigateToLoginTG();

        void onError();
    }
}
