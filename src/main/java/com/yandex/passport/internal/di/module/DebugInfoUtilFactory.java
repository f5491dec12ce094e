/*
 * Creates one of four objects, depending on which of four constructors built the factory. In
 * constructor order caseIndex is 0 to 3, and get() returns a DebugInfoUtil, a
 * SetCurrentAccountViewModel, a SlothController or a UrlRouter respectively. Every constructor
 * fills the same five provider fields plus params, but in different orders and with different
 * concrete types, so each branch of get() reads its own slot layout and casts to match. In cases 1
 * to 3, params is a DaggerProvider whose value field is read directly, not through a get() call.
 * Each get() asks the stored providers again and constructs a new object.
 */
package com.yandex.passport.internal.di.module;

import android.content.Context;

import com.yandex.passport.api.PassportTheme;
import com.yandex.passport.common.analytics.AnalyticsBridge;
import com.yandex.passport.internal.account.AccountSource;
import com.yandex.passport.internal.core.accounts.AccountsDataProvider;
import com.yandex.passport.internal.core.accounts.AccountsRepository;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.flags.experiments.ExperimentsProvider;
import com.yandex.passport.internal.sloth.SlothAuthorizeAction;
import com.yandex.passport.internal.sloth.SlothCookies;
import com.yandex.passport.internal.ui.challenge.ChallengeArguments;
import com.yandex.passport.internal.ui.challenge.changecurrent.SetCurrentAccountUiFactory;
import com.yandex.passport.internal.ui.challenge.changecurrent.SetCurrentAccountViewModel;
import com.yandex.passport.internal.usecase.FieldList;
import com.yandex.passport.internal.util.DebugInfoUtil;
import com.yandex.passport.sloth.CommandPerformers;
import com.yandex.passport.sloth.CookieHelper;
import com.yandex.passport.sloth.ErrorUrlParser;
import com.yandex.passport.sloth.SlothController;
import com.yandex.passport.sloth.SlothCoroutineScope;
import com.yandex.passport.sloth.WebAmEventReporter;
import com.yandex.passport.sloth.data.SlothParams;
import com.yandex.passport.sloth.dependencies.SlothDependencyProvider;
import com.yandex.passport.sloth.url.UrlBuilder;
import com.yandex.passport.sloth.url.UrlRouter;

import factory.DaggerProvider;
import app.di.single.SwitchProvider;

public final class DebugInfoUtilFactory implements javax.inject.Provider {
    /**
     * Fixed by the constructor used; a value of 3 is handled by the default branch of get().
     */
    public final int caseIndex;

    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;
    // the module for case 0, the bound instance holder otherwise
    public final Object params;
    public final javax.inject.Provider thirdProvider;
    public final javax.inject.Provider fourthProvider;
    public final javax.inject.Provider fifthProvider;

    /**
     * Case 0 layout: in parameter order, the five providers supply the Context, AnalyticsBridge,
     * AccountsRepository, AccountsDataProvider and ExperimentsProvider.
     */
    public DebugInfoUtilFactory(
            AccountsModule accountsModule,
            javax.inject.Provider zygotaFactory,
            javax.inject.Provider provider18,
            javax.inject.Provider loginLiteProperties,
            javax.inject.Provider opticProperties,
            javax.inject.Provider manager
    ) {
        this.caseIndex = 0;
        this.params = accountsModule;
        this.firstProvider = zygotaFactory;
        this.secondProvider = provider18;
        this.thirdProvider = loginLiteProperties;
        this.fourthProvider = opticProperties;
        this.fifthProvider = manager;
    }

    /**
     * Case 1 layout: accountChangeNotifier yields the Uid, currentAccountChangeNotifier the
     * PassportTheme, challengeArgumentsProvider the ChallengeArguments, serviceCollection the
     * FieldList and serviceLocator the AccountSource. getter carries the
     * SetCurrentAccountUiFactory in its value field.
     */
    public DebugInfoUtilFactory(
            javax.inject.Provider accountChangeNotifier,
            javax.inject.Provider currentAccountChangeNotifier,
            javax.inject.Provider challengeArgumentsProvider,
            javax.inject.Provider serviceCollection,
            javax.inject.Provider serviceLocator,
            DaggerProvider getter
    ) {
        this.caseIndex = 1;
        this.firstProvider = accountChangeNotifier;
        this.secondProvider = currentAccountChangeNotifier;
        this.params = getter;
        this.thirdProvider = challengeArgumentsProvider;
        this.fourthProvider = serviceCollection;
        this.fifthProvider = serviceLocator;
    }

    /**
     * Case 2 layout: slothParamsProvider carries the SlothParams, and the SlothDependencyProvider
     * goes into fifthProvider and yields the SlothAuthorizeAction. castProvider, getterProvider1,
     * setterProvider and neqProvider supply the CookieHelper, WebAmEventReporter,
     * CommandPerformers and SlothCoroutineScope, in that order.
     */
    public DebugInfoUtilFactory(
            DaggerProvider slothParamsProvider,
            SlothDependencyProvider getterProvider,
            javax.inject.Provider castProvider,
            javax.inject.Provider getterProvider1,
            javax.inject.Provider setterProvider,
            javax.inject.Provider neqProvider
    ) {
        this.caseIndex = 2;
        this.params = slothParamsProvider;
        this.fifthProvider = getterProvider;
        this.firstProvider = castProvider;
        this.secondProvider = getterProvider1;
        this.thirdProvider = setterProvider;
        this.fourthProvider = neqProvider;
    }

    /**
     * Case 3 layout: comparisonRelation carries the SlothParams, eProvider goes into
     * fourthProvider and yields the SlothCookies, and the SwitchProvider goes into fifthProvider
     * and yields the UrlBuilder. eqProvider, toStringProvider and hashCodeProvider supply the
     * SlothController, ErrorUrlParser and WebAmEventReporter, in that order.
     */
    public DebugInfoUtilFactory(
            DaggerProvider comparisonRelation,
            SlothDependencyProvider eProvider,
            SwitchProvider castProvider,
            javax.inject.Provider eqProvider,
            javax.inject.Provider toStringProvider,
            javax.inject.Provider hashCodeProvider
    ) {
        this.caseIndex = 3;
        this.params = comparisonRelation;
        this.fourthProvider = eProvider;
        this.fifthProvider = castProvider;
        this.firstProvider = eqProvider;
        this.secondProvider = toStringProvider;
        this.thirdProvider = hashCodeProvider;
    }

    @Override
    public final Object get() {
        // caseIndex selects which binding this provider creates
        switch (this.caseIndex) {
            case 0:
                Context context = (Context) this.firstProvider.get();
                AnalyticsBridge abProvider1 = (AnalyticsBridge) this.secondProvider.get();
                AccountsRepository accountsRepository = (AccountsRepository) this.thirdProvider.get();
                AccountsDataProvider accountsDataProvider = (AccountsDataProvider) this.fourthProvider.get();
                ExperimentsProvider experimentsProvider = (ExperimentsProvider) this.fifthProvider.get();

                ((AccountsModule) this.params).getClass();
                // Only the package name and the PackageManager are taken from the Context, and the
                // Context itself is not passed on. The cast and getClass() just above throw for a
                // params value that is null or not an AccountsModule, after the five providers
                // have already been called.
                return new DebugInfoUtil(
                        context.getPackageName(),
                        context.getPackageManager(),
                        abProvider1,
                        accountsRepository,
                        accountsDataProvider,
                        experimentsProvider
                );
            case 1:
                Uid uid = (Uid) this.firstProvider.get();
                PassportTheme theme = (PassportTheme) this.secondProvider.get();
                // The UI factory is read from the DaggerProvider's value field, not through a
                // provider call; the other five arguments are requested from their providers on
                // each call.
                SetCurrentAccountUiFactory accountUiFactory = (SetCurrentAccountUiFactory) ((DaggerProvider) this.params).value;
                ChallengeArguments challengeArguments = (ChallengeArguments) this.thirdProvider.get();
                FieldList fieldList = (FieldList) this.fourthProvider.get();
                AccountSource accountSource = (AccountSource) this.fifthProvider.get();

                return new SetCurrentAccountViewModel(
                        uid,
                        theme,
                        accountUiFactory,
                        challengeArguments,
                        fieldList,
                        accountSource
                );
            case 2:
                // As in case 3, the SlothParams come from the value field of the DaggerProvider
                // stored in params.
                SlothParams slothParams = (SlothParams) ((DaggerProvider) this.params).value;

                // In this layout fifthProvider is the SlothDependencyProvider, so it is cast back
                // before get() is called on it.
                SlothAuthorizeAction authorizeAction = (SlothAuthorizeAction) ((SlothDependencyProvider) this.fifthProvider).get();
                CookieHelper cookieHelper = (CookieHelper) this.firstProvider.get();
                WebAmEventReporter amEventReporter = (WebAmEventReporter) this.secondProvider.get();
                CommandPerformers commandPerformers = (CommandPerformers) this.thirdProvider.get();

                SlothCoroutineScope coroutineScope = (SlothCoroutineScope) this.fourthProvider.get();

                return new SlothController(
                        slothParams,
                        authorizeAction,
                        cookieHelper,
                        amEventReporter,
                        commandPerformers,
                        coroutineScope
                );
            default:
                SlothParams slothParams1 = (SlothParams) ((DaggerProvider) this.params).value;
                SlothCookies cookies = (SlothCookies) ((SlothDependencyProvider) this.fourthProvider).get();
                UrlBuilder urlBuilder = (UrlBuilder) ((SwitchProvider) this.fifthProvider).get();
                // The router's controller comes from firstProvider as a SlothController, the type
                // that case 2 produces.
                SlothController controller = (SlothController) this.firstProvider.get();
                ErrorUrlParser errorUrlParser = (ErrorUrlParser) this.secondProvider.get();

                WebAmEventReporter reporter = (WebAmEventReporter) this.thirdProvider.get();
                // Each call builds a new UrlRouter from values freshly requested from the five
                // providers, plus the SlothParams held in params.
                return new UrlRouter(
                        slothParams1,
                        cookies,
                        urlBuilder,
                        controller,
                        errorUrlParser,
                        reporter
                );
        }
    }
}
