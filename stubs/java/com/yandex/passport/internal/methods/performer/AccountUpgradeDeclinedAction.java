// Stand-in: the sign-in SDK's AccountUpgradeDeclinedAction, not in the tree; it records that an account's upgrade was declined (UpgradePerformer's block); here it does nothing, as there is no sign-in service.
package com.yandex.passport.internal.methods.performer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountUpgradeDeclinedAction implements Function2<Object, Object, Object> {
    public AccountUpgradeDeclinedAction(Object performer, Object method, Object completion) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
