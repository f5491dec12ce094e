// Stand-in: the sign-in SDK's user-menu activity action (a menu item's click), not in the tree; plain: does nothing.
package com.yandex.passport.internal.ui.sloth.menu;

public final class MenuActivityAction {
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
