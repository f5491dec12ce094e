// Stand-in: the sign-in SDK's AuthorizeByCodeUseCase, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.usecase.authorize;

public class AuthorizeByCodeUseCase {
}
