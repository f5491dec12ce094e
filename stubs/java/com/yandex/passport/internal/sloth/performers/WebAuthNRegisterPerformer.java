// Stand-in: the sign-in SDK's WebAuthNRegisterPerformer (web command performer), not in the tree; constructed by the DI component, does nothing.
package com.yandex.passport.internal.sloth.performers;

public class WebAuthNRegisterPerformer {
    public WebAuthNRegisterPerformer(Object first, Object second) {
    }
}
