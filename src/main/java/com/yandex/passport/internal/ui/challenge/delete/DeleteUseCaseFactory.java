/*
 * On each get(), constructs a fresh DeleteWebUrlFactory, WebViewStateHandler or one of seven
 * account, language, device, token and relogin use cases for the delete-forever graph. classId
 * picks the type. Its dependencies are pulled from the five wrapped providers at call time, so
 * each result reflects what those providers return then. Nothing is cached, so two get() calls
 * yield two distinct instances.
 */
package com.yandex.passport.internal.ui.challenge.delete;

import android.app.Activity;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.ui.lang.UiLanguageProvider;
import com.yandex.passport.data.network.GetCookieByTokenRequest;
import com.yandex.passport.data.network.SuggestedLanguageRequest;
import com.yandex.passport.data.network.TryAddPlusDeviceApiRequest;
import com.yandex.passport.data.network.core.ResponseSource;
import com.yandex.passport.data.network.token.MailishSocialTaskIdRequest;
import com.yandex.passport.internal.ClientEnvironment;
import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.core.accounts.AccountsDataProvider;
import com.yandex.passport.internal.core.tokens.TokenComponents;
import com.yandex.passport.internal.credentials.CredentialsProvider;
import com.yandex.passport.internal.database.AccountsDatabase;
import com.yandex.passport.internal.network.NetworkConfig;
import com.yandex.passport.internal.network.mappers.ResponseMapper;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.report.reporters.AuthReporter;
import com.yandex.passport.internal.report.reporters.PlusDeviceReporter;
import com.yandex.passport.internal.report.reporters.QueueReporter;
import com.yandex.passport.internal.report.reporters.SourceReporter;
import com.yandex.passport.internal.ui.PassportErrorHelper;
import com.yandex.passport.internal.ui.common.web.WebErrorPresenter;
import com.yandex.passport.internal.ui.common.web.WebLayout;
import com.yandex.passport.internal.ui.common.web.WebViewContainer;
import com.yandex.passport.internal.ui.common.web.WebViewStateHandler;
import com.yandex.passport.internal.usecase.AccountUseCase;
import com.yandex.passport.internal.usecase.FetchAndSaveMasterAccountUseCase;
import com.yandex.passport.internal.usecase.FetchMasterAccountUseCase;
import com.yandex.passport.internal.usecase.SessionUseCase;
import com.yandex.passport.internal.usecase.SuggestedLanguageUseCase;
import com.yandex.passport.internal.usecase.TryAddPlusDeviceUseCase;
import com.yandex.passport.internal.usecase.ui.ChallengeUseCase;
import com.yandex.passport.internal.usecase.ui.MailishSocialUseCase;
import com.yandex.passport.internal.usecase.ui.ReloginUseCase;
import com.yandex.passport.internal.usecase.ui.RequestSmsUseCase;
import com.yandex.passport.internal.usecase.ui.TokenLookupUseCase;
import com.yandex.passport.internal.usecase.ui.TokenUseCase;
import com.yandex.passport.internal.usecase.ui.UiUseCase;

import javax.inject.Provider;

/**
 * One Provider class covers nine bindings. classId picks the type to build. Each case casts the
 * five providers to the types that type's constructor expects, in constructor order.
 */
public final class DeleteUseCaseFactory implements Provider {
    // selects which object get() builds
    public final int classId;
    /**
     * The meaning of provider1 to provider5 changes with classId. Only the casts in the matching
     * branch show what each one must supply, and wrong wiring surfaces as ClassCastException
     * inside get(), not at construction.
     */
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;

    /**
     * The parameters map in order onto provider1 through provider5, and classId comes last.
     */
    public DeleteUseCaseFactory(Provider provider2, Provider provider22, Provider provider23, Provider provider24, Provider provider25, int i) {
        this.classId = i;
        this.provider1 = provider2;
        this.provider2 = provider22;
        this.provider3 = provider23;
        this.provider4 = provider24;
        this.provider5 = provider25;
    }

    @Override // inject.Provider2
    public final Object get() {
        // Any classId above 7, or any negative one, falls to the default branch and builds
        // TokenUseCase.
        switch (this.classId) {
            case 0:
                // classId 0 passes session, network config, response source, UI language and
                // Passport properties to the URL factory. The delete continuations call that
                // factory's loadWebViewUrl and getRedirectUrl.
                SessionUseCase sessionUseCase = (SessionUseCase) this.provider1.get();
                NetworkConfig networkConfig = (NetworkConfig) this.provider2.get();
                ResponseSource responseSource = (ResponseSource) this.provider3.get();
                UiLanguageProvider uiLanguageProvider = (UiLanguageProvider) this.provider4.get();
                PassportProperties passportProperties = (PassportProperties) this.provider5.get();
                return new DeleteWebUrlFactory(sessionUseCase, networkConfig, responseSource, uiLanguageProvider, passportProperties);
            case 1:
                // classId 1 builds a web view state handler, not a use case. provider2 must yield
                // the hosting Activity, and provider5 the container of the web view.
                WebLayout webLayout = (WebLayout) this.provider1.get();
                Activity activity = (Activity) this.provider2.get();
                WebErrorPresenter webErrorPresenter = (WebErrorPresenter) this.provider3.get();
                AnalyticsReporter analyticsReporter = (AnalyticsReporter) this.provider4.get();
                WebViewContainer webViewContainer = (WebViewContainer) this.provider5.get();
                return new WebViewStateHandler(webLayout, activity, webErrorPresenter, analyticsReporter, webViewContainer);
            case 2:
                // classId 2: the account use case and accounts database back the master-account
                // fetch, with the auth reporter in the middle slot.
                CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) this.provider1.get();
                AccountUseCase accountUseCase = (AccountUseCase) this.provider2.get();
                AuthReporter authReporter = (AuthReporter) this.provider3.get();
                AccountsDatabase accountsDatabase = (AccountsDatabase) this.provider4.get();
                UiLanguageProvider uiLanguageProvider2 = (UiLanguageProvider) this.provider5.get();
                return new FetchMasterAccountUseCase(coroutineDispatchers, accountUseCase, authReporter, accountsDatabase, uiLanguageProvider2);
            case 3:
                // classId 3: the suggested-language request is mapped through ResponseMapper, here
                // taken from provider5. Case 7 gets an instance of this same use case through its
                // own provider3.
                CoroutineDispatchers coroutineDispatchers2 = (CoroutineDispatchers) this.provider1.get();
                UiLanguageProvider uiLanguageProvider3 = (UiLanguageProvider) this.provider2.get();
                SuggestedLanguageRequest suggestedLanguageRequest = (SuggestedLanguageRequest) this.provider3.get();
                QueueReporter queueReporter = (QueueReporter) this.provider4.get();
                ResponseMapper responseMapper = (ResponseMapper) this.provider5.get();
                return new SuggestedLanguageUseCase(coroutineDispatchers2, uiLanguageProvider3, suggestedLanguageRequest, queueReporter, responseMapper);
            case 4:
                // classId 4: the plus-device request, accounts data and mapper come before the
                // reporter, which is last.
                CoroutineDispatchers coroutineDispatchers3 = (CoroutineDispatchers) this.provider1.get();
                TryAddPlusDeviceApiRequest tryAddPlusDeviceApiRequest = (TryAddPlusDeviceApiRequest) this.provider2.get();
                AccountsDataProvider accountsDataProvider = (AccountsDataProvider) this.provider3.get();
                ResponseMapper responseMapper2 = (ResponseMapper) this.provider4.get();
                PlusDeviceReporter plusDeviceReporter = (PlusDeviceReporter) this.provider5.get();
                return new TryAddPlusDeviceUseCase(coroutineDispatchers3, tryAddPlusDeviceApiRequest, accountsDataProvider, responseMapper2, plusDeviceReporter);
            case 5:
                // classId 5 depends on FetchAndSaveMasterAccountUseCase from provider2, and
                // CredentialsProvider sits in provider4 just before the mapper.
                CoroutineDispatchers coroutineDispatchers4 = (CoroutineDispatchers) this.provider1.get();
                FetchAndSaveMasterAccountUseCase fetchAndSaveMasterAccountUseCase = (FetchAndSaveMasterAccountUseCase) this.provider2.get();
                MailishSocialTaskIdRequest mailishSocialTaskIdRequest = (MailishSocialTaskIdRequest) this.provider3.get();
                CredentialsProvider credentialsProvider = (CredentialsProvider) this.provider4.get();
                ResponseMapper responseMapper3 = (ResponseMapper) this.provider5.get();
                return new MailishSocialUseCase(coroutineDispatchers4, fetchAndSaveMasterAccountUseCase, mailishSocialTaskIdRequest, credentialsProvider, responseMapper3);
            case 6:
                // classId 6: accounts data and the cookie-by-token request come before the mapper
                // and the source reporter.
                CoroutineDispatchers coroutineDispatchers5 = (CoroutineDispatchers) this.provider1.get();
                AccountsDataProvider accountsDataProvider2 = (AccountsDataProvider) this.provider2.get();
                GetCookieByTokenRequest getCookieByTokenRequest = (GetCookieByTokenRequest) this.provider3.get();
                ResponseMapper responseMapper4 = (ResponseMapper) this.provider4.get();
                SourceReporter sourceReporter = (SourceReporter) this.provider5.get();
                return new UiUseCase(coroutineDispatchers5, accountsDataProvider2, getCookieByTokenRequest, responseMapper4, sourceReporter);
            case 7:
                // classId 7 needs six constructor arguments but has only five providers.
                // PassportErrorHelper is created here on each call instead of being injected, so
                // provider3 maps to the suggested-language use case, not the error helper.
                RequestSmsUseCase requestSmsUseCase = (RequestSmsUseCase) this.provider1.get();
                ClientEnvironment clientEnvironment = (ClientEnvironment) this.provider2.get();
                PassportErrorHelper passportErrorHelper = new PassportErrorHelper();
                SuggestedLanguageUseCase suggestedLanguageUseCase = (SuggestedLanguageUseCase) this.provider3.get();
                ChallengeUseCase challengeUseCase = (ChallengeUseCase) this.provider4.get();
                // Dispatchers come last here, from provider5. The other use case branches take
                // them from provider1.
                CoroutineDispatchers coroutineDispatchers6 = (CoroutineDispatchers) this.provider5.get();
                return new ReloginUseCase(requestSmsUseCase, clientEnvironment, passportErrorHelper, suggestedLanguageUseCase, challengeUseCase, coroutineDispatchers6);
            default:
                // Default branch: session use case, UI language, token components and token lookup
                // follow the dispatchers.
                CoroutineDispatchers coroutineDispatchers7 = (CoroutineDispatchers) this.provider1.get();
                SessionUseCase sessionUseCase2 = (SessionUseCase) this.provider2.get();
                UiLanguageProvider uiLanguageProvider4 = (UiLanguageProvider) this.provider3.get();
                TokenComponents tokenComponents = (TokenComponents) this.provider4.get();
                TokenLookupUseCase tokenLookupUseCase = (TokenLookupUseCase) this.provider5.get();
                return new TokenUseCase(coroutineDispatchers7, sessionUseCase2, uiLanguageProvider4, tokenComponents, tokenLookupUseCase);
        }
    }
}
