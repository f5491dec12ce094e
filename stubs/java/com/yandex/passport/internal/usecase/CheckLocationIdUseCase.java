// Stand-in: the sign-in SDK's CheckLocationIdUseCase (use case: checks the device's location id), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.internal.usecase;

public class CheckLocationIdUseCase {
    public CheckLocationIdUseCase(Object first, Object second, Object third) {
    }
}
