// Stand-in: the sign-in SDK's AccountTrackerFactory, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.ui.bouncer.roundabout.items;

public class AccountTrackerFactory implements javax.inject.Provider<Object> {
    public AccountTrackerFactory(Object a0, Object a1, int a2) {
    }
    /** Builds nothing: the sign-in service is not here. */
    public Object get() {
        return null;
    }
}
