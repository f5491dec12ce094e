// Stand-in: the sign-in SDK's StandaloneSlothModuleProvider, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.ui.sloth;

public class StandaloneSlothModuleProvider implements javax.inject.Provider<Object> {
    public StandaloneSlothModuleProvider(Object a0, int a1) {
    }
    /** Builds nothing: the sign-in service is not here. */
    public Object get() {
        return null;
    }
}
