// Stand-in: the sign-in SDK's SlothNetworkStatus (the sign-in web screen's network status), not in the tree; constructed by the DI component, does nothing.
package com.yandex.passport.internal.sloth;

public class SlothNetworkStatus {
    public SlothNetworkStatus(Object first, Object second) {
    }
}
