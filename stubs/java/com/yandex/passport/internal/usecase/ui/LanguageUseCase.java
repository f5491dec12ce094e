// Stand-in: the sign-in SDK's LanguageUseCase (use case: the UI language), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.internal.usecase.ui;

public class LanguageUseCase {
    public LanguageUseCase(Object first, Object second, Object third) {
    }
}
