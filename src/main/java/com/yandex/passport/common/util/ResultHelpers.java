package com.yandex.passport.common.util;

import android.content.Intent;
import android.os.Bundle;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Activity results as the account screens hand them back (a code, with the result's extras), and
 * the activity-result launcher that a composable screen remembers, for the hubs that pass the
 * Composer by hand.
 */
public final class ResultHelpers {
    private ResultHelpers() {
    }

    /** A result of [resultCode] with no data. */
    public static ActivityResult resultOf(int resultCode) {
        return new ActivityResult(resultCode, null);
    }

    /** A result of [resultCode] whose data intent carries [extras]. */
    public static ActivityResult resultWithData(int resultCode, Bundle extras) {
        return new ActivityResult(resultCode, new Intent().putExtras(extras));
    }

    /** rememberLauncherForActivityResult(contract, onResult) in the composition of [composer]. */
    @SuppressWarnings("unchecked")
    public static <I, O> ManagedActivityResultLauncher<I, O> rememberLauncher(
            ActivityResultContract<I, O> contract, Function1<? super O, ?> onResult, Composer composer) {
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(
                contract, (Function1<O, Unit>) (Function1<?, ?>) onResult, composer, 0);
    }
}
