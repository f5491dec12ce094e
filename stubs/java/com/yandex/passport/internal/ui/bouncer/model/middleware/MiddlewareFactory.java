// Stand-in: the sign-in SDK's MiddlewareFactory, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.ui.bouncer.model.middleware;

public class MiddlewareFactory implements javax.inject.Provider<Object> {
    public MiddlewareFactory(Object a0, int a1) {
    }
    /** Builds nothing: the sign-in service is not here. */
    public Object get() {
        return null;
    }
}
