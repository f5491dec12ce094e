// Stand-in: the sign-in SDK's AuthByCookieUseCase (use case: sign-in by a web cookie), not in the tree; the type only (nothing calls a member of it here).
package com.yandex.passport.internal.usecase.authorize;

public class AuthByCookieUseCase {
}
