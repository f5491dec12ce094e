// Stand-in: the sign-in SDK's SlothUrlProvider, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.sloth.url;

public class SlothUrlProvider {
    public SlothUrlProvider(Object a0, Object a1) {
    }
}
