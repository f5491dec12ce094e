// Stand-in: the sign-in SDK's SlothMenuParams (the user menu's parameters), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.internal.ui.sloth.menu;

public class SlothMenuParams {
    public SlothMenuParams(Object first, Object second, Object third) {
    }
}
