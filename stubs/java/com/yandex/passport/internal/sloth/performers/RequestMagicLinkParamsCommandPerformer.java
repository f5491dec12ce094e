// Stand-in: the sign-in SDK's RequestMagicLinkParamsCommandPerformer (web command performer), not in the tree; constructed by the DI component, does nothing.
package com.yandex.passport.internal.sloth.performers;

public class RequestMagicLinkParamsCommandPerformer {
    public RequestMagicLinkParamsCommandPerformer(Object first, Object second) {
    }
}
