// Stand-in: the sign-in SDK's ModuleDependencyProvider, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.di.module;

public class ModuleDependencyProvider implements javax.inject.Provider<Object> {
    public ModuleDependencyProvider(Object a0, Object a1, Object a2, int a3) {
    }
    /** Builds nothing: the sign-in service is not here. */
    public Object get() {
        return null;
    }
}
