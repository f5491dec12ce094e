// Stand-in: the sign-in SDK's AccountFilterUseCase (use case: the stored accounts that pass a filter), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.internal.usecase;

public class AccountFilterUseCase {
    public AccountFilterUseCase(Object first, Object second, Object third) {
    }
}
