// Stand-in: the sign-in SDK's PushBundleDelivery, not in the tree; it hands a received push bundle to the push service (PushPerformer's block); here it does nothing, as there is no sign-in service.
package com.yandex.passport.internal.methods.performer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PushBundleDelivery implements Function2<Object, Object, Object> {
    public PushBundleDelivery(Object performer, Object method, Object completion) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
