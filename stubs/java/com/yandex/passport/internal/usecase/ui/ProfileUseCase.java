// Stand-in: the sign-in SDK's ProfileUseCase (use case: the account's profile page), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.internal.usecase.ui;

public class ProfileUseCase {
    public ProfileUseCase(Object first, Object second, Object third) {
    }
}
