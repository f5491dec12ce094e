// Stand-in: the sign-in SDK's SlothDispatcherHolder (holds the web screens' dispatchers), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.internal.ui.sloth;

public class SlothDispatcherHolder {
    public SlothDispatcherHolder(Object first) {
    }
}
