/*
 * Runs UpdateAuthCookieContinuation under runSuspendCatching; the continuation reaches the
 * accounts provider, the cookie request, AuthCookieStorage and NetworkMapper through this
 * performer's fields. A failure is converted by TokenResponseHelper.mapException and returned in
 * kotlin.Result.Failure, and a success is returned unchanged.
 */
package com.yandex.passport.internal.methods.performer;

import com.yandex.passport.data.network.GetCookieByTokenRequest;
import com.yandex.passport.data.network.token.TokenResponseHelper;
import com.yandex.passport.internal.core.accounts.AccountsDataProvider;
import com.yandex.passport.internal.database.auth_cookie.AuthCookieStorage;
import com.yandex.passport.internal.methods.MethodBase;
import com.yandex.passport.internal.methods.UpdateAuthCookieMethod;
import com.yandex.passport.internal.network.mappers.NetworkMapper;

import app.common.helpers.CommonUtils;

public final class UpdateAuthCookiePerformer implements Performer {


    
    public final AccountsDataProvider accountsDataProvider;

    
    public final GetCookieByTokenRequest request;

    
    public final AuthCookieStorage authCookieStorage;

    public final NetworkMapper networkMapper;
    
    public final TokenResponseHelper tokenResponseHelper;

    public UpdateAuthCookiePerformer(AccountsDataProvider accountsDataProvider, GetCookieByTokenRequest request, AuthCookieStorage authCookieStorage, TokenResponseHelper tokenResponseHelper, NetworkMapper networkMapper) {
        this.accountsDataProvider = accountsDataProvider;
        this.request = request;
        this.authCookieStorage = authCookieStorage;
        this.tokenResponseHelper = tokenResponseHelper;
        this.networkMapper = networkMapper;
    }

    @Override
    public final Object perform(final MethodBase methodBase) {
        final UpdateAuthCookieMethod updateAuthCookieMethod = (UpdateAuthCookieMethod) methodBase;

        Object perform2 = CommonUtils.runSuspendCatching(new UpdateAuthCookieContinuation(this, updateAuthCookieMethod, null));
        // exceptionOrNull gives null for any value that is not a Failure, so only failures reach
        // the mapping branch.
        final Throwable e2 = com.yandex.passport.internal.util.ResultUtils.exceptionOrNull(perform2);
        if (e2 != null) {
            try {
                // The mapped exception is thrown and caught straight away, so perform never throws
                // from here. Whatever comes out, including an error raised by mapException itself,
                // is returned as a Failure.
                throw TokenResponseHelper.mapException(tokenResponseHelper, e2, null, null, null, null, null,62);
            }catch (final Throwable e3) {
                return new kotlin.Result.Failure(e3);
            }
        }
        return perform2;
    }
}
