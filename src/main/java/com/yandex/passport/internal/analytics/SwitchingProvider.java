/*
 * Builds account, sloth-UI, authorization and analytics-helper objects on demand as a
 * javax.inject.Provider. A caller creates one instance with seven delegate providers and an index.
 * Each get() reads the index, pulls one value from every delegate in order from first to seventh,
 * and casts each value to the parameter type that the chosen constructor expects. It then returns
 * the new object. The only state is the final index and delegates, so one instance can be called
 * repeatedly, and any index outside 0–13 yields a SessionAuthUseCase.
 */
package com.yandex.passport.internal.analytics;

import android.app.Activity;
import android.content.Context;

import com.yandex.passport.common.CommonConfig;
import com.yandex.passport.common.common.AppInfoProvider;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.coroutine.CoroutineScopes;
import com.yandex.passport.data.network.AuthorizeByXTokenRequest;
import com.yandex.passport.data.network.ColumnField;
import com.yandex.passport.data.network.CompleteStatusRequest;
import com.yandex.passport.data.network.ConfigApiRequest;
import com.yandex.passport.data.network.CoreClient;
import com.yandex.passport.data.network.RevokeMasterTokenRequest;
import com.yandex.passport.data.network.SessionRequest;
import com.yandex.passport.data.network.token.AuthByCookieRequest;
import com.yandex.passport.internal.ClientEnvironment;
import com.yandex.passport.internal.account.AccountRepository;
import com.yandex.passport.internal.common.ScreenDetailsProvider;
import com.yandex.passport.internal.config.StoredValueReader;
import com.yandex.passport.internal.core.accounts.AccountsChangeNotifier;
import com.yandex.passport.internal.core.accounts.AccountsDataProvider;
import com.yandex.passport.internal.core.accounts.AccountsLoader;
import com.yandex.passport.internal.core.accounts.AccountsProvider;
import com.yandex.passport.internal.core.accounts.AccountsSynchronizer;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.core.accounts.AccountsWriter;
import com.yandex.passport.internal.core.accounts.RemoveAccountUseCase;
import com.yandex.passport.internal.core.linkage.LinkageUpdater;
import com.yandex.passport.internal.core.tokens.TokenCleaner;
import com.yandex.passport.internal.credentials.CredentialsProvider;
import com.yandex.passport.internal.database.AccountsDatabase;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.helper.AccountsHelper;
import com.yandex.passport.internal.network.NetworkConfig;
import com.yandex.passport.internal.network.UrlDispatcher;
import com.yandex.passport.internal.network.mappers.AccountMapper;
import com.yandex.passport.internal.network.mappers.EnvironmentMapper;
import com.yandex.passport.internal.network.mappers.UidMapper;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.report.reporters.AccountUpgradeReporter;
import com.yandex.passport.internal.report.reporters.AuthReporter;
import com.yandex.passport.internal.report.reporters.AuthorizationReporter;
import com.yandex.passport.internal.rotation.RotationChecker;
import com.yandex.passport.internal.sloth.SlothAuthDelegate;
import com.yandex.passport.internal.sloth.performers.ExcludedScopesPerformer;
import com.yandex.passport.internal.sloth.performers.ExperimentsPerformer;
import com.yandex.passport.internal.sloth.performers.PhoneRegionPerformer;
import com.yandex.passport.internal.sloth.performers.SmsPerformer;
import com.yandex.passport.internal.sloth.performers.WebAuthnPerformer;
import com.yandex.passport.internal.sloth.performers.webcard.WebCardClosePerformer;
import com.yandex.passport.internal.sloth.performers.webcard.WebCardOpenPerformer;
import com.yandex.passport.internal.sloth.performers.webcard.WebCardPerformers;
import com.yandex.passport.internal.sso.SsoAccountsSender;
import com.yandex.passport.internal.sso.SsoApplicationsResolver;
import com.yandex.passport.internal.sso.announcing.AccountsChangesAnnouncer;
import com.yandex.passport.internal.storage.PreferencesStorage;
import com.yandex.passport.internal.ui.bouncer.model.BouncerWishSource;
import com.yandex.passport.internal.ui.sloth.SlothDependenciesFactory;
import com.yandex.passport.internal.ui.sloth.SlothReporter;
import com.yandex.passport.sloth.ui.SlothUi;
import com.yandex.passport.internal.ui.sloth.SlothUiSettings;
import com.yandex.passport.internal.ui.sloth.menu.SlothMenuDependencies;
import com.yandex.passport.internal.upgrader.AccountUpgrader;
import com.yandex.passport.internal.upgrader.UpgraderStorage;
import com.yandex.passport.internal.usecase.AccountUseCase;
import com.yandex.passport.internal.usecase.AuthCodeUseCase;
import com.yandex.passport.internal.usecase.CheckLocationIdUseCase;
import com.yandex.passport.internal.usecase.CurrentAccountUseCase;
import com.yandex.passport.internal.usecase.DropAccountUseCase;
import com.yandex.passport.internal.usecase.FetchAndSaveMasterAccountUseCase;
import com.yandex.passport.internal.usecase.FetchConfigUseCase;
import com.yandex.passport.internal.usecase.ObtainClientTokenUseCase;
import com.yandex.passport.internal.usecase.RequestParamsUseCase;
import com.yandex.passport.internal.usecase.RevokeMasterTokenUseCase;
import com.yandex.passport.internal.usecase.SessionUseCase;
import com.yandex.passport.internal.usecase.authorize.AuthByCodeUseCase;
import com.yandex.passport.internal.usecase.authorize.AuthByCookieUseCase;
import com.yandex.passport.internal.usecase.ui.AccountUiUseCase;
import com.yandex.passport.internal.usecase.ui.LoginUiUseCase;
import com.yandex.passport.internal.usecase.ui.LogoutUiUseCase;
import com.yandex.passport.internal.usecase.ui.ProfileUiUseCase;
import com.yandex.passport.internal.usecase.ui.SessionAuthUseCase;


/**
 * A single javax.inject.Provider that builds one of fifteen types, picked by switchId. Each get() call
 * constructs a new instance and keeps no cache.
 */
public final class SwitchingProvider implements javax.inject.Provider {
    /**
     * Chooses the branch in get(). Values 0 to 13 pick a specific constructor, and any other
     * value, including a negative one, falls to the default branch.
     */
    public final int switchId;
    /**
     * Supplies the first constructor argument of whichever branch runs, and its value is cast to a
     * different type per branch. For example, it is a Context in cases 0 and 1 but a
     * CoroutineDispatchers in cases 7 to 13 and the default.
     */
    public final javax.inject.Provider firstProvider;
    /**
     * Like every delegate, this is only read inside get(). The object it returns must match this
     * slot's type for the configured switchId, or the cast there throws ClassCastException.
     */
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;
    public final javax.inject.Provider fourthProvider;
    public final javax.inject.Provider fifthProvider;
    public final javax.inject.Provider sixthProvider;
    public final javax.inject.Provider seventhProvider;

    /**
     * switchId comes last in the parameter list although it is stored first. The seven providers
     * must be passed in the slot order that the chosen branch of get() expects, since nothing
     * checks their types here.
     */
    public SwitchingProvider(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, javax.inject.Provider fourthProvider, javax.inject.Provider fifthProvider, javax.inject.Provider sixthProvider, javax.inject.Provider seventhProvider, int switchId) {
        this.switchId = switchId;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
    }

    // switchId selects which object is built from the seven providers
    @Override
    public final Object get() {
        // Every branch calls all seven delegates exactly once, first to seventh, because Java
        // evaluates arguments left to right, and returns a new object. Nothing is cached, so two
        // get() calls give two distinct instances.
        switch (switchId) {
            case 0:
                // Case 0 expects ObjectSpec from the fifth delegate and CommonConfig from the
                // seventh. Case 4 also takes ObjectSpec, but from the seventh slot.
                return new CurrentAccountAnalyticsHelper((Context) firstProvider.get(), (PreferencesStorage) secondProvider.get(), (AccountRepository) thirdProvider.get(), (AccountsDatabase) fourthProvider.get(), (ObjectSpec) fifthProvider.get(), (PassportProperties) sixthProvider.get(), (CommonConfig) seventhProvider.get());

            case 1:
                // Case 1 reads AccountsDataProvider from the sixth slot. Cases 7 and 9 read it
                // from the second and case 8 from the third, so a delegate's position depends on
                // the branch.
                return new AccountsUpdater((Context) firstProvider.get(), (AccountsWriter) secondProvider.get(), (AccountsSynchronizer) thirdProvider.get(), (AccountsLoader) fourthProvider.get(), (LinkageUpdater) fifthProvider.get(), (AccountsDataProvider) sixthProvider.get(), (AnalyticsReporter) seventhProvider.get());

            case 2:
                // Case 2 takes six use cases, and its seventh slot, the UrlDispatcher, is the only
                // one not holding a use case type.
                return new SlothAuthDelegate((SessionUseCase) firstProvider.get(), (AccountUiUseCase) secondProvider.get(), (ProfileUiUseCase) thirdProvider.get(), (LoginUiUseCase) fourthProvider.get(), (LogoutUiUseCase) fifthProvider.get(), (CurrentAccountUseCase) sixthProvider.get(), (UrlDispatcher) seventhProvider.get());

            case 3:
                // Case 3 takes seven performer types, with the open and close performers in the
                // first two slots.
                return new WebCardPerformers((WebCardOpenPerformer) firstProvider.get(), (WebCardClosePerformer) secondProvider.get(), (PhoneRegionPerformer) thirdProvider.get(), (ExperimentsPerformer) fourthProvider.get(), (ExcludedScopesPerformer) fifthProvider.get(), (SmsPerformer) sixthProvider.get(), (WebAuthnPerformer) seventhProvider.get());

            case 4:
                // Case 4 reads ObjectSpec from the seventh slot, unlike case 0 where it comes from
                // the fifth.
                return new AccountsChangesAnnouncer((AccountsChangeNotifier) firstProvider.get(), (RemoveAccountUseCase) secondProvider.get(), (AccountsProvider) thirdProvider.get(), (AccountsHelper) fourthProvider.get(), (SsoApplicationsResolver) fifthProvider.get(), (SsoAccountsSender) sixthProvider.get(), (ObjectSpec) seventhProvider.get());

            case 5:
                // Cases 5 and 6 cast the seven values to the same types in the same order. One set
                // of delegates therefore fits both, and only switchId decides whether a
                // SlothDependenciesFactory or a SlothMenuDependencies is returned.
                return new SlothDependenciesFactory((Activity) firstProvider.get(), (SlothUi) secondProvider.get(), (CoroutineScopes) thirdProvider.get(), (SlothUiSettings) fourthProvider.get(), (BouncerWishSource) fifthProvider.get(), (ScreenDetailsProvider) sixthProvider.get(), (SlothReporter) seventhProvider.get());

            case 6:
                // The argument list is identical to case 5's, but the delegates are called again
                // here, so nothing is shared with an object built by case 5.
                return new SlothMenuDependencies((Activity) firstProvider.get(), (SlothUi) secondProvider.get(), (CoroutineScopes) thirdProvider.get(), (SlothUiSettings) fourthProvider.get(), (BouncerWishSource) fifthProvider.get(), (ScreenDetailsProvider) sixthProvider.get(), (SlothReporter) seventhProvider.get());

            case 7:
                // From case 7 on, the first delegate must yield CoroutineDispatchers. Case 7 takes
                // EnvironmentMapper in the last slot.
                return new AccountUpgrader((CoroutineDispatchers) firstProvider.get(), (AccountsDataProvider) secondProvider.get(), (CompleteStatusRequest) thirdProvider.get(), (ClientEnvironment) fourthProvider.get(), (UpgraderStorage) fifthProvider.get(), (AccountUpgradeReporter) sixthProvider.get(), (EnvironmentMapper) seventhProvider.get());

            case 8:
                // Case 8 takes AccountsDataProvider third and EnvironmentMapper sixth, with
                // AccountMapper in the last slot.
                return new AccountUseCase((CoroutineDispatchers) firstProvider.get(), (ColumnField) secondProvider.get(), (AccountsDataProvider) thirdProvider.get(), (FlagRepository) fourthProvider.get(), (RotationChecker) fifthProvider.get(), (EnvironmentMapper) sixthProvider.get(), (AccountMapper) seventhProvider.get());

            case 9:
                // Cases 9 and 10 both take NetworkConfig third and EnvironmentMapper seventh.
                return new SessionUseCase((CoroutineDispatchers) firstProvider.get(), (AccountsDataProvider) secondProvider.get(), (NetworkConfig) thirdProvider.get(), (AuthorizeByXTokenRequest) fourthProvider.get(), (AuthorizationReporter) fifthProvider.get(), (StoredValueReader) sixthProvider.get(), (EnvironmentMapper) seventhProvider.get());

            case 10:
                return new FetchConfigUseCase((CoroutineDispatchers) firstProvider.get(), (ConfigApiRequest) secondProvider.get(), (NetworkConfig) thirdProvider.get(), (RequestParamsUseCase) fourthProvider.get(), (ObtainClientTokenUseCase) fifthProvider.get(), (AppInfoProvider) sixthProvider.get(), (EnvironmentMapper) seventhProvider.get());

            case 11:
                // Case 11 moves EnvironmentMapper to the sixth slot and ends with TokenCleaner.
                return new RevokeMasterTokenUseCase((CoroutineDispatchers) firstProvider.get(), (RevokeMasterTokenRequest) secondProvider.get(), (DropAccountUseCase) thirdProvider.get(), (CredentialsProvider) fourthProvider.get(), (AuthReporter) fifthProvider.get(), (EnvironmentMapper) sixthProvider.get(), (TokenCleaner) seventhProvider.get());

            case 12:
                // Case 12 and the default both take CheckLocationIdUseCase,
                // FetchAndSaveMasterAccountUseCase and CredentialsProvider in slots two, three and
                // six. They swap AuthReporter and EnvironmentMapper between slots five and seven,
                // and they differ in the request type in slot four.
                return new AuthByCookieUseCase((CoroutineDispatchers) firstProvider.get(), (CheckLocationIdUseCase) secondProvider.get(), (FetchAndSaveMasterAccountUseCase) thirdProvider.get(), (AuthByCookieRequest) fourthProvider.get(), (AuthReporter) fifthProvider.get(), (CredentialsProvider) sixthProvider.get(), (EnvironmentMapper) seventhProvider.get());

            case 13:
                // Case 13 is the only branch ending in UidMapper. It takes AuthorizationReporter
                // fourth, while case 9 takes it fifth.
                return new AuthByCodeUseCase((CoroutineDispatchers) firstProvider.get(), (AuthCodeUseCase) secondProvider.get(), (CoreClient) thirdProvider.get(), (AuthorizationReporter) fourthProvider.get(), (PassportProperties) fifthProvider.get(), (EnvironmentMapper) sixthProvider.get(), (UidMapper) seventhProvider.get());

            // Catches every value other than 0 to 13, so an out-of-range switchId yields a
            // SessionAuthUseCase rather than throwing.
            default:
                return new SessionAuthUseCase((CoroutineDispatchers) firstProvider.get(), (CheckLocationIdUseCase) secondProvider.get(), (FetchAndSaveMasterAccountUseCase) thirdProvider.get(), (SessionRequest) fourthProvider.get(), (EnvironmentMapper) fifthProvider.get(), (CredentialsProvider) sixthProvider.get(), (AuthReporter) seventhProvider.get());

        }
    }
}
