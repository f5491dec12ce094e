// Stand-in: the sign-in SDK's SlothMenuProvider (provides the user menu's web screen), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.internal.ui.sloth;

public class SlothMenuProvider {
    public SlothMenuProvider(Object first) {
    }
}
