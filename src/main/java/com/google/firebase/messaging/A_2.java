package com.google.firebase.messaging;

import android.content.Intent;

/**
 * firebase-messaging's wake-lock helper under the shrunk name its task listener calls (app.ui2.MultiListener's
 * onComplete kind): b releases the wake lock held for a wakeful intent once its message task completes.
 */
public final class A_2 {
    private A_2() {
    }

    public static void b(Intent intent) {
        WakeLockHolder.completeWakefulIntent(intent);
    }
}
