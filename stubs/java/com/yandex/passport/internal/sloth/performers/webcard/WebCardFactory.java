// Stand-in: the sign-in SDK's WebCardFactory, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.sloth.performers.webcard;

public class WebCardFactory implements javax.inject.Provider<Object> {
    public static final WebCardFactory INSTANCE = new WebCardFactory();
    /** Builds nothing: the sign-in service is not here. */
    public Object get() {
        return null;
    }
}
