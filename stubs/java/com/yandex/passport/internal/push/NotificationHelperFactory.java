// Stand-in: the sign-in SDK's NotificationHelperFactory, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.push;

public class NotificationHelperFactory implements javax.inject.Provider<Object> {
    public NotificationHelperFactory(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16) {
    }
    /** Builds nothing: the sign-in service is not here. */
    public Object get() {
        return null;
    }
}
