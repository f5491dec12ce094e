/*
 * Turns an external token into a saved, signed-in account. authenticateByToken checks the
 * environment's client credentials, sends the token to the passport API and passes the returned
 * TokenBundle to createDomikResult. createDomikResult builds a ModernAccount, saves it, reports
 * the login, stores any client token and wraps the result in a DomikResultImpl. It can also be
 * called directly with a bundle obtained elsewhere.
 */
package com.yandex.passport.internal.helper;

import F9.y_2;

import app.compose.screens.TokenRequest;

import com.yandex.passport.common.account.MasterToken;
import com.yandex.passport.data.network.LambdaDispatcher;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.InternalUtils;
import com.yandex.passport.internal.ModernAccount;
import com.yandex.passport.internal.account.AccountRepository;
import com.yandex.passport.internal.analytics.AnalyticsFromValue;
import com.yandex.passport.internal.analytics.AnalyticsTrigger;
import com.yandex.passport.internal.credentials.ClientCredentials;
import com.yandex.passport.internal.entities.ClientToken;
import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.entities.UserInfo;
import com.yandex.passport.internal.network.client.ApiClient;
import com.yandex.passport.internal.network.client.PassportClient;
import com.yandex.passport.internal.network.response.TokenBundle;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.stash.Stash;
import com.yandex.passport.internal.ui.domik.DomikFlag;
import com.yandex.passport.internal.ui.domik.DomikResultImpl;
import com.yandex.passport.internal.usecase.ui.AuthUseCase;
import com.yandex.passport.api.exception.LoginFailedException;

import java.util.EnumSet;

/**
 * Помощник для аутентификации по токену.
 * Умеет аутентифицировать пользователя и заводить для него аккаунт.
 */
public final class ExternalAuthHelper {
    public final ApiClient clientFactory;
    /**
     * Supplies client credentials; a null result for an environment stops authenticateByToken.
     */
    public final PassportProperties propertiesProvider;
    /**
     * Provides the accounts saver, event reporter and client-token storage that createDomikResult
     * uses.
     */
    public final AccountRepository accountsInteractor;
    public final AuthUseCase useCase;

    public ExternalAuthHelper(ApiClient clientFactory, PassportProperties propertiesProvider,
                              AccountRepository accountsInteractor, AuthUseCase useCase) {
        this.clientFactory = clientFactory;
        this.propertiesProvider = propertiesProvider;
        this.accountsInteractor = accountsInteractor;
        this.useCase = useCase;
    }

    /**
     * The account is saved first, and the reporting and token-storage steps run after it because
     * both use the uid of the saved account. extraData may be null, as authenticateByToken passes
     * it.
     */
    public final DomikResultImpl createDomikResult(Environment environment, TokenBundle tokenBundle, String extraData, AnalyticsFromValue analyticsFromValue) {
        AccountRepository accountsInteractor = this.accountsInteractor;

        // get account info
        MasterToken masterToken = tokenBundle.masterToken;
        UserInfo userInfo = tokenBundle.userInfo;
        Stash stash = new Stash(y_2.a);
        // Builds an in-memory account from the bundle's master token and user info plus a new
        // Stash; nothing is persisted yet.
        ModernAccount createModernAccount = InternalUtils.createModernAccount(environment, masterToken, userInfo, stash, extraData);

        AnalyticsTrigger trigger = analyticsFromValue.toTrigger();
        // From here on the returned account is used, not createModernAccount.
        ModernAccount addedOrUpdatedModernAccount = accountsInteractor.accountsSaver.save(createModernAccount, trigger, true);

        // write analytics
        Uid uid = addedOrUpdatedModernAccount.uid;
        long uidValue = uid.value;
        Uid plusUid = addedOrUpdatedModernAccount.plusUid;
        // plusUid is optional; when it is absent, null is reported instead of a number.
        Long plusUidValue = plusUid != null ? Long.valueOf(plusUid.value) : null;
        boolean hasMasterToken = addedOrUpdatedModernAccount.userInfo.hasMasterToken;
        // The location id comes from the bundle's user info, while the master-token flag comes
        // from the saved account.
        accountsInteractor.eventReporter.reportLogin(uidValue, plusUidValue, hasMasterToken, analyticsFromValue, userInfo.locationId);

        // store client token
        ClientToken clientToken = tokenBundle.clientToken;
        // Only a non-null client token is stored, under the saved uid; the result still carries
        // the bundle's token even when it is null.
        if (clientToken != null) {
            accountsInteractor.clientTokenStorage.putClientToken(uid, clientToken);
        }
        EnumSet flags = EnumSet.noneOf(DomikFlag.class);

        // Result
        return new DomikResultImpl(addedOrUpdatedModernAccount, tokenBundle.clientToken, analyticsFromValue.loginAction, null, flags);
    }

    /**
     * Если для окружения нет клиентских данных, то выкинет {@link LoginFailedException}.
     */
    public final DomikResultImpl authenticateByToken(Environment environment, String token) throws LoginFailedException {
        // Credentials are checked before any client or network work, so a missing entry fails at
        // once with LoginFailedException.
        ClientCredentials credentials = this.propertiesProvider.getCredentials(environment);
        if (credentials == null) {
            throw new LoginFailedException(environment);
        }
        PassportClient abstractPassportApiV2 = this.clientFactory.getClient(environment);
        String clientSecret = credentials.getClientSecret();

        // call
        TokenRequest request = new TokenRequest(token, 8); // api request
        // Executes the enqueued request with a LambdaDispatcher built from the client, the token
        // and the client secret; a result that is not a TokenBundle fails the cast with
        // ClassCastException.
        TokenBundle response = (TokenBundle) abstractPassportApiV2.execute(abstractPassportApiV2.callback.enqueue(request),
                new LambdaDispatcher(abstractPassportApiV2, token, clientSecret));
        // Passes no extra data and tags the login as TOKEN_LOGIN, which also supplies the login
        // action in the result.
        return createDomikResult(environment, response, null, AnalyticsFromValue.TOKEN_LOGIN);
    }
}
