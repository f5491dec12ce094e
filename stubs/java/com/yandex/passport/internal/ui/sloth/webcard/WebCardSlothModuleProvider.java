// Stand-in: the sign-in SDK's WebCardSlothModuleProvider, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.ui.sloth.webcard;

public class WebCardSlothModuleProvider implements javax.inject.Provider<Object> {
    public WebCardSlothModuleProvider(Object a0, int a1) {
    }
    /** Builds nothing: the sign-in service is not here. */
    public Object get() {
        return null;
    }
}
