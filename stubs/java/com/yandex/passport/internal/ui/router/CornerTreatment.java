// Stand-in: the sign-in SDK's login router (CornerTreatment), not in the tree; the members its continuation frames (RouterGContinuation, LoginRouterContinuation) call, answering no route.
package com.yandex.passport.internal.ui.router;

import kotlin.coroutines.Continuation;

public class CornerTreatment {
    public CornerTreatment() {
    }

    public Object resolveProperties(Object loginProperties, Object params, Continuation continuation) {
        return null;
    }

    public static Object resolveRequest(CornerTreatment router, Object loginProperties, Object params, Continuation continuation) {
        return null;
    }
}
