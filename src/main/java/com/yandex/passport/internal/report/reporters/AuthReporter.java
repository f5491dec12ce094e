/*
 * Reports sign-in and token flow steps, each as one call to the inherited logReportsArray with its
 * event and a fixed parameter list. isEnabled follows the authReporting feature flag. reportAuth
 * also writes the target's description to the passport logger, and the other methods fill a shared
 * slot 27 with either the literal "false" or a real flag.
 */
package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.common.logger.PassportLogger;
import com.yandex.passport.internal.analytics.AnalyticsFromValue;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.features.FeatureFlags;
import com.yandex.passport.internal.report.AnalyticsEvent;
import com.yandex.passport.internal.report.AuthEvent;
import com.yandex.passport.internal.report.EventReporter;
import com.yandex.passport.internal.report.IntParam;
import com.yandex.passport.internal.report.ReportException;
import com.yandex.passport.internal.report.ReportParam;
import com.yandex.passport.internal.report.ReportParam2;
import com.yandex.passport.internal.report.ReportValue;
import com.yandex.passport.internal.report.ThrowableParam;
import com.yandex.passport.internal.report.TokenReceivedErrorReport;
import com.yandex.passport.internal.report.TokenReceivedStartedEvent;

import java.util.ArrayList;

import reporting.BaseReporter;

public class AuthReporter extends BaseReporter {
    public final FeatureFlags features;

    public AuthReporter(EventReporter eventReporter, FeatureFlags featureFlags) {
        super(7, eventReporter);
        this.features = featureFlags;
    }

    @Override
    public final boolean isEnabled() {
        // Unboxes the delegated flag at index 6; the index must stay paired with authReporting.
        return (Boolean) this.features.authReporting.getValue(this.features, FeatureFlags.delegatedProperties[6]);
    }

    public final void reportAuth(ReportTarget reportTarget, Uid uid, String parameter) {
        // The target's description of the parameter always comes first; the list stays mutable so
        // the optional uid can be appended.
        ArrayList mutableList = kotlin.collections.CollectionsKt.arrayListOf(new ReportParam2[]{new ReportValue(reportTarget.describe(parameter), 25, false)});
        // A null uid is left out, so the event then carries one parameter, not two.
        if (uid != null) {
            mutableList.add(new ReportException(uid));
        }
        AuthEvent authEvent = AuthEvent.INSTANCE;
        // The list is copied into an array because logReportsArray takes the parameters as an
        // array.
        logReportsArray(authEvent, (ReportParam2[]) mutableList.toArray(new ReportParam2[0]));
        // The logger check comes first, so describe(null) is only built when logging is on.
        if (PassportLogger.logger.isEnabled()) {
            PassportLogger.logWithDefaultTag(null, 2, 8, reportTarget.describe(null));
        }
    }

    public final void reportLogin(String str, long j, String str2, String str3) {
        // Sends str3 with code 20, str with 12, str2 with 28, a fixed "false" with 27, and j boxed
        // as the last ThrowableParam.
        logReportsArray(TokenReceivedErrorReport.TOKEN_RECEIVED_ERROR, new IntParam(str3, 20, false), new ReportException(str, 12), new IntParam(str2, 28, false), new IntParam("false", 27, false), new ThrowableParam(0, Long.valueOf(j)));
    }

    public final void reportAnalytics(long j, Long l, boolean z, AnalyticsFromValue analyticsFromValue, Long l2) {
        // The analytics flag goes through String.valueOf into slot 27, so true sends "true" where
        // the other methods send a fixed "false".
        logReportsArray(AnalyticsEvent.INSTANCE, new ReportParam(Long.valueOf(j)), new ReportValue(l), new ReportValue(4, z), new IntParam(analyticsFromValue.fromValue, 28, false), new IntParam(String.valueOf(analyticsFromValue.flag), 27, false), new ThrowableParam(0, l2));
    }

    public final void reportSimpleEvent(long time, String label, String i) {
        // Same shape as reportLogin minus its first parameter, but under AnalyticsEvent.
        logReportsArray(AnalyticsEvent.INSTANCE, new ReportException(label, 12), new IntParam(i, 28, false), new IntParam("false", 27, false), new ThrowableParam(0, Long.valueOf(time)));
    }

    public final void reportTimedEvent(Long uid, String i, String parameter) {
        // The nullable Long named uid goes straight into the ThrowableParam, with no boxing step;
        // the other parameters follow reportSimpleEvent.
        logReportsArray(TokenReceivedStartedEvent.EVENT, new ReportException(i, 12), new IntParam(parameter, 28, false), new IntParam("false", 27, false), new ThrowableParam(0, uid));
    }
}
