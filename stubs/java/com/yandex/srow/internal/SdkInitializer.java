// Stand-in: the sign-in SDK's initializer, not in the tree; the called members only, doing nothing (no sign-in service).
package com.yandex.srow.internal;

import android.content.Context;

import com.yandex.metrica.IReporterInternal;
import com.yandex.srow.api.PassportProperties;

public final class SdkInitializer {
    private SdkInitializer() {
    }

    public static void initializeReporter(Context context, IReporterInternal reporter) {
    }

    public static void initialize(Context context, PassportProperties properties) {
    }
}
