// Stand-in: the sign-in SDK's AuthCookieDaoWrapper (the auth-cookie store UpdateAuthCookiePerformer takes as its AuthCookieStorage), not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.database.auth_cookie;

public class AuthCookieDaoWrapper extends AuthCookieStorage {
}
