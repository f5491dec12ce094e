// Stand-in: the sign-in SDK's SessionUseCase (use case: the web session of an account), not in the tree; the type only (nothing calls a member of it here).
package com.yandex.passport.internal.usecase;

public class SessionUseCase {
}
