/*
 * Stores the running Application in a static field during onCreate, then hands out its context and
 * one lazily built Volley queue that the app's requests share.
 */
package com.Zaltalin.TgApp.V2.Application;

import android.app.Application;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The application named in the manifest. It keeps itself, so any class can reach the context, and
 * one Volley RequestQueue, whose requests carry a tag so that a caller can cancel its own.
 */
public class ClassApplication extends Application {

    private static ClassApplication instance;
    private RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this runs, getInstance returns null and getContext throws NullPointerException.
        instance = this;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public static synchronized ClassApplication getInstance() {
        return instance;
    }

    public RequestQueue getRequestQueue() {
        // Built on first use from the application context, so the queue outlives any activity;
        // later calls reuse the same queue.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request, String tag) {
        // RequestQueue.cancelAll(tag) matches on this tag; the survey presenter cancels all of its
        // requests this way.
        request.setTag(tag);
        getRequestQueue().add(request);
    }
}
