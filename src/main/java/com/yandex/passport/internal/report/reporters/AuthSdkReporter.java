package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.features.FeatureFlags;
import com.yandex.passport.internal.report.EventReporter;
import com.yandex.passport.internal.report.KeyValueParam;
import com.yandex.passport.internal.report.ReportCategory;
import com.yandex.passport.internal.report.StringParam;

import reporting.BaseReporter;

/**
 * Reports the auth SDK screen's events. The screen sets the session and the calling app's id and
 * fingerprint; reportWithState sends them with the request's state.
 */
public final class AuthSdkReporter extends BaseReporter {
    public final FeatureFlags features;
    public String sessionId;
    public String callerAppId;
    public String callerFingerprint;

    public AuthSdkReporter(EventReporter eventReporter, FeatureFlags featureFlags) {
        super(7, eventReporter);
        this.features = featureFlags;
    }

    /** The category's event with the session, the caller and the request's state. */
    public final void reportWithState(ReportCategory category, String state) {
        report(category,
                new StringParam(this.sessionId, 29, false),
                new KeyValueParam("caller_app_id", String.valueOf(this.callerAppId)),
                new KeyValueParam("caller_fingerprint", String.valueOf(this.callerFingerprint)),
                new KeyValueParam("state", state));
    }
}
