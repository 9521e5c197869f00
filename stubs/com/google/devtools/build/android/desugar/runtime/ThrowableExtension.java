/*
 * Stand-in for the desugar runtime's ThrowableExtension, which the Android build adds to desugared
 * code and which no registry serves. Only the member that the app calls.
 */
package com.google.devtools.build.android.desugar.runtime;

public final class ThrowableExtension {

    private ThrowableExtension() {
    }

    /** Prints the throwable's stack trace to standard error. */
    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
