// Stand-in: the sign-in SDK's MiddlewareSingletons, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.ui.bouncer.model.middleware;

public class MiddlewareSingletons implements javax.inject.Provider<Object> {
    public static final MiddlewareSingletons RESTART = new MiddlewareSingletons();
    public static final MiddlewareSingletons CHALLENGE_FINISH = new MiddlewareSingletons();
    public static final MiddlewareSingletons CHECK_CONNECTION = new MiddlewareSingletons();
    /** Builds nothing: the sign-in service is not here. */
    public Object get() {
        return null;
    }
}
