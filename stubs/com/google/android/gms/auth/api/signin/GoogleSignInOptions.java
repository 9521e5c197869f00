/*
 * Stand-in for Google Sign-In's GoogleSignInOptions (a sign-in service, not served): the access
 * that an app's sign-in client stands for. Only the members that the app uses.
 */
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.fitness.FitnessOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleSignInOptions {

    private final List<FitnessOptions> extensions;

    private GoogleSignInOptions(List<FitnessOptions> extensions) {
        this.extensions = extensions;
    }

    public static final class Builder {
        private final List<FitnessOptions> extensions = new ArrayList<>();

        public Builder addExtension(FitnessOptions extension) {
            extensions.add(extension);
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(new ArrayList<>(extensions));
        }
    }
}
