// Stand-in: the sign-in SDK's SevenProviderModuleFactory, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.di.module;

public class SevenProviderModuleFactory implements javax.inject.Provider<Object> {
    public SevenProviderModuleFactory(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, int a8) {
    }
    /** Builds nothing: the sign-in service is not here. */
    public Object get() {
        return null;
    }
}
