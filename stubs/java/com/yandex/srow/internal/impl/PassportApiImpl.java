// Stand-in: the sign-in SDK's API implementation, not in the tree; constructor + the API, answering no account.
package com.yandex.srow.internal.impl;

import android.content.Context;
import android.content.Intent;

import com.yandex.metrica.IReporterInternal;
import com.yandex.srow.api.PassportAccount;
import com.yandex.srow.api.PassportApi;
import com.yandex.srow.api.PassportAutoLoginProperties;
import com.yandex.srow.api.PassportAutoLoginResult;
import com.yandex.srow.api.PassportLoginProperties;
import com.yandex.srow.api.PassportToken;
import com.yandex.srow.api.PassportUid;
import com.yandex.srow.api.exception.PassportAccountNotAuthorizedException;
import com.yandex.srow.api.exception.PassportAutoLoginImpossibleException;
import com.yandex.srow.internal.AccountUid;

public final class PassportApiImpl implements PassportApi {

    public PassportApiImpl(Context context, IReporterInternal reporter) {
    }

    public static IReporterInternal createReporter(Context context) {
        return new IReporterInternal() {
        };
    }

    @Override
    public PassportAccount getCurrentAccount() {
        return null;
    }

    @Override
    public void setCurrentAccount(PassportUid passportUid) {
    }

    @Override
    public Intent createLoginIntent(Context context, PassportLoginProperties loginProperties) {
        throw new IllegalStateException("No sign-in service");
    }

    @Override
    public PassportAccount getAccount(PassportUid uid) {
        return null;
    }

    @Override
    public PassportToken getToken(PassportUid passportUid) throws PassportAccountNotAuthorizedException {
        throw new PassportAccountNotAuthorizedException(new AccountUid(passportUid.getEnvironment(), passportUid.getValue()));
    }

    @Override
    public void dropToken(String token) {
    }

    @Override
    public PassportAutoLoginResult tryAutoLogin(Context context, PassportAutoLoginProperties properties)
            throws PassportAutoLoginImpossibleException {
        throw new PassportAutoLoginImpossibleException("No accounts");
    }

    @Override
    public PassportAccount tryAutoLogin(PassportAutoLoginProperties properties) {
        return null;
    }

    @Override
    public void logout(PassportUid uid) {
    }
}
