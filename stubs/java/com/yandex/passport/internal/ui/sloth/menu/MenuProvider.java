// Stand-in: the sign-in SDK's MenuProvider (provides the menu), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.internal.ui.sloth.menu;

public class MenuProvider {
    public MenuProvider(Object first) {
    }
}
