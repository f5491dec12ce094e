package com.yandex.passport.internal.ui.challenge.logout;

import android.os.Bundle;

import app.input3.Converters;
import app.screen.BaseScreenDelegate;

import com.yandex.passport.internal.properties.LogoutProperties;
import com.yandex.passport.internal.properties.ProgressProperties;
import com.yandex.passport.internal.util.ResultUtils;

/**
 * The logout screen's arguments, as its siblings SetCurrentAccountArguments and
 * DeleteForeverArguments: the activity, and the properties the router put under
 * "passport-logout-properties" (RouterIntents).
 */
public final class LogoutArguments extends BaseScreenDelegate {

    public final LogoutProperties logoutProperties;

    public final ProgressProperties progressProperties;

    public LogoutArguments(LogoutActivity activity, Bundle bundle) {
        super(8, activity);
        LogoutProperties properties = (LogoutProperties) Converters.getParcelableCompat(bundle, "passport-logout-properties", LogoutProperties.class);
        if (properties == null) {
            throw new IllegalStateException("Bundle has no LogoutProperties");
        }
        this.logoutProperties = properties;
        this.progressProperties = properties.progressProperties;
    }
}
