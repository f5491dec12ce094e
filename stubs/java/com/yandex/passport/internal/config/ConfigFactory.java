// Stand-in: the sign-in SDK's ConfigFactory, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.config;

public class ConfigFactory implements javax.inject.Provider<Object> {
    public ConfigFactory(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, int a9) {
    }
    /** Builds nothing: the sign-in service is not here. */
    public Object get() {
        return null;
    }
}
