// Stand-in: the sign-in SDK's PushProviderSupportedPlatformsPerformer, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.methods.performer;

public class PushProviderSupportedPlatformsPerformer {
    public PushProviderSupportedPlatformsPerformer(Object a0) {
    }
}
