// Stand-in: the sign-in SDK's UserMenuUi (the user menu's UI), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.internal.ui.sloth.menu;

public class UserMenuUi {
    public UserMenuUi(Object first, Object second) {
    }
}
