// Stand-in: the sign-in SDK's FiveProviderUseCaseFactory, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.ui.challenge.delete;

public class FiveProviderUseCaseFactory implements javax.inject.Provider<Object> {
    public FiveProviderUseCaseFactory(Object a0, Object a1, Object a2, Object a3, Object a4, int a5) {
    }
    /** Builds nothing: the sign-in service is not here. */
    public Object get() {
        return null;
    }
}
