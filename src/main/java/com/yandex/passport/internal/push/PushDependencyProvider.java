/*
 * One Provider class builds three different objects, chosen by variant. Variant 0 builds an
 * Environment2, variant 1 builds a SlothDependencies, and any other value builds a
 * SlothUrlResolver. The twelve provider fields are generic slots whose meaning depends on the
 * variant. get() resolves each slot and casts it to the type the chosen constructor needs. Every
 * get() call asks each slot for a value and constructs a new object from them. Whether those
 * values are shared instances depends on the providers passed in.
 */
package com.yandex.passport.internal.push;

import android.content.Context;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.internal.core.accounts.AccountsDataProvider;
import com.yandex.passport.internal.database.AccountsDao;
import com.yandex.passport.internal.database.AccountsRetriever;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.provider.communication.HostCommandMarker;
import com.yandex.passport.internal.report.reporters.AccountDetailsReporter;
import com.yandex.passport.internal.sloth.SlothAccountProvider;
import com.yandex.passport.internal.sloth.SlothAuthorizeAction;
import com.yandex.passport.internal.sloth.SlothDependencies;
import com.yandex.passport.internal.sloth.SlothEventSender;
import com.yandex.passport.internal.sloth.SlothExtrasProvider;
import com.yandex.passport.internal.sloth.SlothRequestHandler;
import com.yandex.passport.internal.sloth.SlothStringRepository;
import com.yandex.passport.internal.sloth.SlothTokenAction;
import com.yandex.passport.internal.sloth.SlothUrlConfig;
import com.yandex.passport.internal.util.AccountAuthorizer;
import com.yandex.passport.sloth.CommandPerformers;
import com.yandex.passport.sloth.CookieHelper;
import com.yandex.passport.sloth.DependenciesHolder;
import com.yandex.passport.sloth.data.SlothParams;
import com.yandex.passport.sloth.dependencies.SlothDependencyProvider;
import com.yandex.passport.sloth.dependencies.SlothFlags;
import com.yandex.passport.sloth.url.SlothUrlResolver;
import com.yandex.passport.sloth.url.UrlParamsProvider;

import factory.DaggerProvider;
import javax.inject.Provider;
import app.di.single.SwitchProvider;

public final class PushDependencyProvider implements Provider {

    /**
     * Chooses the branch in get(). It is fixed at construction and cannot change afterwards.
     */
    public final int variant;
    /**
     * Slots provider1 to provider12 have no fixed type. Their required types come from the casts
     * in get() for the chosen variant.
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
    public final Provider provider12;

    /**
     * Stores the slots in argument order with the caller's variant. For variant 0 or 1 the caller
     * must place each provider where get() expects it. For example, in variant 1 provider1 must
     * yield a Context and provider2 a CoroutineDispatchers.
     */
    public PushDependencyProvider(Provider provider1, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, Provider provider12, int i) {
        this.variant = i;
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
        this.provider12 = provider12;
    }

    /**
     * Always variant 2. Arguments land in fields out of order: the plain Provider arguments go to
     * provider1, provider2 and provider3, the DaggerProvider to provider4, the SwitchProvider to
     * provider9; get() depends on this layout through its casts.
     */
    public PushDependencyProvider(DaggerProvider daggerProvider, SlothDependencyProvider slothDependencyProvider, SlothDependencyProvider slothDependencyProvider2, SlothDependencyProvider slothDependencyProvider3, SlothDependencyProvider slothDependencyProvider4, Provider provider2, SwitchProvider switchProvider, SlothDependencyProvider slothDependencyProvider5, SlothDependencyProvider slothDependencyProvider6, Provider provider3, SlothDependencyProvider slothDependencyProvider7, Provider provider22) {
        this.variant = 2;
        this.provider4 = daggerProvider;
        this.provider5 = slothDependencyProvider;
        this.provider6 = slothDependencyProvider2;
        this.provider7 = slothDependencyProvider3;
        this.provider8 = slothDependencyProvider4;
        this.provider1 = provider2;
        this.provider9 = switchProvider;
        this.provider10 = slothDependencyProvider5;
        this.provider11 = slothDependencyProvider6;
        this.provider2 = provider3;
        this.provider12 = slothDependencyProvider7;
        this.provider3 = provider22;
    }

    @Override
    public final Object get() {
        // Only 0 and 1 have their own case. Every other integer, including negatives, reaches the
        // default branch.
        switch (this.variant) {
            case 0:
                // Each slot is resolved in order, from provider1 to provider12, before the
                // constructor runs. A provider that throws stops the build partway.
                PassportProperties passportProperties = (PassportProperties) this.provider1.get();
                AccountsUpdaterBuilder accountsUpdaterBuilder = (AccountsUpdaterBuilder) this.provider2.get();
                AccountsDataProvider accountsDataProvider = (AccountsDataProvider) this.provider3.get();
                AccountsRetriever accountsRetriever = (AccountsRetriever) this.provider4.get();
                AccountAuthorizer accountAuthorizer = (AccountAuthorizer) this.provider5.get();
                PushSupport pushSupport = (PushSupport) this.provider6.get();
                AccountDetailsReporter accountDetailsReporter = (AccountDetailsReporter) this.provider7.get();
                AccountsDao accountsDao = (AccountsDao) this.provider8.get();
                FlagRepository flagRepository = (FlagRepository) this.provider9.get();
                HostCommandMarker hostCommandMarker = (HostCommandMarker) this.provider10.get();
                NotificationManagerHolder notificationManagerHolder = (NotificationManagerHolder) this.provider11.get();
                com.yandex.passport.internal.provider.communication.ItemsHolder itemsHolder = (com.yandex.passport.internal.provider.communication.ItemsHolder) this.provider12.get();
                // Fields are untyped Provider, so a provider wired to the wrong position compiles
                // and fails only here, as ClassCastException.
                return new Environment2(passportProperties, accountsUpdaterBuilder, accountsDataProvider, accountsRetriever, accountAuthorizer, pushSupport, accountDetailsReporter, accountsDao, flagRepository, hostCommandMarker, notificationManagerHolder, itemsHolder);
            case 1:
                // Here slot 6 must yield a FlagRepository and slot 2 a CoroutineDispatchers. In
                // variant 0 the same slots would have to yield a PushSupport and an
                // AccountsUpdaterBuilder.
                Context context = (Context) this.provider1.get();
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) this.provider2.get();
                SlothAuthorizeAction slothAuthorizeAction = (SlothAuthorizeAction) this.provider3.get();
                SlothRequestHandler slothRequestHandler = (SlothRequestHandler) this.provider4.get();
                SlothEventSender slothEventSender = (SlothEventSender) this.provider5.get();
                FlagRepository flagRepository2 = (FlagRepository) this.provider6.get();
                SlothUrlConfig slothUrlConfig = (SlothUrlConfig) this.provider7.get();
                com.yandex.passport.common.ui.lang.UiLanguageProvider uiLanguageProvider = (com.yandex.passport.common.ui.lang.UiLanguageProvider) this.provider8.get();
                SlothExtrasProvider slothExtrasProvider = (SlothExtrasProvider) this.provider9.get();
                SlothAccountProvider slothAccountProvider = (SlothAccountProvider) this.provider10.get();
                SlothTokenAction slothTokenAction = (SlothTokenAction) this.provider11.get();
                SlothStringRepository slothStringRepository = (SlothStringRepository) this.provider12.get();
                // Each SlothDependencies constructor argument comes from the slot of the same
                // position, provider1 first through provider12 last.
                return new SlothDependencies(context, dispatchers, slothAuthorizeAction, slothRequestHandler, slothEventSender, flagRepository2, slothUrlConfig, uiLanguageProvider, slothExtrasProvider, slothAccountProvider, slothTokenAction, slothStringRepository);
            default:
                // Reads the DaggerProvider's instance field directly instead of calling get().
                // provider4 must therefore be a DaggerProvider whose instance is a SlothParams.
                SlothParams slothParams = (SlothParams) ((DaggerProvider) this.provider4).instance;
                // These casts to SlothDependencyProvider are checked at runtime. With the typed
                // constructor the types already match, so they cannot fail for objects built that
                // way.
                SlothRequestHandler slothRequestHandler2 = (SlothRequestHandler) ((SlothDependencyProvider) this.provider5).get();
                com.yandex.passport.common.ui.lang.UiLanguageProvider uiLanguageProvider2 = (com.yandex.passport.common.ui.lang.UiLanguageProvider) ((SlothDependencyProvider) this.provider6).get();
                SlothExtrasProvider slothExtrasProvider2 = (SlothExtrasProvider) ((SlothDependencyProvider) this.provider7).get();
                SlothEventSender slothEventSender2 = (SlothEventSender) ((SlothDependencyProvider) this.provider8).get();
                // provider1, provider2 and provider3 are the three plain Provider arguments of the
                // typed constructor. In this branch they yield CommandPerformers, CookieHelper and
                // UrlParamsProvider.
                CommandPerformers commandPerformers = (CommandPerformers) this.provider1.get();
                // provider9 holds the SwitchProvider passed to the typed constructor, and it must
                // yield a DependenciesHolder.
                DependenciesHolder dependenciesHolder = (DependenciesHolder) ((SwitchProvider) this.provider9).get();
                SlothTokenAction slothTokenAction2 = (SlothTokenAction) ((SlothDependencyProvider) this.provider10).get();
                SlothStringRepository slothStringRepository2 = (SlothStringRepository) ((SlothDependencyProvider) this.provider11).get();
                CookieHelper cookieHelper = (CookieHelper) this.provider2.get();
                SlothFlags slothFlags = (SlothFlags) ((SlothDependencyProvider) this.provider12).get();
                UrlParamsProvider urlParamsProvider = (UrlParamsProvider) this.provider3.get();
                // SlothUrlResolver's argument order differs from the slot order. The
                // plain-Provider slots 1, 2 and 3 are used at positions 6, 10 and 12.
                return new SlothUrlResolver(slothParams, slothRequestHandler2, uiLanguageProvider2, slothExtrasProvider2, slothEventSender2, commandPerformers, dependenciesHolder, slothTokenAction2, slothStringRepository2, cookieHelper, slothFlags, urlParamsProvider);
        }
    }
}
