package com.yandex.passport.internal.report;

import android.content.Context;

import com.yandex.passport.common.CommonDependencies;
import com.yandex.passport.common.analytics.AnalyticsBridge;
import com.yandex.passport.common.common.AppInfoProvider;
import com.yandex.passport.common.coroutine.CoroutineDispatcherProvider;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.data.network.CompleteStatusRequest;
import com.yandex.passport.data.network.ConfirmationRequest;
import com.yandex.passport.data.network.GetClientOrMasterTokenByMasterTokenRequest;
import com.yandex.passport.data.network.PhoneConfirmationRequest;
import com.yandex.passport.internal.ClientEnvironment;
import com.yandex.passport.internal.account.AccountLookup;
import com.yandex.passport.internal.account.AccountsStore;
import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.analytics.WebAmReporter;
import com.yandex.passport.internal.core.accounts.AccountsDataProvider;
import com.yandex.passport.internal.core.accounts.AccountsRepository;
import com.yandex.passport.internal.core.accounts.RemoveAccountUseCase;
import com.yandex.passport.internal.database.AccountsDatabase;
import com.yandex.passport.internal.filter.AccountFilter;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.network.NetworkConfig;
import com.yandex.passport.internal.network.mappers.NetworkMapper;
import com.yandex.passport.internal.network.mappers.ResponseMapper;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.report.reporters.AuthReporter;
import com.yandex.passport.internal.report.reporters.ReporterHolder;
import com.yandex.passport.internal.report.reporters.ReporterRepository;
import com.yandex.passport.internal.report.reporters.UpgradeReporter;
import com.yandex.passport.internal.sloth.SlothExtrasProvider;
import com.yandex.passport.internal.sloth.performers.SmsRetrieverPerformer;
import com.yandex.passport.internal.smsretriever.SmsRetriever;
import com.yandex.passport.internal.ui.bouncer.model.BouncerRouter;
import com.yandex.passport.internal.ui.bouncer.model.BrowserResultHandler;
import com.yandex.passport.internal.ui.bouncer.model.middleware.AccountCheckMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.MasterAccountMiddleware;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutAdapter;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutPresenter;
import com.yandex.passport.internal.ui.bouncer.sloth.SlothProgressDependencies;
import com.yandex.passport.internal.ui.challenge.delete.DeleteForeverSlothDeps;
import com.yandex.passport.internal.ui.sloth.SlothCoordinator;
import com.yandex.passport.internal.ui.sloth.SlothDependenciesFactory;
import com.yandex.passport.internal.ui.sloth.SlothNavigator;
import com.yandex.passport.internal.upgrader.AccountUpgrader;
import com.yandex.passport.internal.upgrader.UpgradeUseCase;
import com.yandex.passport.internal.usecase.ExchangeMasterTokenUseCase;
import com.yandex.passport.internal.usecase.FetchAccountsUseCase;
import com.yandex.passport.internal.usecase.GetAccountUseCase;
import com.yandex.passport.internal.usecase.LoginFlowUseCase;
import com.yandex.passport.internal.usecase.ObtainClientTokenUseCase;
import com.yandex.passport.internal.usecase.ui.AuthUseCase;
import com.yandex.passport.internal.usecase.ui.BouncerUseCase;
import com.yandex.passport.internal.usecase.ui.ChallengeInputUseCase;
import com.yandex.passport.internal.usecase.ui.GetMasterAccountByUidUseCase;
import com.yandex.passport.internal.usecase.ui.RequestSmsUseCase;

import io.appmetrica.analytics.IReporterYandex;

// Builds the dependency selected by switchId from four underlying providers.
public final class SwitchProvider implements javax.inject.Provider {
    /**
     * Picks the branch in get() and is fixed at construction. Values 0 to 15 select a specific
     * type; any other value, including negatives, falls to the default branch.
     */
    public final int switchId;
    /**
     * What this provider must supply depends on switchId. For example, it must give a Context for
     * 0, 2 and 11, an AnalyticsBridge for 1, a FlagRepository for 5 and CoroutineDispatchers for
     * 6, 8, 10 and 12 to 16.
     */
    public final javax.inject.Provider firstProvider;
    /**
     * Its value is cast to the second constructor argument's type. For example, that is a
     * ReportBuilder for 0, an AppInfoProvider for 1, a SmsRetriever for 2 and CoroutineDispatchers
     * for 11.
     */
    public final javax.inject.Provider secondProvider;
    /**
     * For 0 it must yield an IReporterYandex, for 1 a ReportBuilder and for 2 a WebAmReporter. A
     * value of another type throws ClassCastException only when get() runs.
     */
    public final javax.inject.Provider thirdProvider;
    /**
     * Cases 4 and 6 read a FlagRepository from this provider, and cases 10 and default read a
     * NetworkMapper. Case 2 reads a CoroutineDispatcherProvider here, which is a different type
     * from the CoroutineDispatchers other branches take.
     */
    public final javax.inject.Provider fourthProvider;

    /**
     * switchId comes last even though it is the first field. The providers are only stored here;
     * none of them is called until get().
     */
    public SwitchProvider(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, javax.inject.Provider fourthProvider, int switchId) {
        this.switchId = switchId;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    /**
     * Each call builds a new object and calls each of the four providers once, in order first to
     * fourth, because Java evaluates constructor arguments left to right. Nothing is cached here,
     * so repeated calls return distinct instances.
     */
    @Override
    public final Object get() {
        // The providers are raw javax.inject.Provider, so type checks happen only through these
        // casts. A miswired provider surfaces as ClassCastException when its branch runs, not when
        // this object is built.
        switch (this.switchId) {
            case 0:
                return new MetricaReporter((Context) firstProvider.get(), (ReportBuilder) secondProvider.get(), (IReporterYandex) thirdProvider.get(), (AnalyticsBridge) fourthProvider.get());
            case 1:
                // Cases 0 and 1 both take a ReportBuilder and an AnalyticsBridge, but in different
                // slots: second and fourth for 0, third and first for 1.
                return new SlothExtrasProvider((AnalyticsBridge) firstProvider.get(), (AppInfoProvider) secondProvider.get(), (ReportBuilder) thirdProvider.get(), (PassportProperties) fourthProvider.get());
            case 2:
                return new SmsRetrieverPerformer((Context) firstProvider.get(), (SmsRetriever) secondProvider.get(), (WebAmReporter) thirdProvider.get(), (CoroutineDispatcherProvider) fourthProvider.get());
            case 3:
                // The second and fourth providers are both cast to BouncerReporter; the code only
                // requires that each yields that type.
                return new BrowserResultHandler((BouncerRouter) firstProvider.get(), (com.yandex.passport.internal.report.reporters.BouncerReporter) secondProvider.get(), (Context) thirdProvider.get(), (com.yandex.passport.internal.report.reporters.BouncerReporter) fourthProvider.get());
            case 4:
                return new MasterAccountMiddleware((ObtainClientTokenUseCase) firstProvider.get(), (GetMasterAccountByUidUseCase) secondProvider.get(), (com.yandex.passport.internal.usecase.ui.AuthorizeMemberUseCase) thirdProvider.get(), (FlagRepository) fourthProvider.get());
            case 5:
                // Unlike case 4, this branch reads FlagRepository from the first provider rather
                // than the fourth.
                return new AccountCheckMiddleware((FlagRepository) firstProvider.get(), (NetworkConfig) secondProvider.get(), (AccountsStore) thirdProvider.get(), (AccountFilter) fourthProvider.get());
            case 6:
                return new RoundaboutPresenter((CoroutineDispatchers) firstProvider.get(), (RoundaboutAdapter) secondProvider.get(), (ReporterHolder) thirdProvider.get(), (FlagRepository) fourthProvider.get());
            case 7:
                return new DeleteForeverSlothDeps((SlothDependenciesFactory) firstProvider.get(), (SlothProgressDependencies) secondProvider.get(), (SlothCoordinator) thirdProvider.get(), (SlothNavigator) fourthProvider.get());
            case 8:
                // The AccountUpgrader built by case 9 is the type this branch takes from its
                // second provider, so that provider can be another SwitchProvider with id 9.
                return new UpgradeUseCase((CoroutineDispatchers) firstProvider.get(), (AccountUpgrader) secondProvider.get(), (AccountsDataProvider) thirdProvider.get(), (UpgradeReporter) fourthProvider.get());
            case 9:
                // The third provider must yield a NetworkMapper, as it must in case 15; cases 10
                // and default take it from the fourth provider.
                return new AccountUpgrader((AccountsDataProvider) firstProvider.get(), (CompleteStatusRequest) secondProvider.get(), (NetworkMapper) thirdProvider.get(), (ClientEnvironment) fourthProvider.get());
            case 10:
                return new ExchangeMasterTokenUseCase((CoroutineDispatchers) firstProvider.get(), (PassportProperties) secondProvider.get(), (GetClientOrMasterTokenByMasterTokenRequest) thirdProvider.get(), (NetworkMapper) fourthProvider.get());
            case 11:
                // This is the only branch that takes CommonDependencies and ReporterRepository,
                // and here CoroutineDispatchers comes from the second provider, not the first.
                return new LoginFlowUseCase((Context) firstProvider.get(), (CoroutineDispatchers) secondProvider.get(), (CommonDependencies) thirdProvider.get(), (ReporterRepository) fourthProvider.get());
            case 12:
                // AccountsDatabase is third here but fourth in case 14, so the same database
                // provider occupies a different slot in each.
                return new FetchAccountsUseCase((CoroutineDispatchers) firstProvider.get(), (AccountsRepository) secondProvider.get(), (AccountsDatabase) thirdProvider.get(), (AuthReporter) fourthProvider.get());
            case 13:
                // AnalyticsReporter is fourth here but third in case 14.
                return new GetAccountUseCase((CoroutineDispatchers) firstProvider.get(), (AccountsDataProvider) secondProvider.get(), (AccountLookup) thirdProvider.get(), (AnalyticsReporter) fourthProvider.get());
            case 14:
                return new ChallengeInputUseCase((CoroutineDispatchers) firstProvider.get(), (RemoveAccountUseCase) secondProvider.get(), (AnalyticsReporter) thirdProvider.get(), (AccountsDatabase) fourthProvider.get());
            case 15:
                return new AuthUseCase((CoroutineDispatchers) firstProvider.get(), (ConfirmationRequest) secondProvider.get(), (NetworkMapper) thirdProvider.get(), (ResponseMapper) fourthProvider.get());
            default:
                // Reached for 16 and for any unlisted id, including negatives, so any such id
                // builds RequestSmsUseCase.
                return new RequestSmsUseCase((CoroutineDispatchers) firstProvider.get(), (PhoneConfirmationRequest) secondProvider.get(), (AppInfoProvider) thirdProvider.get(), (NetworkMapper) fourthProvider.get());
        }
    }
}
