// Stand-in: the sign-in SDK's FetchMasterAccountUseCase (use case: fetches an account's info), not in the tree; the type only (nothing calls a member of it here).
package com.yandex.passport.internal.usecase;

public class FetchMasterAccountUseCase {
}
