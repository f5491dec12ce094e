// Stand-in: the sign-in SDK's AuthorizeByMasterTokenUseCase (use case: sign-in by a master token), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.internal.usecase;

public class AuthorizeByMasterTokenUseCase {
    public AuthorizeByMasterTokenUseCase(Object first, Object second, Object third) {
    }
}
