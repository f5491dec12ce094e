// Stand-in: the sign-in SDK's ObjectSpec (the bouncer's sign-in reporting step), not in the tree; constructor only (nothing calls a member of it here).
package com.yandex.passport.internal.ui.bouncer.model.middleware;

public class ObjectSpec {
    public ObjectSpec(Object first) {
    }
}
