/*
 * Test helper that runs Robolectric's main looper by hand while Volley works on its own threads.
 */
package com.Zaltalin.TgApp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/**
 * Waits for what Volley delivers on the main looper.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /**
     * Polls done at most 15 seconds, running queued main-looper tasks and sleeping 10 ms each
     * round so network threads can progress. The final assert fails the test if done is still
     * false.
     */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
