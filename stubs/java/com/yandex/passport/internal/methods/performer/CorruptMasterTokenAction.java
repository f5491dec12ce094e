// Stand-in: the sign-in SDK's CorruptMasterTokenAction, not in the tree; it corrupts an account's master token for tests (AccountsPerformer's block); here it does nothing, as there is no sign-in service.
package com.yandex.passport.internal.methods.performer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CorruptMasterTokenAction implements Function2<Object, Object, Object> {
    public CorruptMasterTokenAction(Object performer, Object method, Object completion) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
