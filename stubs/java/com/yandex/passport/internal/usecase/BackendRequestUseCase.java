// Stand-in: the sign-in SDK's BackendRequestUseCase (use case: a request to the sign-in backend), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.internal.usecase;

public class BackendRequestUseCase {
    public BackendRequestUseCase(Object first, Object second) {
    }
}
