// Stand-in: the sign-in SDK's FetchMasterAccountUseCase (use case: fetches an account's info), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.internal.usecase;

public class FetchMasterAccountUseCase {
    public FetchMasterAccountUseCase(Object first, Object second, Object third, Object fourth, Object fifth) {
    }
}
