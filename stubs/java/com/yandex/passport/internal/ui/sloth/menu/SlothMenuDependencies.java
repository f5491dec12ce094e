// Stand-in: the sign-in SDK's SlothMenuDependencies (the user menu's dependencies), not in the tree; the type only (nothing calls a member of it here).
package com.yandex.passport.internal.ui.sloth.menu;

public class SlothMenuDependencies {
    public SlothMenuDependencies() {
    }

    /** The constructor the DI component calls; it keeps nothing. */
    public SlothMenuDependencies(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) {
    }
}
