// Stand-in: the sign-in SDK's SectionsViewController_Factory, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.di.module;

public class SectionsViewController_Factory implements javax.inject.Provider<Object> {
    public SectionsViewController_Factory(Object a0, Object a1, Object a2, int a3) {
    }
    /** Builds nothing: the sign-in service is not here. */
    public Object get() {
        return null;
    }
}
