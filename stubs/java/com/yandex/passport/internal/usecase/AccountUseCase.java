// Stand-in: the sign-in SDK's AccountUseCase (use case: an account by its uid), not in the tree; the type only (nothing calls a member of it here).
package com.yandex.passport.internal.usecase;

public class AccountUseCase {
}
