// Stand-in: the sign-in SDK's UserMenuFactory, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.sloth.performers.usermenu;

public class UserMenuFactory implements javax.inject.Provider<Object> {
    public static final UserMenuFactory INSTANCE = new UserMenuFactory();
    /** Builds nothing: the sign-in service is not here. */
    public Object get() {
        return null;
    }
}
