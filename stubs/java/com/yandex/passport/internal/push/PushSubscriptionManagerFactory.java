// Stand-in: the sign-in SDK's PushSubscriptionManagerFactory, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.push;

public class PushSubscriptionManagerFactory implements javax.inject.Provider<Object> {
    public PushSubscriptionManagerFactory(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, int a12) {
    }
    /** Builds nothing: the sign-in service is not here. */
    public Object get() {
        return null;
    }
}
