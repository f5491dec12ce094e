// Stand-in: the sign-in SDK's ChallengeUseCase (use case: an account's challenge), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.internal.usecase.ui;

public class ChallengeUseCase {
    public ChallengeUseCase(Object first, Object second, Object third) {
    }
}
