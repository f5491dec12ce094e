// Stand-in: the sign-in SDK's FlagCheckUseCase (use case: checks a feature flag), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.internal.usecase;

public class FlagCheckUseCase {
    public FlagCheckUseCase(Object first, Object second, Object third) {
    }
}
