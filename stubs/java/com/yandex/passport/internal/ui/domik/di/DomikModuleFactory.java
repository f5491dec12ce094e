// Stand-in: the sign-in SDK's DomikModuleFactory, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.ui.domik.di;

public class DomikModuleFactory implements javax.inject.Provider<Object> {
    public DomikModuleFactory(Object a0, int a1) {
    }
    /** Builds nothing: the sign-in service is not here. */
    public Object get() {
        return null;
    }
}
