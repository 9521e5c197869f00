package com.Zaltalin.TgApp.V2.Common.Activity;

import android.support.v7.app.AppCompatActivity;

/**
 * The app's screens extend this.
 */
public class TgBaseActivity extends AppCompatActivity {
}
