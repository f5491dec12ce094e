// Stand-in: the sign-in SDK's SlothPerformerFactory (makes the web screens' performers), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.internal.ui.sloth;

public class SlothPerformerFactory {
    public SlothPerformerFactory(Object first) {
    }
}
