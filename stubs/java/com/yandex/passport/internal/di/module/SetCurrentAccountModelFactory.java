// Stand-in: the sign-in SDK's SetCurrentAccountModelFactory, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.di.module;

public class SetCurrentAccountModelFactory implements javax.inject.Provider<Object> {
    public SetCurrentAccountModelFactory(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
    }
    /** Builds nothing: the sign-in service is not here. */
    public Object get() {
        return null;
    }
}
