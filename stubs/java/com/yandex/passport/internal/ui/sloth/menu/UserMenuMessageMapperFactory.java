// Stand-in: the sign-in SDK's UserMenuMessageMapperFactory, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.ui.sloth.menu;

public class UserMenuMessageMapperFactory implements javax.inject.Provider<Object> {
    public static final UserMenuMessageMapperFactory INSTANCE = new UserMenuMessageMapperFactory();
    /** Builds nothing: the sign-in service is not here. */
    public Object get() {
        return null;
    }
}
