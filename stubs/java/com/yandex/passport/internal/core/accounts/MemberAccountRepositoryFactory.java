// Stand-in: the sign-in SDK's MemberAccountRepositoryFactory, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.core.accounts;

public class MemberAccountRepositoryFactory implements javax.inject.Provider<Object> {
    public static final MemberAccountRepositoryFactory INSTANCE = new MemberAccountRepositoryFactory();
    /** Builds nothing: the sign-in service is not here. */
    public Object get() {
        return null;
    }
}
