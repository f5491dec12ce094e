// Stand-in: the sign-in SDK's PreferencesUseCase (use case: the SDK's preferences), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.internal.usecase;

public class PreferencesUseCase {
    public PreferencesUseCase(Object first, Object second) {
    }
}
