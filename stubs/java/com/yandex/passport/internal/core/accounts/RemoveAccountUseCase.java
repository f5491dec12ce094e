// Stand-in: the sign-in SDK's RemoveAccountUseCase, not in the tree; constructed by the DI component, answers no account / failure.
package com.yandex.passport.internal.core.accounts;

public class RemoveAccountUseCase {
    public RemoveAccountUseCase(Object a0, Object a1, Object a2, Object a3) {
    }
}
