// Stand-in: the sign-in SDK's ParseClidsReference, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.core.auth;

public class ParseClidsReference {
    public ParseClidsReference(android.content.Context a0, com.yandex.passport.internal.usecase.AuthorizationUseCase a1, com.yandex.passport.internal.database.AccountsDatabase a2) {
    }
}
