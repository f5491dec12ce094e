// Stand-in: the sign-in SDK's FeatureFlagResolverHolder, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.flags;

public class FeatureFlagResolverHolder implements javax.inject.Provider<Object> {
    public static final FeatureFlagResolverHolder instance = new FeatureFlagResolverHolder();
    /** Builds nothing: the sign-in service is not here. */
    public Object get() {
        return null;
    }
}
