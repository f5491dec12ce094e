/*
 * Supplies one of two unrelated objects through a single javax.inject.Provider, and caseIndex,
 * fixed by the constructor, picks which one. The first constructor sets 0, and get() then
 * assembles an AccountsManager. The second sets 1, and get() then assembles a StoriesContent. Both
 * constructors fill the same eleven slots (dependencies plus ten provider fields) with different
 * types, so a field's meaning depends on which constructor ran, and each branch casts the slots
 * back to the types it expects. Each get() call asks every stored provider again and constructs a
 * new result object, and nothing is cached in this class.
 */
package com.yandex.passport.internal.di.module;

import android.app.Activity;

import com.yandex.passport.common.common.AppInfoProvider;
import com.yandex.passport.data.network.token.TokenResponseHelper;
import com.yandex.passport.internal.account.AccountLookup;
import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.core.accounts.AccountsManager;
import com.yandex.passport.internal.core.accounts.AccountsRepository;
import com.yandex.passport.internal.core.announcing.Announcer;
import com.yandex.passport.internal.database.AccountsDatabase;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.report.reporters.AuthReporter;
import com.yandex.passport.internal.report.reporters.ReportersBundle;
import com.yandex.passport.internal.report.reporters.ValueReporter;
import com.yandex.passport.internal.ui.bouncer.model.BouncerModel;
import com.yandex.passport.internal.ui.common.web.WebDependencyFactory;
import com.yandex.passport.internal.ui.sloth.SlothCallbacks;
import com.yandex.passport.internal.ui.sloth.SlothEventSink;
import com.yandex.passport.internal.usecase.AccountsUseCase;
import com.yandex.passport.sloth.ui.SlothEventDispatcher;
import com.yandex.passport.sloth.ui.SlothIdleOutcome;
import com.yandex.passport.sloth.ui.SlothViewController;
import com.yandex.passport.sloth.ui.StoriesContent;
import com.yandex.passport.sloth.ui.WebBackHandler;
import com.yandex.passport.sloth.ui.dependencies.SlothDependency;
import com.yandex.passport.sloth.ui.string.SlothStringProvider;
import com.yandex.passport.sloth.ui.webview.SlothWebViewHolder;

import ssl.SslSettings;

public final class AccountsUpdaterModule implements javax.inject.Provider {
    /**
     * Set to 0 by the accounts constructor and to 1 by the sloth constructor; get() sends any
     * value other than 0 to the StoriesContent branch.
     */
    public final int caseIndex;
    /**
     * In case 0 this holds the AccountsModule, used only for a null check. In case 1 it holds the
     * SlothDependency whose get() yields the Activity.
     */
    public final Object dependencies;
    /**
     * In case 0 this yields the AccountsRepository; in case 1 it yields the SlothViewController.
     */
    public final javax.inject.Provider accountsOrParams;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;
    public final javax.inject.Provider fourthProvider;
    public final javax.inject.Provider fifthProvider;
    /**
     * In case 0 this yields the AuthReporter; in case 1 it holds the WebDependencyFactory, which
     * get() casts back to produce the SlothWebViewHolder.
     */
    public final javax.inject.Provider webProvider;
    public final javax.inject.Provider sixthProvider;
    public final javax.inject.Provider seventhProvider;
    public final javax.inject.Provider eighthProvider;
    public final javax.inject.Provider ninthProvider;

    /**
     * Stores the ten providers in parameter order, and get() resolves them in that same order.
     */
    public AccountsUpdaterModule(
            AccountsModule accountsModule,

            javax.inject.Provider accountsUpdaterProvider,
            javax.inject.Provider notifierProvider,
            javax.inject.Provider provider,

            javax.inject.Provider provider1,
            javax.inject.Provider provider2,
            javax.inject.Provider provider3,
            javax.inject.Provider provider4,
            javax.inject.Provider provider5,
            javax.inject.Provider provider6,
            javax.inject.Provider provider7
    ) {
        this.caseIndex = 0;
        this.dependencies = accountsModule;
        this.accountsOrParams = accountsUpdaterProvider;
        this.secondProvider = notifierProvider;
        this.thirdProvider = provider;
        this.fourthProvider = provider1;
        this.fifthProvider = provider2;
        this.webProvider = provider3;
        this.sixthProvider = provider4;
        this.seventhProvider = provider5;
        this.eighthProvider = provider6;
        this.ninthProvider = provider7;
    }

    /**
     * The SlothDependency and WebDependencyFactory arguments go into plain Provider fields, so
     * they have to be Provider implementations; get() casts them back before calling get() on
     * them. In get(), context supplies the SlothStringProvider, hostUrl the SlothCallbacks,
     * slothStringProvider the BouncerModel, experimentsProvider the AppInfoProvider,
     * passportCookies the SlothEventSink and sslSettings the SslSettings.
     */
    public AccountsUpdaterModule(
            SlothDependency dependency,

            javax.inject.Provider slothViewModelProvvider,
            SlothDependency context,
            javax.inject.Provider notifierProvider,
            SlothDependency hostUrl,
            WebDependencyFactory slothWebViewHolderFactory,
            javax.inject.Provider slothEventsManagerProvider,
            SlothDependency slothStringProvider,
            SlothDependency experimentsProvider,
            SlothDependency passportCookies,
            SlothDependency sslSettings
    ) {
        this.caseIndex = 1;
        this.dependencies = dependency;
        this.accountsOrParams = slothViewModelProvvider;
        this.fourthProvider = context;
        this.secondProvider = notifierProvider;
        this.fifthProvider = hostUrl;
        this.webProvider = slothWebViewHolderFactory;
        this.thirdProvider = slothEventsManagerProvider;
        this.sixthProvider = slothStringProvider;
        this.seventhProvider = experimentsProvider;
        this.eighthProvider = passportCookies;
        this.ninthProvider = sslSettings;
    }

    @Override
    public final Object get() {
        // caseIndex selects which binding this provider creates
        switch (caseIndex) {
            case 0:
                // All ten dependencies are resolved before the module null check below, so each
                // provider is called even when that check then throws.
                AccountsRepository accountsRepository = (AccountsRepository) accountsOrParams.get();
                Announcer announcer = (Announcer) secondProvider.get();
                AnalyticsReporter analyticsReporter = (AnalyticsReporter) thirdProvider.get();
                AccountsUseCase accountsUseCase = (AccountsUseCase) fourthProvider.get();
                ValueReporter valueReporter = (ValueReporter) fifthProvider.get();
                AuthReporter authReporter = (AuthReporter) webProvider.get();
                PassportProperties passportProperties = (PassportProperties) sixthProvider.get();
                AccountsDatabase accountsDatabase = (AccountsDatabase) seventhProvider.get();
                ReportersBundle reportersBundle = (ReportersBundle) eighthProvider.get();
                AccountLookup accountLookup = (AccountLookup) ninthProvider.get();

                AccountsModule accountsModule = (AccountsModule) dependencies;
                // Calling getClass() here serves only as a null check: a null AccountsModule
                // throws NullPointerException at this point, and a params object of another type
                // has already failed the cast above.
                accountsModule.getClass();
                // Arguments do not follow the resolution order: accountsUseCase, fetched fourth,
                // is passed second-to-last, between reportersBundle and accountLookup.
                return new AccountsManager(
                        accountsRepository,
                        announcer,
                        analyticsReporter,
                        valueReporter,
                        authReporter,
                        passportProperties,
                        accountsDatabase,
                        reportersBundle,
                        accountsUseCase,
                        accountLookup);
            // Runs for caseIndex 1 and for any other non-zero value. Every cast here assumes the
            // slot layout set by the second constructor.
            default:
                Activity mActivity = (Activity) ((SlothDependency) dependencies).get();

                SlothViewController mSlothViewController = ((SlothViewController) accountsOrParams.get());
                // A new SlothIdleOutcome is constructed on every call rather than taken from a
                // provider.
                SlothIdleOutcome mSlothIdleOutcome = new SlothIdleOutcome();

                // fourthProvider holds the SlothDependency passed as the context argument, and its
                // result is used as the string provider.
                Object stringDependency = ((SlothDependency) this.fourthProvider).get();
                SlothStringProvider mSlothStringProvider = (SlothStringProvider) stringDependency;

                WebBackHandler webBackHandler = ((WebBackHandler) secondProvider.get());
                SlothCallbacks slothCallbacks = ((SlothCallbacks) ((SlothDependency) fifthProvider).get());
                SlothWebViewHolder slothWebViewHolder = ((SlothWebViewHolder) ((WebDependencyFactory) webProvider).get());

                // A new TokenResponseHelper with the fixed argument 11 is created on each call and
                // is not injected.
                TokenResponseHelper mTokenResponseHelper = new TokenResponseHelper(11);

                SlothEventDispatcher slothEventDispatcher = ((SlothEventDispatcher) thirdProvider.get());
                BouncerModel mBouncerModel = (BouncerModel) ((SlothDependency) sixthProvider).get();
                AppInfoProvider mAppInfoProvider = (AppInfoProvider) ((SlothDependency) seventhProvider).get();

                SlothEventSink slothEventSink = ((SlothEventSink) ((SlothDependency) eighthProvider).get());
                SslSettings sslSettings = (SslSettings) ((SlothDependency) ninthProvider).get();

                // The constructor receives the resolved values in the order they were fetched
                // above, with the locally created SlothIdleOutcome third and the
                // TokenResponseHelper eighth.
                return new StoriesContent(
                        mActivity,
                        mSlothViewController,
                        mSlothIdleOutcome,
                        mSlothStringProvider,
                        webBackHandler,
                        slothCallbacks,
                        slothWebViewHolder,
                        mTokenResponseHelper,
                        slothEventDispatcher,
                        mBouncerModel,
                        mAppInfoProvider,
                        slothEventSink,
                        sslSettings
                );

        }
    }
}
