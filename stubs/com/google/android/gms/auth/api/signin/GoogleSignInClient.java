/*
 * Stand-in for Google Sign-In's GoogleSignInClient (a sign-in service, not served). No account is
 * signed in here, so there is no access to revoke: revokeAccess only lets the app's code run on.
 */
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInClient {

    GoogleSignInClient() {
    }

    /**
     * Returns void, where Google Sign-In's revokeAccess returns a Task<Void>.
     */
    public void revokeAccess() {
    }
}
