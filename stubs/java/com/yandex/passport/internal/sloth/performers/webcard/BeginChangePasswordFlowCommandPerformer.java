// Stand-in: the sign-in SDK's BeginChangePasswordFlowCommandPerformer (web card command performer), not in the tree; constructed by the DI component, does nothing.
package com.yandex.passport.internal.sloth.performers.webcard;

public class BeginChangePasswordFlowCommandPerformer {
    public BeginChangePasswordFlowCommandPerformer(Object first, Object second) {
    }
}
