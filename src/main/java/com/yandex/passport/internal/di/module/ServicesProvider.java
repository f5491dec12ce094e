/*
 * Produces one small platform or analytics service per get(), chosen by caseIndex, from the single
 * value that sourceProvider returns. Case 0 wraps an IReporterYandex in an
 * AnalyticsTrackerWrapper, and case 2 wraps a value of that wrapper type in an AnalyticsReporter.
 * Cases 5 and 7 return the source object unchanged once the module null check passes. Every branch
 * calls sourceProvider before calling module.getClass(), so a null module throws only after the
 * source has been resolved.
 */
package com.yandex.passport.internal.di.module;

import android.content.ClipboardManager;
import android.content.Context;

import com.yandex.passport.common.permission.PermissionChecker;
import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.analytics.AnalyticsTrackerWrapper;
import com.yandex.passport.internal.flags.experiments.ExperimentsConfig;
import com.yandex.passport.internal.flags.experiments.ExperimentsStorage;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.provider.communication.CommunicationProvider;
import com.yandex.passport.internal.report.MetricaReporter;

import compat.ColorResolver;
import io.appmetrica.analytics.IReporterYandex;

public final class ServicesProvider implements javax.inject.Provider {
    public final int caseIndex;

    public final AccountsModule module;
    public final javax.inject.Provider sourceProvider;

    /**
     * One sourceProvider serves every case, and its value type has to match the cast in the branch
     * that caseIndex selects; otherwise get() throws ClassCastException.
     */
    public ServicesProvider(AccountsModule module, javax.inject.Provider sourceProvider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.module = module;
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        // caseIndex selects which binding this provider creates
        switch (caseIndex) {
            case 0:
                IReporterYandex reporterYandex = (IReporterYandex) sourceProvider.get();
                module.getClass();
                return new AnalyticsTrackerWrapper(
                        reporterYandex
                );
            case 1:
                Context context = (Context) sourceProvider.get();
                module.getClass();
                // The system service is looked up through ColorResolver.getSystemService with the
                // ClipboardManager class, and the result is cast back to ClipboardManager.
                return (ClipboardManager) ColorResolver.getSystemService(
                        context,
                        ClipboardManager.class
                );
            case 2:
                AnalyticsTrackerWrapper appMetricaWrapper = (AnalyticsTrackerWrapper) sourceProvider.get();

                module.getClass();
                return new AnalyticsReporter(
                        appMetricaWrapper
                );
            case 3:
                Context context2 = (Context) sourceProvider.get();
                module.getClass();
                // The storage wraps a private-mode SharedPreferences file named
                // experiments_current_session, obtained from the Context.
                return new ExperimentsStorage(
                        context2.getSharedPreferences("experiments_current_session", Context.MODE_PRIVATE)
                );
            case 4:
                Context context3 = (Context) sourceProvider.get();
                module.getClass();
                // Only the application's package name is passed to the config.
                return new ExperimentsConfig(
                        context3.getPackageName()
                );
            case 5:
                CommunicationProvider communicationProvider = (CommunicationProvider) sourceProvider.get();
                module.getClass();
                // The provided CommunicationProvider is returned as is; this binding only adds the
                // module null check.
                return communicationProvider;
            case 6:
                Context context4 = (Context) sourceProvider.get();
                module.getClass();
                return new PermissionChecker(
                        context4
                );
            case 7:
                MetricaReporter metricaReporter = (MetricaReporter) sourceProvider.get();
                module.getClass();
                // The provided MetricaReporter is returned unchanged after the module null check.
                return metricaReporter;
            default:
                PassportProperties passportProperties = (PassportProperties) sourceProvider.get();
                module.getClass();
                return null;
        }
    }
}
