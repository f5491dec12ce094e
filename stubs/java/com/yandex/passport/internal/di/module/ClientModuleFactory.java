// Stand-in: the sign-in SDK's ClientModuleFactory, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.di.module;

public class ClientModuleFactory implements javax.inject.Provider<Object> {
    public ClientModuleFactory(Object a0, Object a1, Object a2, int a3) {
    }
    /** Builds nothing: the sign-in service is not here. */
    public Object get() {
        return null;
    }
}
