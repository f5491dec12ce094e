// Stand-in: the sign-in SDK's SevenDependencyFactory, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.analytics;

public class SevenDependencyFactory implements javax.inject.Provider<Object> {
    public SevenDependencyFactory(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, int a7) {
    }
    /** Builds nothing: the sign-in service is not here. */
    public Object get() {
        return null;
    }
}
