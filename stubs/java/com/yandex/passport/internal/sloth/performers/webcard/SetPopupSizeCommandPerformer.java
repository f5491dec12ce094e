// Stand-in: the sign-in SDK's SetPopupSizeCommandPerformer (web card command performer), not in the tree; constructed by the DI component, does nothing.
package com.yandex.passport.internal.sloth.performers.webcard;

public class SetPopupSizeCommandPerformer {
    public SetPopupSizeCommandPerformer(Object first, Object second) {
    }
}
