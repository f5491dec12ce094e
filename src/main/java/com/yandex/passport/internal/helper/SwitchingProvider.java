/*
 * Acts as a javax.inject Provider that builds one of two objects, chosen by the index fixed at
 * construction. With index 0, get() builds a ProfileUrlHelper from the eleven providers; with any
 * other index it builds MiddlewareDependencies from the same eleven slots. The providers are
 * positional: slot n must yield the type cast at position n for the chosen index, or get() fails
 * with ClassCastException. Nothing is cached here, so each get() call queries all eleven providers
 * again and returns a new object.
 */
package com.yandex.passport.internal.helper;

import javax.inject.Provider;

import com.yandex.passport.common.CommonConfig;
import com.yandex.passport.data.network.AuthorizeByXTokenRequest;
import com.yandex.passport.internal.ClientEnvironment;
import com.yandex.passport.internal.core.accounts.AccountsDataProvider;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.network.client.ApiClient;
import com.yandex.passport.internal.network.mappers.ResponseMapper;
import com.yandex.passport.internal.report.reporters.DomikReporter;
import com.yandex.passport.internal.report.reporters.ProfileReporter;
import com.yandex.passport.internal.report.reporters.SyncReporter;
import com.yandex.passport.internal.storage.AccountsDatabase;
import com.yandex.passport.internal.ui.bouncer.model.middleware.AccountRepository;
import com.yandex.passport.internal.ui.bouncer.model.middleware.AccountsListMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.BootstrapMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.CloseMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.FetchMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.FlagsReportingMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.LoggingMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.MiddlewareDependencies;
import com.yandex.passport.internal.ui.bouncer.model.middleware.ReportingMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.RoutingMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.SessionMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.SimpleMiddlewareFactory;
import com.yandex.passport.internal.ui.bouncer.model.middleware.StateMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.ValidationMiddleware;

public final class SwitchingProvider implements Provider {
    /**
     * Selects the object that get() builds: 0 means ProfileUrlHelper, and every other value means
     * MiddlewareDependencies. It is passed last to the constructor.
     */
    public final int index;
    /**
     * Slot 1 is AccountsDataProvider for index 0 and AccountsListMiddleware otherwise; later slots
     * follow the argument order of the two constructors called in get().
     */
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;
    public final Provider provider6;
    public final Provider provider7;
    public final Provider provider8;
    public final Provider provider9;
    public final Provider provider10;
    public final Provider provider11;

    public SwitchingProvider(Provider provider1, Provider provider2, Provider provider3,
                             Provider provider4, Provider provider5,
                             Provider provider6, Provider provider7,
                             Provider provider8, Provider provider9, Provider provider10,
                             Provider provider11, int index) {
        this.index = index;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
        this.provider6 = provider6;
        this.provider7 = provider7;
        this.provider8 = provider8;
        this.provider9 = provider9;
        this.provider10 = provider10;
        this.provider11 = provider11;
    }

    @Override
    public final Object get() {
        // index is final, so a given instance always builds the same kind of object.
        switch (this.index) {
            case 0:
                // Arguments are evaluated left to right, so the providers are queried in slot
                // order 1 to 11, matching the ProfileUrlHelper constructor.
                return new ProfileUrlHelper(
                        (AccountsDataProvider) provider1.get(),
                        (ApiClient) provider2.get(),
                        (AccountsUpdater) provider3.get(),
                        (AccountsDatabase) provider4.get(),
                        (CommonConfig) provider5.get(),
                        (ClientEnvironment) provider6.get(),
                        (AuthorizeByXTokenRequest) provider7.get(),
                        (SyncReporter) provider8.get(),
                        (DomikReporter) provider9.get(),
                        (ProfileReporter) provider10.get(),
                        (ResponseMapper) provider11.get()
                );
            default:
                // The default branch covers every index other than 0, including negative values,
                // so an unexpected index yields MiddlewareDependencies rather than an error.
                return new MiddlewareDependencies(
                        (AccountsListMiddleware) provider1.get(),
                        (CloseMiddleware) provider2.get(),
                        (ReportingMiddleware) provider3.get(),
                        (FlagsReportingMiddleware) provider4.get(),
                        (RoutingMiddleware) provider5.get(),
                        (SessionMiddleware) provider6.get(),
                        (AccountRepository) provider7.get(),
                        (SimpleMiddlewareFactory) provider8.get(),
                        (StateMiddleware) provider9.get(),
                        (ValidationMiddleware) provider10.get(),
                        (BootstrapMiddleware) provider11.get()
                );
        }
    }
}
