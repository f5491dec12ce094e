/*
 * Keeps the suspended state of PushService.resolveAccount. When resumed, it records the incoming
 * value and re-enters resolveAccount, passing itself as the continuation.
 */
package com.yandex.passport.internal.push;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountResolverContinuation extends ContinuationImpl {

    public final PushService service;
    public Object lastValue;
    public int stateFlags;

    public AccountResolverContinuation(PushService pushService, ContinuationImpl continuation) {
        super(continuation);
        this.service = pushService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastValue = obj;
        // Sets the sign bit so the re-entered method can tell a resumption from a first call.
        this.stateFlags |= Integer.MIN_VALUE;
        return PushService.resolveAccount(this.service, null, this);
    }
}
