// Stand-in: the sign-in SDK's SlothBaseUrlProviderImpl, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.sloth;

public class SlothBaseUrlProviderImpl {
    public SlothBaseUrlProviderImpl(com.yandex.passport.internal.network.NetworkConfig a0) {
    }
}
