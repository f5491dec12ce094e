// Stand-in: the sign-in SDK's MenuActivityHelper (the menu activity's helper), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.internal.ui.sloth.menu;

public class MenuActivityHelper {
    public MenuActivityHelper(Object first) {
    }
}
