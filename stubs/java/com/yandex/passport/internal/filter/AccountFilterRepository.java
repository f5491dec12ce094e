// Stand-in: the sign-in SDK's AccountFilterRepository, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.filter;

public class AccountFilterRepository {
    public AccountFilterRepository(Object a0, Object a1, String a2, Object a3) {
    }
}
