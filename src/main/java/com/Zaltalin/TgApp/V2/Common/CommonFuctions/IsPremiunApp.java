/*
 * Reads a boolean resource, so premium and standard builds differ only in resource values;
 * ClassApplication must already be created.
 */
package com.Zaltalin.TgApp.V2.Common.CommonFuctions;

import com.Zaltalin.TgApp.R;
import com.Zaltalin.TgApp.V2.Application.ClassApplication;

public class IsPremiunApp {

    /**
     * Whether this build is the premium app, which lists several centres.
     */
    public static boolean isPremiun() {
        return ClassApplication.getContext().getResources().getBoolean(R.bool.is_premium_app);
    }
}
