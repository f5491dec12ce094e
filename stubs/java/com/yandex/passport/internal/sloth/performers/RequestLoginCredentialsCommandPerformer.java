// Stand-in: the sign-in SDK's RequestLoginCredentialsCommandPerformer (web command performer), not in the tree; constructed by the DI component, does nothing.
package com.yandex.passport.internal.sloth.performers;

public class RequestLoginCredentialsCommandPerformer {
    public RequestLoginCredentialsCommandPerformer(Object first, Object second) {
    }
}
