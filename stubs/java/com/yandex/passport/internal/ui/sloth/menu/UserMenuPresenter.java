// Stand-in: the sign-in SDK's UserMenuPresenter (the user menu's presenter), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.internal.ui.sloth.menu;

public class UserMenuPresenter {
    public UserMenuPresenter(Object first, Object second) {
    }
}
