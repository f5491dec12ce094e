package com.yandex.passport.internal.sso;

import android.content.Context;
import com.yandex.passport.internal.report.EventReporter;

/**
 * Finds the installed applications that share accounts with the host app (single sign-on): the
 * context and the reporter of what it finds (NetworkStatusReporter 14).
 */
public class SsoApplicationsResolver {
    public final Context context;
    public final EventReporter eventReporter;

    public SsoApplicationsResolver(Context context, EventReporter eventReporter) {
        this.context = context;
        this.eventReporter = eventReporter;
    }
}
