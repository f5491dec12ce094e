package com.yandex.passport.internal.properties;

import com.yandex.passport.api.PassportTheme;
import com.yandex.passport.api.limited.LoginPropertiesSource;
import com.yandex.passport.internal.entities.Uid;

/**
 * The "account not authorized" request's builder under its shrunk name, with the slots its filler sets
 * (app.keyboard.compose.ElementConfig case 23): a the account, b the theme, c the sign-in properties to
 * sign in again with. Guess: the builder of com.yandex.passport.api.AccountNotAuthorizedRequest, whose
 * fields are exactly these.
 */
public final class a_2 {
    public Uid a;
    public PassportTheme b;
    public LoginPropertiesSource c;
}
