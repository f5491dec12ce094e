// Stand-in: the sign-in SDK's CompositeMiddleware, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.ui.bouncer.model.middleware;

public class CompositeMiddleware {
    public CompositeMiddleware(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) {
    }
}
