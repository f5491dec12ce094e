package com.yandex.passport.internal.core.tokens;

import android.content.Context;
import com.yandex.passport.internal.report.reporters.MasterTokenRotationReporter;

/**
 * Keeps the master tokens put in quarantine by a token rotation (they are not dropped until the
 * rotation is confirmed): the context and the rotation reporter (NetworkStatusReporter 2).
 */
public class QuarantineMasterTokenStorage {
    public final Context context;
    public final MasterTokenRotationReporter rotationReporter;

    public QuarantineMasterTokenStorage(Context context, MasterTokenRotationReporter rotationReporter) {
        this.context = context;
        this.rotationReporter = rotationReporter;
    }
}
