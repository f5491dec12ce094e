// Stand-in: the sign-in SDK's TokenUseCase (use case: an account's token), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.internal.usecase.ui;

public class TokenUseCase {
    public TokenUseCase(Object first, Object second, Object third, Object fourth, Object fifth) {
    }
}
