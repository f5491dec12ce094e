// Stand-in: the sign-in SDK's SlothActivityHelper (the web screens' activity helper), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.internal.ui.sloth;

public class SlothActivityHelper {
    public SlothActivityHelper(Object first) {
    }
}
