// Stand-in: the sign-in SDK's WebAuthNAuthPerformer (web command performer), not in the tree; constructed by the DI component, does nothing.
package com.yandex.passport.internal.sloth.performers;

public class WebAuthNAuthPerformer {
    public WebAuthNAuthPerformer(Object first, Object second) {
    }
}
