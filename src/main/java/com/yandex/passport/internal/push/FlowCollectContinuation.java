/*
 * Keeps the suspended state of AccountManager2.run, holding the flow and the collector between
 * suspensions. When resumed, it re-enters run with itself as the continuation.
 */
package com.yandex.passport.internal.push;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import text.layout2.AccountManager2;

public final class FlowCollectContinuation extends ContinuationImpl {

    public final AccountManager2 flow;
    public Object lastValue;
    public int stateFlags;
    public AccountManager2 collector;

    public FlowCollectContinuation(AccountManager2 accountManager2, ContinuationImpl continuation) {
        super(continuation);
        this.flow = accountManager2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastValue = obj;
        // Marks a resumption by setting the sign bit, so run continues instead of restarting.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.flow.run(this);
    }
}
