// Stand-in: the sign-in SDK's SaveLoginCredentialsCommandPerformer (web command performer), not in the tree; constructed by the DI component, does nothing.
package com.yandex.passport.internal.sloth.performers;

public class SaveLoginCredentialsCommandPerformer {
    public SaveLoginCredentialsCommandPerformer(Object first, Object second) {
    }
}
