// Stand-in: the sign-in SDK's AppProvider, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.di.module;

public class AppProvider implements javax.inject.Provider<Object> {
    public AppProvider(Object a0, Object a1, int a2) {
    }
    /** Builds nothing: the sign-in service is not here. */
    public Object get() {
        return null;
    }
}
