// Stand-in: the sign-in SDK's AuthCookieStorage, not in the tree; constructor only (its performer hands it on).
package com.yandex.passport.internal.database.auth_cookie;

public class AuthCookieStorage {
    public AuthCookieStorage() {
    }
}
