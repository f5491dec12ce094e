/*
 * Pulls DeleteAccountProperties from the delete screen's Bundle when DeleteForeverActivity sets up
 * this delegate. It keeps both the whole object and its progress properties, the two values that
 * DeleteForeverArgumentProvider hands out.
 */
package com.yandex.passport.internal.ui.challenge.delete;

import android.os.Bundle;

import app.input3.Converters;
import app.screen.BaseScreenDelegate;

import com.yandex.passport.internal.properties.DeleteAccountProperties;
import com.yandex.passport.internal.properties.ProgressProperties;
import com.yandex.passport.internal.util.ResultUtils;

public final class DeleteForeverArguments extends BaseScreenDelegate {

    public final DeleteAccountProperties deleteProperties;

    public final ProgressProperties progressProperties;

    public DeleteForeverArguments(DeleteForeverActivity activity, Bundle bundle) {
        super(8, activity);
        DeleteAccountProperties deleteAccountProperties = (DeleteAccountProperties) Converters.getParcelableCompat(bundle, "passport-delete-account-properties", ResultUtils.class);
        // A missing key throws IllegalStateException, so deleteProperties is non-null whenever
        // construction succeeds.
        if (deleteAccountProperties == null) {
            throw new IllegalStateException("Bundle has no DeleteAccountProperties");
        }
        this.deleteProperties = deleteAccountProperties;
        this.progressProperties = deleteAccountProperties.getProgressProperties();
    }
}
