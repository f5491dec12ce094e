package com.yandex.passport.internal.push;

import android.content.Context;

/**
 * Tells whether this device can get the SDK's push messages (the push subscription and the
 * notification helper are given it; none of them asks it anything yet): the application context.
 */
public final class PushAvailabilityDetector {
    public final Context context;

    public PushAvailabilityDetector(Context context) {
        this.context = context;
    }
}
