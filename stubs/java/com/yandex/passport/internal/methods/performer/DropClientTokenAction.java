// Stand-in: the sign-in SDK's DropClientTokenAction, not in the tree; it drops the client token of a DropTokenMethod (TokenPerformer's block); here it does nothing, as there is no sign-in service.
package com.yandex.passport.internal.methods.performer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DropClientTokenAction implements Function2<Object, Object, Object> {
    public DropClientTokenAction(Object performer, Object method, Object completion) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
