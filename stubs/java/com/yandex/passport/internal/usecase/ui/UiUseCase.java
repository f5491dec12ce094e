// Stand-in: the sign-in SDK's UiUseCase (use case: the screens' account data), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.internal.usecase.ui;

public class UiUseCase {
    public UiUseCase(Object first, Object second, Object third, Object fourth, Object fifth) {
    }
}
