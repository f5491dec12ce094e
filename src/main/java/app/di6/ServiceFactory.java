/*
 * Builds one object per call to get(), with the int kind fixed at construction choosing which of
 * 30 branches runs: kinds 0 through 28, plus a default for every other value. The four Providers
 * are always read in order first, second, third, fourth to supply that branch's constructor
 * arguments. Kinds 1 through 16 share one shape: coroutine dispatchers, an ApiClient and an
 * ApiConfig from the first three providers, one request-specific dependency from the fourth, and
 * sometimes a parser, helper or mapper made inline. The other kinds wire pager, account, flag and
 * push objects. Some kinds take types that other kinds produce, so one factory can serve as
 * another's provider.
 */
package app.di6;

import fonts.CompatHelper;

import android.content.Context;

import javax.inject.Provider;

import parsers.ResponseParser;

import com.yandex.passport.common.network.ApiClient;
import com.yandex.passport.data.network.AuthRequest;
import com.yandex.passport.data.network.AuthConfig;
import com.yandex.passport.data.network.SmsApi;
import com.yandex.passport.data.network.ExperimentsRequest;
import com.yandex.passport.data.network.AuthenticationRequest;
import com.yandex.passport.data.network.CheckLinkageRequest;
import com.yandex.passport.data.network.ValidationRequest;
import com.yandex.passport.data.network.SuggestedLanguageParams;
import com.yandex.passport.data.network.SuggestedLanguageRequest;
import com.yandex.passport.data.network.DeviceInfoConfig;
import com.yandex.passport.data.network.CountrySuggestionApi;
import com.yandex.passport.data.network.PlusDeviceApi;
import com.yandex.passport.data.network.DataModelRequest;
import com.yandex.passport.data.network.DeviceInfoRequest;
import com.yandex.passport.data.network.CountrySuggestionRequest;
import com.yandex.passport.data.network.SessionApi;
import com.yandex.passport.data.network.ConfigRequestDelegate;
import com.yandex.passport.data.network.StateRequestHandler;
import com.yandex.passport.data.network.SessionRequest;
import com.yandex.passport.data.network.ConfigApiRequest;
import com.yandex.passport.data.network.CoreTrackResultMapper;
import com.yandex.passport.data.network.PhoneValidationService;
import com.yandex.passport.data.network.AuthorizationService;
import com.yandex.passport.data.network.CoreTrackRequestClient;
import com.yandex.passport.data.network.CoreTrackRequestClientAlt;
import com.yandex.passport.data.network.CoreHandlerClient;
import com.yandex.passport.data.network.ChallengeClient;
import com.yandex.passport.data.network.PhoneConfirmationParams;
import com.yandex.passport.data.network.PhoneConfirmationResultMapper;
import com.yandex.passport.data.network.PhoneConfirmationRequest;
import com.yandex.passport.data.network.AuthenticationParams;
import com.yandex.passport.data.network.ExperimentsRequestExecutor;
import com.yandex.passport.data.network.DoesProfileExistRequestExecutor;
import com.yandex.passport.data.network.ValidationParams;
import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.core.accounts.AccountsProvider;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.flags.experiments.ExperimentsResolver;
import com.yandex.passport.internal.network.NetworkParams;
import com.yandex.passport.internal.push.StorageVersionMigration;
import com.yandex.passport.internal.push.PushSubscriber;
import com.yandex.passport.internal.push.PushSubscriptionStore;
import com.yandex.passport.internal.push.PushRegistrationScheduler;
import com.yandex.passport.internal.push.PushTaskDispatcher;
import com.yandex.passport.internal.usecase.ui.AuthUseCase;

/**
 * Implements the raw javax.inject.Provider, so get() returns Object and callers must cast; nothing
 * checks that kind and the provider values agree until a cast inside get() fails at runtime.
 */
public final class ServiceFactory implements Provider {
    /**
     * Selects the branch in get(); values 0 to 28 each have their own case, and every other value,
     * negative ones included, falls to the default branch and builds a PushTaskDispatcher.
     */
    public final int kind;
    /**
     * The four providers are positional, and what each must return depends on kind: for kind 27
     * first supplies a Context, while for kind 1 it supplies coroutine dispatchers. Every branch
     * queries all four.
     */
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final Provider fourth;

    /**
     * Kind is the last parameter and is stored unchecked; if a provider does not match what that
     * kind's branch casts to, the failure surfaces later as a ClassCastException inside get().
     */
    public ServiceFactory(Provider first, Provider second, Provider third, Provider fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                {
                    // In this kind the four providers supply the view, adapter, page transformer and
                    // swipe collaborators of PagerController, in its constructor order.
                    ContentViewFactory contentViewFactory = (ContentViewFactory) first.get();
                    // Only the casts constrain these providers: second must yield a
                    // SlothPagerAdapter, third a DepthPageTransformer and fourth a
                    // SwipeAnimationController, or the cast throws right here.
                    SlothPagerAdapter replyHeaderMatcher = (SlothPagerAdapter) second.get();
                    DepthPageTransformer animationDispatcher = (DepthPageTransformer) third.get();
                    SwipeAnimationController swipeGestureRecognizer = (SwipeAnimationController) fourth.get();
                    return new PagerController(contentViewFactory, replyHeaderMatcher, animationDispatcher, swipeGestureRecognizer);
                }
            // Kinds 1 to 16 read the same first three inputs in the same order, dispatchers, the
            // common ApiClient and ApiConfig, and differ only in the fourth dependency and any
            // inline object; kind 1 adds a DoesProfileExistRequestExecutor to build the
            // CheckLinkageRequest type that kind 21 consumes.
            case 1:
                {
                    com.yandex.passport.common.coroutine.CoroutineDispatchers dispatchers = (com.yandex.passport.common.coroutine.CoroutineDispatchers) first.get();
                    ApiClient apiClient = (ApiClient) second.get();
                    com.yandex.passport.internal.network.ApiConfig apiConfig = (com.yandex.passport.internal.network.ApiConfig) third.get();
                    DoesProfileExistRequestExecutor executor = (DoesProfileExistRequestExecutor) fourth.get();
                    return new CheckLinkageRequest(dispatchers, apiClient, apiConfig, executor);
                }
            // Kind 2 passes the fourth provider's CountrySuggestionApi straight through to
            // CountrySuggestionRequest, with no inline helper.
            case 2:
                {
                    com.yandex.passport.common.coroutine.CoroutineDispatchers dispatchers = (com.yandex.passport.common.coroutine.CoroutineDispatchers) first.get();
                    ApiClient apiClient = (ApiClient) second.get();
                    com.yandex.passport.internal.network.ApiConfig apiConfig = (com.yandex.passport.internal.network.ApiConfig) third.get();
                    CountrySuggestionApi countrySuggestionApi = (CountrySuggestionApi) fourth.get();
                    return new CountrySuggestionRequest(dispatchers, apiClient, apiConfig, countrySuggestionApi);
                }
            case 3:
                {
                    com.yandex.passport.common.coroutine.CoroutineDispatchers dispatchers = (com.yandex.passport.common.coroutine.CoroutineDispatchers) first.get();
                    ApiClient apiClient = (ApiClient) second.get();
                    com.yandex.passport.internal.network.ApiConfig apiConfig = (com.yandex.passport.internal.network.ApiConfig) third.get();
                    // The parser is made here, not taken from a provider, so each
                    // ExperimentsRequest gets its own instance. It sits fourth in the argument
                    // list, before the executor from the fourth provider. The fixed argument
                    // differs per kind: 20 here, 22 in kind 8, 23 in kind 9 and 27 in kind 14, and
                    // none of them can be changed through the providers.
                    ResponseParser parser = new ResponseParser(20);
                    ExperimentsRequestExecutor executor = (ExperimentsRequestExecutor) fourth.get();
                    return new ExperimentsRequest(dispatchers, apiClient, apiConfig, parser, executor);
                }
            case 4:
                {
                    com.yandex.passport.common.coroutine.CoroutineDispatchers dispatchers = (com.yandex.passport.common.coroutine.CoroutineDispatchers) first.get();
                    ApiClient apiClient = (ApiClient) second.get();
                    com.yandex.passport.internal.network.ApiConfig apiConfig = (com.yandex.passport.internal.network.ApiConfig) third.get();
                    // The CompatHelper is built inline with 20, whereas kind 9 uses 22 and kind 16
                    // uses 28. It is new on every call and goes between apiConfig and the fourth
                    // provider's DeviceInfoConfig.
                    CompatHelper helper = new CompatHelper(20);
                    DeviceInfoConfig deviceInfoConfig = (DeviceInfoConfig) fourth.get();
                    return new DeviceInfoRequest(dispatchers, apiClient, apiConfig, helper, deviceInfoConfig);
                }
            // Kind 5 forwards a ConfigRequestDelegate from the fourth provider into
            // ConfigApiRequest unchanged.
            case 5:
                {
                    com.yandex.passport.common.coroutine.CoroutineDispatchers dispatchers = (com.yandex.passport.common.coroutine.CoroutineDispatchers) first.get();
                    ApiClient apiClient = (ApiClient) second.get();
                    com.yandex.passport.internal.network.ApiConfig apiConfig = (com.yandex.passport.internal.network.ApiConfig) third.get();
                    ConfigRequestDelegate delegate = (ConfigRequestDelegate) fourth.get();
                    return new ConfigApiRequest(dispatchers, apiClient, apiConfig, delegate);
                }
            // Kind 6 builds a ChallengeClient whose fourth input must be an AuthorizationService.
            case 6:
                {
                    com.yandex.passport.common.coroutine.CoroutineDispatchers dispatchers = (com.yandex.passport.common.coroutine.CoroutineDispatchers) first.get();
                    ApiClient apiClient = (ApiClient) second.get();
                    com.yandex.passport.internal.network.ApiConfig apiConfig = (com.yandex.passport.internal.network.ApiConfig) third.get();
                    AuthorizationService authorizationService = (AuthorizationService) fourth.get();
                    return new ChallengeClient(dispatchers, apiClient, apiConfig, authorizationService);
                }
            // Kind 7's fourth provider must return an AuthConfig, which AuthRequest receives as
            // its last argument.
            case 7:
                {
                    com.yandex.passport.common.coroutine.CoroutineDispatchers dispatchers = (com.yandex.passport.common.coroutine.CoroutineDispatchers) first.get();
                    ApiClient apiClient = (ApiClient) second.get();
                    com.yandex.passport.internal.network.ApiConfig apiConfig = (com.yandex.passport.internal.network.ApiConfig) third.get();
                    AuthConfig params = (AuthConfig) fourth.get();
                    return new AuthRequest(dispatchers, apiClient, apiConfig, params);
                }
            case 8:
                {
                    com.yandex.passport.common.coroutine.CoroutineDispatchers dispatchers = (com.yandex.passport.common.coroutine.CoroutineDispatchers) first.get();
                    ApiClient apiClient = (ApiClient) second.get();
                    com.yandex.passport.internal.network.ApiConfig apiConfig = (com.yandex.passport.internal.network.ApiConfig) third.get();
                    // Kind 8 adds an inline ResponseParser(22) ahead of the StateRequestHandler,
                    // so CoreHandlerClient takes five arguments rather than four.
                    ResponseParser parser = new ResponseParser(22);
                    StateRequestHandler handler = (StateRequestHandler) fourth.get();
                    return new CoreHandlerClient(dispatchers, apiClient, apiConfig, parser, handler);
                }
            case 9:
                {
                    com.yandex.passport.common.coroutine.CoroutineDispatchers dispatchers = (com.yandex.passport.common.coroutine.CoroutineDispatchers) first.get();
                    ApiClient apiClient = (ApiClient) second.get();
                    com.yandex.passport.internal.network.ApiConfig apiConfig = (com.yandex.passport.internal.network.ApiConfig) third.get();
                    AuthenticationParams params = (AuthenticationParams) fourth.get();
                    // Unlike every other kind that builds objects inline, this one makes them
                    // after the fourth provider is read and passes them last:
                    // AuthenticationRequest takes params fourth, then a CompatHelper(22) and a
                    // ResponseParser(23).
                    CompatHelper helper = new CompatHelper(22);
                    ResponseParser parser = new ResponseParser(23);
                    return new AuthenticationRequest(dispatchers, apiClient, apiConfig, params, helper, parser);
                }
            // Kind 10 wires a SessionApi from the fourth provider into SessionRequest.
            case 10:
                {
                    com.yandex.passport.common.coroutine.CoroutineDispatchers dispatchers = (com.yandex.passport.common.coroutine.CoroutineDispatchers) first.get();
                    ApiClient apiClient = (ApiClient) second.get();
                    com.yandex.passport.internal.network.ApiConfig apiConfig = (com.yandex.passport.internal.network.ApiConfig) third.get();
                    SessionApi sessionApi = (SessionApi) fourth.get();
                    return new SessionRequest(dispatchers, apiClient, apiConfig, sessionApi);
                }
            case 11:
                {
                    com.yandex.passport.common.coroutine.CoroutineDispatchers dispatchers = (com.yandex.passport.common.coroutine.CoroutineDispatchers) first.get();
                    ApiClient apiClient = (ApiClient) second.get();
                    com.yandex.passport.internal.network.ApiConfig apiConfig = (com.yandex.passport.internal.network.ApiConfig) third.get();
                    // A new no-argument CoreTrackResultMapper is made on each call, so each
                    // CoreTrackRequestClient built here receives its own mapper instance; the
                    // fourth provider must return an SmsApi.
                    CoreTrackResultMapper mapper = new CoreTrackResultMapper();
                    SmsApi params = (SmsApi) fourth.get();
                    return new CoreTrackRequestClient(dispatchers, apiClient, apiConfig, mapper, params);
                }
            // Kind 12 feeds a PlusDeviceApi from the fourth provider into DataModelRequest.
            case 12:
                {
                    com.yandex.passport.common.coroutine.CoroutineDispatchers dispatchers = (com.yandex.passport.common.coroutine.CoroutineDispatchers) first.get();
                    ApiClient apiClient = (ApiClient) second.get();
                    com.yandex.passport.internal.network.ApiConfig apiConfig = (com.yandex.passport.internal.network.ApiConfig) third.get();
                    PlusDeviceApi plusDeviceApi = (PlusDeviceApi) fourth.get();
                    return new DataModelRequest(dispatchers, apiClient, apiConfig, plusDeviceApi);
                }
            case 13:
                {
                    com.yandex.passport.common.coroutine.CoroutineDispatchers dispatchers = (com.yandex.passport.common.coroutine.CoroutineDispatchers) first.get();
                    ApiClient apiClient = (ApiClient) second.get();
                    com.yandex.passport.internal.network.ApiConfig apiConfig = (com.yandex.passport.internal.network.ApiConfig) third.get();
                    // Kind 13 follows the same pattern as kind 11: a no-argument result mapper
                    // made per call, then PhoneConfirmationParams from the fourth provider, both
                    // handed to PhoneConfirmationRequest after the shared three.
                    PhoneConfirmationResultMapper mapper = new PhoneConfirmationResultMapper();
                    PhoneConfirmationParams params = (PhoneConfirmationParams) fourth.get();
                    return new PhoneConfirmationRequest(dispatchers, apiClient, apiConfig, mapper, params);
                }
            case 14:
                {
                    com.yandex.passport.common.coroutine.CoroutineDispatchers dispatchers = (com.yandex.passport.common.coroutine.CoroutineDispatchers) first.get();
                    ApiClient apiClient = (ApiClient) second.get();
                    com.yandex.passport.internal.network.ApiConfig apiConfig = (com.yandex.passport.internal.network.ApiConfig) third.get();
                    // Kind 14 builds ResponseParser(27) on each call and places it before the
                    // ValidationParams in ValidationRequest's arguments.
                    ResponseParser parser = new ResponseParser(27);
                    ValidationParams params = (ValidationParams) fourth.get();
                    return new ValidationRequest(dispatchers, apiClient, apiConfig, parser, params);
                }
            // Kind 15 forwards SuggestedLanguageParams into SuggestedLanguageRequest, with no
            // inline helper.
            case 15:
                {
                    com.yandex.passport.common.coroutine.CoroutineDispatchers dispatchers = (com.yandex.passport.common.coroutine.CoroutineDispatchers) first.get();
                    ApiClient apiClient = (ApiClient) second.get();
                    com.yandex.passport.internal.network.ApiConfig apiConfig = (com.yandex.passport.internal.network.ApiConfig) third.get();
                    SuggestedLanguageParams params = (SuggestedLanguageParams) fourth.get();
                    return new SuggestedLanguageRequest(dispatchers, apiClient, apiConfig, params);
                }
            case 16:
                {
                    com.yandex.passport.common.coroutine.CoroutineDispatchers dispatchers = (com.yandex.passport.common.coroutine.CoroutineDispatchers) first.get();
                    ApiClient apiClient = (ApiClient) second.get();
                    com.yandex.passport.internal.network.ApiConfig apiConfig = (com.yandex.passport.internal.network.ApiConfig) third.get();
                    // This is the last request kind. CompatHelper(28) comes before the
                    // PhoneValidationService, so CoreTrackRequestClientAlt gets a helper in the
                    // slot where kind 11's CoreTrackRequestClient gets a CoreTrackResultMapper.
                    CompatHelper helper = new CompatHelper(28);
                    PhoneValidationService phoneValidationService = (PhoneValidationService) fourth.get();
                    return new CoreTrackRequestClientAlt(dispatchers, apiClient, apiConfig, helper, phoneValidationService);
                }
            // From kind 17 on, the first three providers no longer follow the dispatchers,
            // ApiClient, ApiConfig pattern, and each branch's casts define its own inputs; here
            // ResponseSource takes analytics, app info, common config and a ReportBuilder.
            case 17:
                {
                    com.yandex.passport.common.analytics.AnalyticsHelper analyticsHelper = (com.yandex.passport.common.analytics.AnalyticsHelper) first.get();
                    com.yandex.passport.common.common.AppInfoProvider appInfoProvider = (com.yandex.passport.common.common.AppInfoProvider) second.get();
                    com.yandex.passport.common.CommonConfig commonConfig = (com.yandex.passport.common.CommonConfig) third.get();
                    com.yandex.passport.internal.report.ReportBuilder reportBuilder = (com.yandex.passport.internal.report.ReportBuilder) fourth.get();
                    return new com.yandex.passport.data.network.core.ResponseSource(analyticsHelper, appInfoProvider, commonConfig, reportBuilder);
                }
            // Kind 18 needs an Android Context first, then dispatchers, CommonConfig and a
            // BadgesReporter for BadgesStorage.
            case 18:
                {
                    Context context = (Context) first.get();
                    com.yandex.passport.common.coroutine.CoroutineDispatchers dispatchers = (com.yandex.passport.common.coroutine.CoroutineDispatchers) second.get();
                    com.yandex.passport.common.CommonConfig commonConfig = (com.yandex.passport.common.CommonConfig) third.get();
                    com.yandex.passport.internal.report.reporters.BadgesReporter databaseReporter = (com.yandex.passport.internal.report.reporters.BadgesReporter) fourth.get();
                    return new com.yandex.passport.internal.badges.BadgesStorage(context, dispatchers, commonConfig, databaseReporter);
                }
            // Kind 19's fourth provider must yield the FlagRepository type that kind 23
            // constructs, so RemoveAccountUseCase can be fed by a kind-23 factory.
            case 19:
                {
                    com.yandex.passport.internal.core.accounts.AccountsManager accountsManager = (com.yandex.passport.internal.core.accounts.AccountsManager) first.get();
                    AccountsUpdater accountsUpdater = (AccountsUpdater) second.get();
                    AccountsProvider accountsProvider = (AccountsProvider) third.get();
                    com.yandex.passport.internal.flags.FlagRepository flagRepository = (com.yandex.passport.internal.flags.FlagRepository) fourth.get();
                    return new com.yandex.passport.internal.core.accounts.RemoveAccountUseCase(accountsManager, accountsUpdater, accountsProvider, flagRepository);
                }
            // AnalyticsHelper is fourth here but first in kind 17 and third in kind 28, so a set
            // of providers built for one kind cannot be reused for another without reordering.
            case 20:
                {
                    Context context = (Context) first.get();
                    com.yandex.passport.common.CommonConfig commonConfig = (com.yandex.passport.common.CommonConfig) second.get();
                    com.yandex.passport.internal.report.reporters.AnnouncementReporter announcementReporter = (com.yandex.passport.internal.report.reporters.AnnouncementReporter) third.get();
                    com.yandex.passport.common.analytics.AnalyticsHelper analyticsHelper = (com.yandex.passport.common.analytics.AnalyticsHelper) fourth.get();
                    return new com.yandex.passport.internal.core.announcing.AccountAnnouncer(context, commonConfig, announcementReporter, analyticsHelper);
                }
            // Kind 21 takes a CheckLinkageRequest from its second provider, the type kind 1
            // builds, together with a LinkageRepository, a CredentialsProvider and a
            // LinkageResultMapper, and produces a LinkageUpdater.
            case 21:
                {
                    com.yandex.passport.internal.core.linkage.LinkageRepository linkageRepository = (com.yandex.passport.internal.core.linkage.LinkageRepository) first.get();
                    CheckLinkageRequest checkLinkageRequest = (CheckLinkageRequest) second.get();
                    com.yandex.passport.internal.credentials.CredentialsProvider credentialsProvider = (com.yandex.passport.internal.credentials.CredentialsProvider) third.get();
                    com.yandex.passport.internal.network.mappers.LinkageResultMapper linkageResultMapper = (com.yandex.passport.internal.network.mappers.LinkageResultMapper) fourth.get();
                    return new com.yandex.passport.internal.core.linkage.LinkageUpdater(linkageRepository, checkLinkageRequest, credentialsProvider, linkageResultMapper);
                }
            // TokenCleaner receives the accounts database, the analytics reporter and both push
            // collaborators: the subscription store third and the registration scheduler fourth.
            case 22:
                {
                    com.yandex.passport.internal.database.AccountsDatabase accountsDatabase = (com.yandex.passport.internal.database.AccountsDatabase) first.get();
                    AnalyticsReporter analyticsReporter = (AnalyticsReporter) second.get();
                    PushSubscriptionStore pushSubscriptionStore = (PushSubscriptionStore) third.get();
                    PushRegistrationScheduler pushRegistrationScheduler = (PushRegistrationScheduler) fourth.get();
                    return new com.yandex.passport.internal.core.tokens.TokenCleaner(accountsDatabase, analyticsReporter, pushSubscriptionStore, pushRegistrationScheduler);
                }
            case 23:
                {
                    com.yandex.passport.internal.flags.FlagsStorage flagsStorage = (com.yandex.passport.internal.flags.FlagsStorage) first.get();
                    com.yandex.passport.internal.flags.experiments.ExperimentsHolder experimentsHolder = (com.yandex.passport.internal.flags.experiments.ExperimentsHolder) second.get();
                    com.yandex.passport.internal.flags.experiments.ExperimentFlags experimentFlags = (com.yandex.passport.internal.flags.experiments.ExperimentFlags) third.get();
                    // This is the one provider value in get() that no cast checks, so a value of
                    // the wrong type is not caught here and reaches the FlagRepository constructor
                    // as is.
                    Object flagsOverrides = fourth.get();
                    return new com.yandex.passport.internal.flags.FlagRepository(flagsStorage, experimentsHolder, experimentFlags, flagsOverrides);
                }
            // Kind 24 builds ExperimentsFetcher from an ExperimentsHolder (the type kind 23 also
            // takes), CommonConfig, a PermissionChecker and an ExperimentsResolver.
            case 24:
                {
                    com.yandex.passport.internal.flags.experiments.ExperimentsHolder experimentsHolder = (com.yandex.passport.internal.flags.experiments.ExperimentsHolder) first.get();
                    com.yandex.passport.common.CommonConfig commonConfig = (com.yandex.passport.common.CommonConfig) second.get();
                    com.yandex.passport.common.permission.PermissionChecker permissionChecker = (com.yandex.passport.common.permission.PermissionChecker) third.get();
                    ExperimentsResolver resolver = (ExperimentsResolver) fourth.get();
                    return new com.yandex.passport.internal.flags.experiments.ExperimentsFetcher(experimentsHolder, commonConfig, permissionChecker, resolver);
                }
            // Kind 25 builds AccountHelper from a Context, PreferenceStorage and two SSO
            // collaborators: the helper third and the announcer fourth.
            case 25:
                {
                    Context context = (Context) first.get();
                    com.yandex.passport.internal.storage.PreferenceStorage preferenceStorage = (com.yandex.passport.internal.storage.PreferenceStorage) second.get();
                    com.yandex.passport.internal.sso.SsoHelper ssoHelper = (com.yandex.passport.internal.sso.SsoHelper) third.get();
                    com.yandex.passport.internal.sso.SsoAnnouncer ssoAnnouncer = (com.yandex.passport.internal.sso.SsoAnnouncer) fourth.get();
                    return new com.yandex.passport.internal.helper.AccountHelper(context, preferenceStorage, ssoHelper, ssoAnnouncer);
                }
            case 26:
                {
                    // This ApiClient is the internal.network.client type, not the common.network
                    // ApiClient imported for kinds 1 to 16. It is written fully qualified because
                    // the simple name is already taken by that import, and a provider for one type
                    // cannot serve the other.
                    com.yandex.passport.internal.network.client.ApiClient clientChooser = (com.yandex.passport.internal.network.client.ApiClient) first.get();
                    com.yandex.passport.internal.properties.PassportProperties properties = (com.yandex.passport.internal.properties.PassportProperties) second.get();
                    com.yandex.passport.internal.account.AccountRepository accountRepository = (com.yandex.passport.internal.account.AccountRepository) third.get();
                    AuthUseCase authUseCase = (AuthUseCase) fourth.get();
                    return new com.yandex.passport.internal.helper.ExternalAuthHelper(clientChooser, properties, accountRepository, authUseCase);
                }
            // Kind 27 builds NetworkParams from a Context, an AnalyticsBridge, a ContextHelper and
            // an AppInfoProvider.
            case 27:
                {
                    Context context = (Context) first.get();
                    com.yandex.passport.common.analytics.AnalyticsBridge analyticsBridge = (com.yandex.passport.common.analytics.AnalyticsBridge) second.get();
                    com.yandex.passport.internal.helper.ContextHelper contextHelper = (com.yandex.passport.internal.helper.ContextHelper) third.get();
                    com.yandex.passport.common.common.AppInfoProvider appInfoProvider = (com.yandex.passport.common.common.AppInfoProvider) fourth.get();
                    return new NetworkParams(context, analyticsBridge, contextHelper, appInfoProvider);
                }
            // Kind 28 builds PushSubscriber, another consumer of kind 23's FlagRepository type,
            // which comes after a Context, an AppInfoProvider and an AnalyticsHelper.
            case 28:
                {
                    Context context = (Context) first.get();
                    com.yandex.passport.common.common.AppInfoProvider appInfoProvider = (com.yandex.passport.common.common.AppInfoProvider) second.get();
                    com.yandex.passport.common.analytics.AnalyticsHelper analyticsHelper = (com.yandex.passport.common.analytics.AnalyticsHelper) third.get();
                    com.yandex.passport.internal.flags.FlagRepository flagRepository = (com.yandex.passport.internal.flags.FlagRepository) fourth.get();
                    return new PushSubscriber(context, appInfoProvider, analyticsHelper, flagRepository);
                }
            // Reached by kind 29 and by any value outside 0 to 28, so an unexpected kind still
            // builds a PushTaskDispatcher and fails only if its providers return the wrong types.
            default:
                {
                    Context context = (Context) first.get();
                    com.yandex.passport.common.coroutine.CoroutineScopes coroutineScopes = (com.yandex.passport.common.coroutine.CoroutineScopes) second.get();
                    com.yandex.passport.common.coroutine.CoroutineDispatchers dispatchers = (com.yandex.passport.common.coroutine.CoroutineDispatchers) third.get();
                    StorageVersionMigration storageVersionMigration = (StorageVersionMigration) fourth.get();
                    return new PushTaskDispatcher(context, coroutineScopes, dispatchers, storageVersionMigration);
                }
        }
    }
}
