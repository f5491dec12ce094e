// Stand-in: the sign-in SDK's FetchAndSaveMasterAccountUseCase (use case: fetches an account and stores it), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.internal.usecase;

public class FetchAndSaveMasterAccountUseCase {
    public FetchAndSaveMasterAccountUseCase(Object first, Object second, Object third) {
    }
}
