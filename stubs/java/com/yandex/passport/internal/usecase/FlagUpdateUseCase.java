// Stand-in: the sign-in SDK's FlagUpdateUseCase (use case: updates the feature flags), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.internal.usecase;

public class FlagUpdateUseCase {
    public FlagUpdateUseCase(Object first, Object second, Object third) {
    }
}
