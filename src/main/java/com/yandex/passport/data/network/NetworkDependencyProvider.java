/*
 * Acts as one switch-driven factory that a dependency-injection graph can hand out in place of
 * thirty separate factories. Cases 0 through 20 build network request objects that all share
 * CoroutineDispatchers, ApiClient and ApiConfig. Later cases build badge syncing, URL building,
 * push scheduling, diary reporting and bouncer or auth UI models. The caller builds an instance
 * with five providers and an index, then calls get(), and every call resolves its dependencies
 * again and constructs a new object. The only state is the six final fields set in the
 * constructor, so instances hold no shared mutable data.
 */
package com.yandex.passport.data.network;

import app.ime.ResponseAdapter;
import android.app.Activity;
import android.content.Context;
import com.yandex.passport.common.CommonConfig;
import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.common.common.AppInfoProvider;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.ApiClient;
import com.yandex.passport.common.permission.PermissionChecker;
import com.yandex.passport.common.resources.ResourcesHolder;
import com.yandex.passport.data.network.core.ErrorMapper;
import com.yandex.passport.data.network.core.SessionRequest;
import com.yandex.passport.data.network.token.CodeRequest;
import com.yandex.passport.data.network.token.CodeRequestHandler;
import com.yandex.passport.data.network.token.ExternalActionIntents;
import com.yandex.passport.data.network.token.ExternalActionRequest;
import com.yandex.passport.data.network.token.GetMasterTokenByDeviceCodeRequest;
import com.yandex.passport.data.network.token.MailishCallback;
import com.yandex.passport.data.network.token.MailishSocialTaskIdRequest;
import com.yandex.passport.data.network.token.MailishTokenSource;
import com.yandex.passport.data.network.token.TokenResponseHelper;
import com.yandex.passport.data.network.token.TokenSource;
import com.yandex.passport.data.network.token.TrackIdRequest;
import com.yandex.passport.data.network.token.TrackIdRequestSource;
import com.yandex.passport.internal.badges.BadgesStorage;
import com.yandex.passport.internal.badges.BadgesSyncer;
import com.yandex.passport.internal.clipboard.ClipboardHelper;
import com.yandex.passport.internal.config.StoredValueReader;
import com.yandex.passport.internal.config.template.TemplateHolder;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.network.ApiConfig;
import com.yandex.passport.internal.network.UrlFactory;
import com.yandex.passport.internal.network.mappers.ResponseMapper;
import com.yandex.passport.internal.properties.FlowPair;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.push.PushRegistrationScheduler;
import com.yandex.passport.internal.push.PushTaskDispatcher;
import com.yandex.passport.internal.report.diary.DiaryCounter;
import com.yandex.passport.internal.report.diary.DiaryDataSource;
import com.yandex.passport.internal.report.diary.DiaryDatabaseAccess;
import com.yandex.passport.internal.report.diary.DiaryQueries;
import com.yandex.passport.internal.report.diary.DiaryReporterDependencies;
import com.yandex.passport.internal.report.diary.DiaryUploadErrorReporter;
import com.yandex.passport.internal.report.reporters.BadgesReporter;
import com.yandex.passport.internal.ui.authsdk.AuthSdkModel;
import com.yandex.passport.internal.ui.bouncer.BouncerWishRouter;
import com.yandex.passport.internal.ui.bouncer.error.BouncerErrorModel;
import com.yandex.passport.internal.ui.bouncer.error.ErrorHandler;
import com.yandex.passport.internal.ui.bouncer.model.BouncerModel;
import com.yandex.passport.internal.ui.bouncer.model.BouncerState;
import com.yandex.passport.internal.ui.bouncer.model.BrowserResultHandler;
import com.yandex.passport.internal.ui.bouncer.model.LoadingState;
import com.yandex.passport.internal.ui.bouncer.model.LoadingStateFactory;
import com.yandex.passport.internal.ui.bouncer.model.PassportStep;
import com.yandex.passport.internal.ui.bouncer.model.ReportingDependencies;
import com.yandex.passport.internal.ui.bouncer.model.middleware.MiddlewareDependencies;
import com.yandex.passport.internal.ui.bouncer.model.middleware.BouncerMiddleware;
import com.yandex.passport.internal.ui.bouncer.sloth.BouncerSlothDependencies;
import com.yandex.passport.internal.ui.bouncer.sloth.BouncerSlothResultHandler;
import com.yandex.passport.internal.ui.bouncer.sloth.SlothProgressDependencies;
import com.yandex.passport.internal.ui.sloth.SlothDependenciesFactory;
import com.yandex.passport.internal.ui.sloth.ConfigHolder;
import fonts.CompatHelper;

/**
 * Builds one of many objects, chosen by caseIndex, from five injected sources of type javax.inject.Provider.
 * Every branch reads all five sources exactly once, in order from first to fifth, and casts each
 * result to the type that branch expects. Whoever creates an instance must therefore pair each
 * caseIndex with sources in that exact positional order. A mismatch compiles and constructs
 * without complaint, but fails with ClassCastException on the first get().
 */
public final class NetworkDependencyProvider implements javax.inject.Provider {
    /**
     * Selects the branch in get(). Values 0 through 28 each map to one type, and every other int,
     * whether negative or above 28, falls to the default branch that builds
     * BouncerSlothDependencies. It is fixed at construction, so a given instance always builds the
     * same type.
     */
    public final int caseIndex;
    /**
     * Supplies CoroutineDispatchers in cases 0 through 21 and in case 25. In other branches its
     * role shifts: FlowPair in case 22, Context in 23, FlagRepository in 24, Activity in 26,
     * ErrorHandler in 27, LoadingStateFactory in 28 and SlothDependenciesFactory in the default.
     */
    public final javax.inject.Provider firstProvider;
    /**
     * Supplies ApiClient for cases 0 through 20. From case 21 on it carries the second constructor
     * argument of whatever type is built, such as BadgesStorage in case 21 or PassportProperties
     * in case 23.
     */
    public final javax.inject.Provider secondProvider;
    /**
     * Supplies ApiConfig for cases 0 through 20. In later cases it is the third constructor
     * argument, for example DeviceInfoRequest in case 21 or DiaryDatabaseAccess in case 24.
     */
    public final javax.inject.Provider thirdProvider;
    /**
     * In cases 0 through 20 this is the one slot that truly varies: it supplies the
     * request-specific collaborator, for example PhonishRepository in case 4 or Push2faCodeApi in
     * case 8. A provider wired for one request case therefore cannot serve another.
     */
    public final javax.inject.Provider fourthProvider;
    /**
     * Mostly supplies ErrorMapper in the request cases. Cases 1, 13 and 14 take SessionRequest
     * here, case 0 takes AccountService and case 11 takes PushTokenSource. In case 24 it supplies
     * CoroutineDispatchers, the only branch where the dispatchers come last.
     */
    public final javax.inject.Provider fifthProvider;

    /**
     * Only stores its arguments; no provider is called and nothing is null-checked, so errors show
     * up on the first get() rather than here. caseIndex is the last parameter even though it is
     * the first field. Because every branch reads all five providers, a null provider throws
     * NullPointerException from get() whatever the index.
     */
    public NetworkDependencyProvider(javax.inject.Provider firstProvider, javax.inject.Provider secondProvider, javax.inject.Provider thirdProvider, javax.inject.Provider fourthProvider, javax.inject.Provider fifthProvider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    /**
     * Builds a new object on every call and caches nothing. Each call asks all five providers
     * again, so whether two results share a dependency depends only on what the providers return.
     * If a provider returns null, the cast accepts it and the null reaches the constructor
     * unchanged.
     */
    @Override
    public final Object get() {
        // Cases 0 through 20 share one shape: dispatchers, ApiClient and ApiConfig come from the
        // first three providers, followed by a request-specific fourth and fifth. Cases 21 onward
        // assemble unrelated types whose provider order simply follows each constructor's
        // parameter order.
        switch (caseIndex) {
            // caseIndex 0 yields CoreClient. It is the only request case whose fifth dependency is
            // an AccountService rather than an ErrorMapper or SessionRequest.
            case 0: {
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) firstProvider.get();
                ApiClient apiClient = (ApiClient) secondProvider.get();
                ApiConfig apiConfig = (ApiConfig) thirdProvider.get();
                CoreRequestModel coreRequestModel = (CoreRequestModel) fourthProvider.get();
                AccountService accountService = (AccountService) fifthProvider.get();
                return new CoreClient(dispatchers, apiClient, apiConfig, coreRequestModel, accountService);
            }

            // CompleteStatusRequest takes a SessionRequest as its fifth dependency, as cases 13
            // and 14 also do.
            case 1: {
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) firstProvider.get();
                ApiClient apiClient = (ApiClient) secondProvider.get();
                ApiConfig apiConfig = (ApiConfig) thirdProvider.get();
                CompleteStatusParams completeStatusParams = (CompleteStatusParams) fourthProvider.get();
                SessionRequest sessionRequest = (SessionRequest) fifthProvider.get();
                return new CompleteStatusRequest(dispatchers, apiClient, apiConfig, completeStatusParams, sessionRequest);
            }

            // Uses the plain five-argument request layout: a parameter object from the fourth
            // provider and ErrorMapper from the fifth. Cases 3, 4, 6, 7, 8, 10 and 15 follow this
            // exact layout with different fourth-slot types.
            case 2: {
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) firstProvider.get();
                ApiClient apiClient = (ApiClient) secondProvider.get();
                ApiConfig apiConfig = (ApiConfig) thirdProvider.get();
                ServiceParams serviceParams = (ServiceParams) fourthProvider.get();
                ErrorMapper errorMapper = (ErrorMapper) fifthProvider.get();
                return new ApiService(dispatchers, apiClient, apiConfig, serviceParams, errorMapper);
            }

            case 3: {
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) firstProvider.get();
                ApiClient apiClient = (ApiClient) secondProvider.get();
                ApiConfig apiConfig = (ApiConfig) thirdProvider.get();
                UserInfoService userInfoService = (UserInfoService) fourthProvider.get();
                ErrorMapper errorMapper = (ErrorMapper) fifthProvider.get();
                return new DeviceAuthorizationSubmitRequest(dispatchers, apiClient, apiConfig, userInfoService, errorMapper);
            }

            case 4: {
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) firstProvider.get();
                ApiClient apiClient = (ApiClient) secondProvider.get();
                ApiConfig apiConfig = (ApiConfig) thirdProvider.get();
                PhonishRepository phonishRepository = (PhonishRepository) fourthProvider.get();
                ErrorMapper errorMapper = (ErrorMapper) fifthProvider.get();
                return new DisablePhonishRequest(dispatchers, apiClient, apiConfig, phonishRepository, errorMapper);
            }

            case 5: {
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) firstProvider.get();
                ApiClient apiClient = (ApiClient) secondProvider.get();
                ApiConfig apiConfig = (ApiConfig) thirdProvider.get();
                // ResponseAdapter and CompatHelper are constructed here with fixed arguments
                // instead of coming from a provider. Each get() therefore creates new helper
                // instances that belong only to this request. The fourth and fifth providers then
                // fill the last two of the seven constructor slots.
                ResponseAdapter responseAdapter = new ResponseAdapter(21);
                CompatHelper compatHelper = new CompatHelper(21);
                ClientOrMasterTokenRequestCallback masterTokenSource = (ClientOrMasterTokenRequestCallback) fourthProvider.get();
                ErrorMapper errorMapper = (ErrorMapper) fifthProvider.get();
                return new GetClientOrMasterTokenByMasterTokenRequest(dispatchers, apiClient, apiConfig, responseAdapter, compatHelper, masterTokenSource, errorMapper);
            }

            case 6: {
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) firstProvider.get();
                ApiClient apiClient = (ApiClient) secondProvider.get();
                ApiConfig apiConfig = (ApiConfig) thirdProvider.get();
                MasterTokenParams masterTokenParams = (MasterTokenParams) fourthProvider.get();
                ErrorMapper errorMapper = (ErrorMapper) fifthProvider.get();
                return new GetCodeByMasterTokenRequest(dispatchers, apiClient, apiConfig, masterTokenParams, errorMapper);
            }

            case 7: {
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) firstProvider.get();
                ApiClient apiClient = (ApiClient) secondProvider.get();
                ApiConfig apiConfig = (ApiConfig) thirdProvider.get();
                TrackRequestRepository trackRequestRepository = (TrackRequestRepository) fourthProvider.get();
                ErrorMapper errorMapper = (ErrorMapper) fifthProvider.get();
                return new GetCookieByTokenRequest(dispatchers, apiClient, apiConfig, trackRequestRepository, errorMapper);
            }

            case 8: {
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) firstProvider.get();
                ApiClient apiClient = (ApiClient) secondProvider.get();
                ApiConfig apiConfig = (ApiConfig) thirdProvider.get();
                Push2faCodeApi push2faCodeApi = (Push2faCodeApi) fourthProvider.get();
                ErrorMapper errorMapper = (ErrorMapper) fifthProvider.get();
                return new GetPush2faCodeRequest(dispatchers, apiClient, apiConfig, push2faCodeApi, errorMapper);
            }

            case 9: {
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) firstProvider.get();
                ApiClient apiClient = (ApiClient) secondProvider.get();
                ApiConfig apiConfig = (ApiConfig) thirdProvider.get();
                // The argument order here puts CompatHelper before ResponseAdapter, the reverse of
                // cases 5 and 12. The two helpers also receive different arguments from each
                // other, while in cases 5 and 12 they receive the same one.
                CompatHelper compatHelper = new CompatHelper(24);
                ResponseAdapter responseAdapter = new ResponseAdapter(25);
                RequestRepository requestRepository = (RequestRepository) fourthProvider.get();
                ErrorMapper errorMapper = (ErrorMapper) fifthProvider.get();
                return new GetTrackPayloadRequest(dispatchers, apiClient, apiConfig, compatHelper, responseAdapter, requestRepository, errorMapper);
            }

            case 10: {
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) firstProvider.get();
                ApiClient apiClient = (ApiClient) secondProvider.get();
                ApiConfig apiConfig = (ApiConfig) thirdProvider.get();
                PushSubscribeParams pushSubscribeParams = (PushSubscribeParams) fourthProvider.get();
                ErrorMapper errorMapper = (ErrorMapper) fifthProvider.get();
                return new PushSubscribeRequest(dispatchers, apiClient, apiConfig, pushSubscribeParams, errorMapper);
            }

            case 11: {
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) firstProvider.get();
                ApiClient apiClient = (ApiClient) secondProvider.get();
                ApiConfig apiConfig = (ApiConfig) thirdProvider.get();
                PushTokenParams pushTokenParams = (PushTokenParams) fourthProvider.get();
                PushTokenSource pushTokenSource = (PushTokenSource) fifthProvider.get();
                return new PushTokenRequest(dispatchers, apiClient, apiConfig, pushTokenParams, pushTokenSource);
            }

            case 12: {
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) firstProvider.get();
                ApiClient apiClient = (ApiClient) secondProvider.get();
                ApiConfig apiConfig = (ApiConfig) thirdProvider.get();
                // Follows the same pattern as case 5: two helpers are built inline, and the fourth
                // and fifth providers supply a RevokeTokenService and an ErrorMapper.
                ResponseAdapter responseAdapter = new ResponseAdapter(26);
                CompatHelper compatHelper = new CompatHelper(26);
                RevokeTokenService revokeTokenService = (RevokeTokenService) fourthProvider.get();
                ErrorMapper errorMapper = (ErrorMapper) fifthProvider.get();
                return new RevokeMasterTokenRequest(dispatchers, apiClient, apiConfig, responseAdapter, compatHelper, revokeTokenService, errorMapper);
            }

            case 13: {
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) firstProvider.get();
                ApiClient apiClient = (ApiClient) secondProvider.get();
                ApiConfig apiConfig = (ApiConfig) thirdProvider.get();
                // Despite its name, TrackRepository is assembled exactly like a request:
                // dispatchers, ApiClient, ApiConfig, then a ResponseService and a SessionRequest.
                ResponseService responseService = (ResponseService) fourthProvider.get();
                SessionRequest sessionRequest = (SessionRequest) fifthProvider.get();
                return new TrackRepository(dispatchers, apiClient, apiConfig, responseService, sessionRequest);
            }

            case 14: {
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) firstProvider.get();
                ApiClient apiClient = (ApiClient) secondProvider.get();
                ApiConfig apiConfig = (ApiConfig) thirdProvider.get();
                PushParams pushParams = (PushParams) fourthProvider.get();
                // The two inline helpers sit between the fourth-provider and fifth-provider values
                // in the constructor call. Provider reads still happen fourth before fifth, even
                // though the argument list interleaves them.
                CompatHelper compatHelper = new CompatHelper(27);
                ResponseAdapter responseAdapter = new ResponseAdapter(28);
                SessionRequest sessionRequest = (SessionRequest) fifthProvider.get();
                return new TryAddPlusDeviceApiRequest(dispatchers, apiClient, apiConfig, pushParams, compatHelper, responseAdapter, sessionRequest);
            }

            case 15: {
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) firstProvider.get();
                ApiClient apiClient = (ApiClient) secondProvider.get();
                ApiConfig apiConfig = (ApiConfig) thirdProvider.get();
                DeviceParams deviceParams = (DeviceParams) fourthProvider.get();
                ErrorMapper errorMapper = (ErrorMapper) fifthProvider.get();
                return new DeviceRequest(dispatchers, apiClient, apiConfig, deviceParams, errorMapper);
            }

            case 16: {
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) firstProvider.get();
                ApiClient apiClient = (ApiClient) secondProvider.get();
                ApiConfig apiConfig = (ApiConfig) thirdProvider.get();
                // CompatHelper and TokenResponseHelper are created inline. Across cases 16 to 19,
                // TokenResponseHelper receives 0, 1, 2 and 3, and across cases 17 to 20,
                // ExternalActionIntents receives 0 to 3. As a result, each of these branches gets
                // its own distinct helper arguments.
                CompatHelper compatHelper = new CompatHelper(29);
                TokenResponseHelper tokenResponseHelper = new TokenResponseHelper(0);
                CodeRequestHandler codeRequestHandler = (CodeRequestHandler) fourthProvider.get();
                ErrorMapper errorMapper = (ErrorMapper) fifthProvider.get();
                return new CodeRequest(dispatchers, apiClient, apiConfig, compatHelper, tokenResponseHelper, codeRequestHandler, errorMapper);
            }

            case 17: {
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) firstProvider.get();
                ApiClient apiClient = (ApiClient) secondProvider.get();
                ApiConfig apiConfig = (ApiConfig) thirdProvider.get();
                // ExternalActionRequest draws a TokenSource from the fourth provider. Cases 18 and
                // 19 instead expect MailishTokenSource and MailishCallback in that slot.
                ExternalActionIntents externalActionIntents = new ExternalActionIntents(0);
                TokenResponseHelper tokenResponseHelper = new TokenResponseHelper(1);
                TokenSource tokenSource = (TokenSource) fourthProvider.get();
                ErrorMapper errorMapper = (ErrorMapper) fifthProvider.get();
                return new ExternalActionRequest(dispatchers, apiClient, apiConfig, externalActionIntents, tokenResponseHelper, tokenSource, errorMapper);
            }

            case 18: {
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) firstProvider.get();
                ApiClient apiClient = (ApiClient) secondProvider.get();
                ApiConfig apiConfig = (ApiConfig) thirdProvider.get();
                // GetMasterTokenByDeviceCodeRequest takes the same seven-argument layout as case
                // 17. Only the helper arguments and the fourth-slot type differ.
                ExternalActionIntents externalActionIntents = new ExternalActionIntents(1);
                TokenResponseHelper tokenResponseHelper = new TokenResponseHelper(2);
                MailishTokenSource mailishTokenSource = (MailishTokenSource) fourthProvider.get();
                ErrorMapper errorMapper = (ErrorMapper) fifthProvider.get();
                return new GetMasterTokenByDeviceCodeRequest(dispatchers, apiClient, apiConfig, externalActionIntents, tokenResponseHelper, mailishTokenSource, errorMapper);
            }

            case 19: {
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) firstProvider.get();
                ApiClient apiClient = (ApiClient) secondProvider.get();
                ApiConfig apiConfig = (ApiConfig) thirdProvider.get();
                ExternalActionIntents externalActionIntents = new ExternalActionIntents(2);
                TokenResponseHelper tokenResponseHelper = new TokenResponseHelper(3);
                MailishCallback mailishCallback = (MailishCallback) fourthProvider.get();
                ErrorMapper errorMapper = (ErrorMapper) fifthProvider.get();
                return new MailishSocialTaskIdRequest(dispatchers, apiClient, apiConfig, externalActionIntents, tokenResponseHelper, mailishCallback, errorMapper);
            }

            case 20: {
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) firstProvider.get();
                ApiClient apiClient = (ApiClient) secondProvider.get();
                ApiConfig apiConfig = (ApiConfig) thirdProvider.get();
                // TrackIdRequest has six arguments: it gets an ExternalActionIntents built inline
                // but no TokenResponseHelper, so its fourth-provider value is the fifth
                // constructor argument.
                ExternalActionIntents externalActionIntents = new ExternalActionIntents(3);
                TrackIdRequestSource trackIdRequestSource = (TrackIdRequestSource) fourthProvider.get();
                ErrorMapper errorMapper = (ErrorMapper) fifthProvider.get();
                return new TrackIdRequest(dispatchers, apiClient, apiConfig, externalActionIntents, trackIdRequestSource, errorMapper);
            }

            // This is the first branch that builds something other than a request. BadgesSyncer
            // still takes dispatchers first, but draws a storage, a DeviceInfoRequest, a reporter
            // and a ResponseMapper from the remaining providers.
            case 21: {
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) firstProvider.get();
                BadgesStorage badgesStorage = (BadgesStorage) secondProvider.get();
                DeviceInfoRequest deviceInfoRequest = (DeviceInfoRequest) thirdProvider.get();
                BadgesReporter reporter = (BadgesReporter) fourthProvider.get();
                ResponseMapper responseMapper = (ResponseMapper) fifthProvider.get();
                return new BadgesSyncer(dispatchers, badgesStorage, deviceInfoRequest, reporter, responseMapper);
            }

            // No dispatchers are involved here. UrlFactory is assembled purely from a FlowPair, a
            // StoredValueReader, a FlagRepository, a ResourcesHolder and a TemplateHolder.
            case 22: {
                FlowPair flowPair = (FlowPair) firstProvider.get();
                StoredValueReader storedValueReader = (StoredValueReader) secondProvider.get();
                FlagRepository flagRepository = (FlagRepository) thirdProvider.get();
                ResourcesHolder resourcesHolder = (ResourcesHolder) fourthProvider.get();
                TemplateHolder templateHolder = (TemplateHolder) fifthProvider.get();
                return new UrlFactory(flowPair, storedValueReader, flagRepository, resourcesHolder, templateHolder);
            }

            // Needs an Android Context from the first provider; the PermissionChecker and
            // FlagRepository follow in the third and fourth slots.
            case 23: {
                Context context = (Context) firstProvider.get();
                PassportProperties passportProperties = (PassportProperties) secondProvider.get();
                PermissionChecker permissionChecker = (PermissionChecker) thirdProvider.get();
                FlagRepository flagRepository = (FlagRepository) fourthProvider.get();
                PushTaskDispatcher pushTaskDispatcher = (PushTaskDispatcher) fifthProvider.get();
                return new PushRegistrationScheduler(context, passportProperties, permissionChecker, flagRepository, pushTaskDispatcher);
            }

            // FlagRepository comes first and CoroutineDispatchers last here. In case 25,
            // FlagRepository is second and CommonConfig is fourth, so providers wired for one of
            // these two branches cannot be reused in the same order for the other.
            case 24: {
                FlagRepository flagRepository = (FlagRepository) firstProvider.get();
                CommonConfig commonConfig = (CommonConfig) secondProvider.get();
                DiaryDatabaseAccess diaryDatabaseAccess = (DiaryDatabaseAccess) thirdProvider.get();
                DiaryCounter diaryCounter = (DiaryCounter) fourthProvider.get();
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) fifthProvider.get();
                return new DiaryReporterDependencies(flagRepository, commonConfig, diaryDatabaseAccess, diaryCounter, dispatchers);
            }

            // DiaryQueries puts dispatchers first and takes a DiaryUploadErrorReporter last,
            // alongside the same FlagRepository and CommonConfig types as case 24 but at different
            // positions.
            case 25: {
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) firstProvider.get();
                FlagRepository flagRepository = (FlagRepository) secondProvider.get();
                DiaryDataSource diaryDataSource = (DiaryDataSource) thirdProvider.get();
                CommonConfig commonConfig = (CommonConfig) fourthProvider.get();
                DiaryUploadErrorReporter diaryUploadErrorReporter = (DiaryUploadErrorReporter) fifthProvider.get();
                return new DiaryQueries(dispatchers, flagRepository, diaryDataSource, commonConfig, diaryUploadErrorReporter);
            }

            // AuthSdkModel and BouncerErrorModel in case 27 share their last three dependencies in
            // the same slots: AppInfoProvider, AnalyticsReporter and ClipboardHelper. They differ
            // only in the first two.
            case 26: {
                Activity activity = (Activity) firstProvider.get();
                ErrorHandler errorHandler = (ErrorHandler) secondProvider.get();
                AppInfoProvider appInfoProvider = (AppInfoProvider) thirdProvider.get();
                AnalyticsReporter analyticsReporter = (AnalyticsReporter) fourthProvider.get();
                ClipboardHelper clipboardHelper = (ClipboardHelper) fifthProvider.get();
                return new AuthSdkModel(activity, errorHandler, appInfoProvider, analyticsReporter, clipboardHelper);
            }

            case 27: {
                ErrorHandler errorHandler = (ErrorHandler) firstProvider.get();
                BouncerWishRouter bouncerWishRouter = (BouncerWishRouter) secondProvider.get();
                AppInfoProvider appInfoProvider = (AppInfoProvider) thirdProvider.get();
                AnalyticsReporter analyticsReporter = (AnalyticsReporter) fourthProvider.get();
                ClipboardHelper clipboardHelper = (ClipboardHelper) fifthProvider.get();
                return new BouncerErrorModel(errorHandler, bouncerWishRouter, appInfoProvider, analyticsReporter, clipboardHelper);
            }

            // The model's starting state is created inline rather than injected: a BouncerState
            // holding LoadingState(false, false), PassportStep.initial and fixed remaining fields.
            // Every BouncerModel from this provider therefore begins from the same state.
            case 28: {
                LoadingStateFactory loadingStateFactory = (LoadingStateFactory) firstProvider.get();
                com.yandex.passport.internal.ui.bouncer.model.middleware.StateMiddlewares middlewareSet = (com.yandex.passport.internal.ui.bouncer.model.middleware.StateMiddlewares) secondProvider.get();
                MiddlewareDependencies middlewareDependencies = (MiddlewareDependencies) thirdProvider.get();
                ReportingDependencies reportingDependencies = (ReportingDependencies) fourthProvider.get();
                BrowserResultHandler browserResultHandler = (BrowserResultHandler) fifthProvider.get();
                // The throttle field is read from the same BrowserResultHandler that is also
                // passed as the last argument. A null handler therefore throws
                // NullPointerException here, before BouncerModel's constructor runs.
                return new BouncerModel(new BouncerState(new LoadingState(false, false), PassportStep.initial, null, null, 1, null), loadingStateFactory, middlewareSet, middlewareDependencies, reportingDependencies, browserResultHandler.throttle, browserResultHandler);
            }

            // Reached for caseIndex 29 and for any value outside 0 through 28, so an unexpected
            // index builds BouncerSlothDependencies instead of failing. Giving 29 or any other
            // currently unmatched index its own case would remove it from this branch.
            default: {
                SlothDependenciesFactory slothDependenciesFactory = (SlothDependenciesFactory) firstProvider.get();
                SlothProgressDependencies slothProgressDependencies = (SlothProgressDependencies) secondProvider.get();
                BouncerSlothResultHandler bouncerSlothResultHandler = (BouncerSlothResultHandler) thirdProvider.get();
                ConfigHolder slothViewHolder = (ConfigHolder) fourthProvider.get();
                PassportProperties passportProperties = (PassportProperties) fifthProvider.get();
                return new BouncerSlothDependencies(slothDependenciesFactory, slothProgressDependencies, bouncerSlothResultHandler, slothViewHolder, passportProperties);
            }
        }
    }
}
