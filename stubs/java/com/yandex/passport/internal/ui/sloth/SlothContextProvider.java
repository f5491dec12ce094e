// Stand-in: the sign-in SDK's SlothContextProvider (provides the web screens' context), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.internal.ui.sloth;

public class SlothContextProvider {
    public SlothContextProvider(Object first) {
    }
}
