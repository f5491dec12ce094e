package com.yandex.passport.api;

import com.yandex.passport.api.limited.LoginPropertiesSource;
import com.yandex.passport.internal.entities.Uid;

/**
 * What a host asks the "account not authorized" screen with: the account, the theme, an optional
 * message and the sign-in properties to sign in again with (the router contract's input).
 * a, e and o are the theme, message and properties under the names the compiled callers use.
 */
public class AccountNotAuthorizedRequest {
    private final Uid uid;
    private final PassportTheme theme;
    private final String message;
    private final LoginPropertiesSource loginProperties;

    public AccountNotAuthorizedRequest(Uid uid, PassportTheme theme, String message, LoginPropertiesSource loginProperties) {
        this.uid = uid;
        this.theme = theme;
        this.message = message;
        this.loginProperties = loginProperties;
    }

    public Uid getUid() {
        return uid;
    }

    public PassportTheme getTheme() {
        return theme;
    }

    public String getMessage() {
        return message;
    }

    public LoginPropertiesSource getLoginProperties() {
        return loginProperties;
    }

    public PassportTheme a() {
        return theme;
    }

    public String e() {
        return message;
    }

    public LoginPropertiesSource o() {
        return loginProperties;
    }
}
