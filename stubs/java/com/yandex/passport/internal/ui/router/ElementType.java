// Stand-in: the sign-in SDK's router route source (ElementType), not in the tree; the member its continuation frame (RouterFContinuation) calls, answering no route.
package com.yandex.passport.internal.ui.router;

import kotlin.coroutines.Continuation;

public class ElementType {
    public ElementType() {
    }

    public Object awaitRoute(Object params, Continuation continuation) {
        return null;
    }
}
