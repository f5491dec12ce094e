package com.google.firebase.messaging;

import android.content.Intent;

/**
 * firebase-messaging's wake lock holder (WakeLockHolder, package-private in the library) under its
 * shrunk name: b(intent) releases the wake lock that was taken when the message intent was handed
 * to the service, once its handling task completes (MultiListener.onComplete).
 */
public final class A_2 {
    private A_2() {
    }

    public static void b(Intent intent) {
        WakeLockHolder.completeWakefulIntent(intent);
    }
}
