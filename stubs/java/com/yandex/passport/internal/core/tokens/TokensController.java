// Stand-in: the sign-in SDK's TokensController, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.core.tokens;

public class TokensController {
    public TokensController(com.yandex.passport.internal.database.AccountsDatabase a0, com.yandex.passport.internal.core.accounts.AccountsDataProvider a1, Object a2) {
    }
}
