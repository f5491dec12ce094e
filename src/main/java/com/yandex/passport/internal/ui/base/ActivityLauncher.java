/*
 * Pairs a factory that builds an Intent from a Context with a stored request code; createIntent
 * runs the factory and returns its result as an Intent.
 */
package com.yandex.passport.internal.ui.base;

import android.content.Context;
import android.content.Intent;

import com.yandex.passport.legacy.lx.ThrowingFunction;

public final class ActivityLauncher {
    public final ThrowingFunction intentFactory;

    public final int requestCode;

    public ActivityLauncher(ThrowingFunction intentFactory, int requestCode) {
        this.intentFactory = intentFactory;
        this.requestCode = requestCode;
    }

    public final Intent createIntent(Context context) {
        try {
            return (Intent) intentFactory.apply(context);
        } catch (Exception e) {
            // The factory may throw checked exceptions, so they are rethrown unchecked with the
            // original kept as the cause.
            throw new IllegalStateException(e);
        }
    }
}
