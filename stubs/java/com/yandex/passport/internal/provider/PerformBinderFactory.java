// Stand-in: the sign-in SDK's PerformBinderFactory, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.provider;

public class PerformBinderFactory implements javax.inject.Provider<Object> {
    public PerformBinderFactory(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, int a13) {
    }
    /** Builds nothing: the sign-in service is not here. */
    public Object get() {
        return null;
    }
}
