/*
 * Reads the SetCurrentAccountProperties parcelable from the screen's Bundle when
 * SetCurrentAccountActivity sets up this delegate, and keeps only its progress properties.
 */
package com.yandex.passport.internal.ui.challenge.changecurrent;

import app.input3.Converters;
import app.screen.BaseScreenDelegate;

import android.os.Bundle;

import com.yandex.passport.internal.properties.ProgressProperties;
import com.yandex.passport.internal.properties.SetCurrentAccountProperties;
import com.yandex.passport.internal.util.ResultUtils;

public final class SetCurrentAccountArguments extends BaseScreenDelegate {

    public final ProgressProperties progressProperties;

    public SetCurrentAccountArguments(SetCurrentAccountActivity activity, Bundle bundle) {
        super(8, activity);
        SetCurrentAccountProperties properties = (SetCurrentAccountProperties) Converters.getParcelableCompat(bundle, "passport-set-current-account-properties", ResultUtils.class);
        // A Bundle without the properties key is a hard error. Construction throws instead of
        // leaving progressProperties null.
        if (properties == null) {
            throw new IllegalStateException("Bundle has no SetCurrentAccountProperties");
        }
        this.progressProperties = properties.getProgressProperties();
    }
}
