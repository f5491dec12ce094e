// Stand-in: the sign-in SDK's SlothMenuArgs (the user menu's web screen arguments), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.internal.ui.sloth;

public class SlothMenuArgs {
    public SlothMenuArgs(Object first, Object second, Object third) {
    }
}
