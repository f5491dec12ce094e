// Stand-in: the sign-in SDK's SlothUrlCheckerImpl (the sign-in web screen's url checker), not in the tree; constructed by the DI component, does nothing.
package com.yandex.passport.internal.sloth;

public class SlothUrlCheckerImpl {
    public SlothUrlCheckerImpl(Object first, Object second) {
    }
}
