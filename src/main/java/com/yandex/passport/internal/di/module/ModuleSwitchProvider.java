package com.yandex.passport.internal.di.module;

import android.content.Context;

import com.yandex.passport.common.permission.PermissionManager;
import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.analytics.AnalyticsTrackerWrapper;
import com.yandex.passport.internal.flags.experiments.ExperimentsCurrentSession;
import com.yandex.passport.internal.flags.experiments.ExperimentsExcluder;

import io.appmetrica.analytics.IReporterYandex;

/**
 * The accounts module's bindings (AccountsModule has no members of its own: this factory only
 * null-checks it). kind picks the binding.
 */
public final class ModuleSwitchProvider implements javax.inject.Provider {
    public final AccountsModule module;
    public final javax.inject.Provider provider;
    public final int kind;

    public ModuleSwitchProvider(AccountsModule module, javax.inject.Provider provider, int kind) {
        this.module = module;
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        Object dependency = provider.get();
        module.getClass();
        switch (kind) {
            case 0:
                return new AnalyticsTrackerWrapper((IReporterYandex) dependency);
            case 2:
                // the event reporter
                return new AnalyticsReporter((AnalyticsTrackerWrapper) dependency);
            case 3:
                return new ExperimentsCurrentSession((Context) dependency);
            case 4:
                return new ExperimentsExcluder((Context) dependency);
            case 6:
                return new PermissionManager((Context) dependency);
            case 7:
                // the reporter: the metrics reporter itself
                return dependency;
            default:
                throw new AssertionError(kind);
        }
    }
}
