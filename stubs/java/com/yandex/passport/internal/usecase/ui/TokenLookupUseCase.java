// Stand-in: the sign-in SDK's TokenLookupUseCase (use case: looks a token up), not in the tree; the type only (nothing calls a member of it here).
package com.yandex.passport.internal.usecase.ui;

public class TokenLookupUseCase {
}
