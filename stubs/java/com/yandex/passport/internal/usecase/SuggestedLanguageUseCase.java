// Stand-in: the sign-in SDK's SuggestedLanguageUseCase (use case: the suggested language), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.internal.usecase;

public class SuggestedLanguageUseCase {
    public SuggestedLanguageUseCase(Object first, Object second, Object third, Object fourth, Object fifth) {
    }
}
