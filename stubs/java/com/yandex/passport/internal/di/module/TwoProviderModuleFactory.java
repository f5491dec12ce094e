// Stand-in: the sign-in SDK's TwoProviderModuleFactory, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.di.module;

public class TwoProviderModuleFactory implements javax.inject.Provider<Object> {
    public TwoProviderModuleFactory(Object a0, Object a1, Object a2, int a3) {
    }
    /** Builds nothing: the sign-in service is not here. */
    public Object get() {
        return null;
    }
}
