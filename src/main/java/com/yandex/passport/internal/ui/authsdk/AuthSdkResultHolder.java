package com.yandex.passport.internal.ui.authsdk;

import android.app.Activity;

/**
 * What the auth SDK screen hands to its component when it creates it: the screen's activity, which
 * the results of the flow go back to (AuthSdkPropertiesProvider provides it as the activity).
 */
public final class AuthSdkResultHolder {
    public final Activity result;

    public AuthSdkResultHolder(Activity activity) {
        this.result = activity;
    }
}
