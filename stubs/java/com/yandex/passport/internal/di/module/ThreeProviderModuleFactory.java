// Stand-in: the sign-in SDK's ThreeProviderModuleFactory, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.di.module;

public class ThreeProviderModuleFactory implements javax.inject.Provider<Object> {
    public ThreeProviderModuleFactory(Object a0, Object a1, Object a2, Object a3, int a4) {
    }
    /** Builds nothing: the sign-in service is not here. */
    public Object get() {
        return null;
    }
}
