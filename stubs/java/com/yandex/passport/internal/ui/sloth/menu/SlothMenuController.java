// Stand-in: the sign-in SDK's SlothMenuController (the user menu's controller), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.internal.ui.sloth.menu;

public class SlothMenuController {
    public SlothMenuController(Object first, Object second, Object third) {
    }
}
