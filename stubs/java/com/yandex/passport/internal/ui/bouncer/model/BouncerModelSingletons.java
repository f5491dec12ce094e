// Stand-in: the sign-in SDK's BouncerModelSingletons, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.ui.bouncer.model;

public class BouncerModelSingletons implements javax.inject.Provider<Object> {
    public static final BouncerModelSingletons REDUCER = new BouncerModelSingletons();
    public static final BouncerModelSingletons ADDITIONAL_INFO_SAVER = new BouncerModelSingletons();
    /** Builds nothing: the sign-in service is not here. */
    public Object get() {
        return null;
    }
}
