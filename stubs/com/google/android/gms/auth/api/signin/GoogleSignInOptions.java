/*
 * Stand-in for Google Sign-In's GoogleSignInOptions (a sign-in service, not served): the access
 * that an app's sign-in client stands for. Nobody signs in here, so it keeps nothing. Only the
 * members that the app uses.
 */
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.fitness.FitnessOptions;

public final class GoogleSignInOptions {

    private GoogleSignInOptions() {
    }

    public static final class Builder {

        /**
         * Drops the extension, where Google Sign-In's builder adds its scopes to the options.
         */
        public Builder addExtension(FitnessOptions extension) {
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions();
        }
    }
}
