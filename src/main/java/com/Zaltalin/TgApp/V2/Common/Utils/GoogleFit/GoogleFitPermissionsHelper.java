/*
 * Withdraws the Google Fit access that was granted for the given options.
 */
package com.Zaltalin.TgApp.V2.Common.Utils.GoogleFit;

import com.Zaltalin.TgApp.V2.Application.ClassApplication;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.fitness.FitnessOptions;

public class GoogleFitPermissionsHelper {

    /**
     * Revokes the app's access to the given Fit data.
     */
    public static void removePermission(FitnessOptions fitnessOptions) {
        GoogleSignInOptions options = new GoogleSignInOptions.Builder().addExtension(fitnessOptions).build();
        // revokeAccess returns a Task that is not awaited, so the method returns before the
        // revocation finishes and a failure never reaches the caller.
        GoogleSignIn.getClient(ClassApplication.getContext(), options).revokeAccess();
    }
}
