// Stand-in: the sign-in SDK's UserMenuModuleFactory, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.ui.sloth.menu;

public class UserMenuModuleFactory implements javax.inject.Provider<Object> {
    public UserMenuModuleFactory(Object a0, int a1) {
    }
    /** Builds nothing: the sign-in service is not here. */
    public Object get() {
        return null;
    }
}
