package com.yandex.passport.internal.database.auth_cookie;

import com.yandex.passport.internal.database.PassportDatabase;

/**
 * The accounts' auth cookies' table access (the process component's authCookieDao, over the SDK's
 * room database). No caller asks it anything yet.
 */
public final class AuthCookieDao {
    public final PassportDatabase database;

    public AuthCookieDao(PassportDatabase database) {
        this.database = database;
    }
}
