/*
 * Keeps the suspended state of Environment2.refreshSubscriptions: the current account, the
 * accounts map and its iterator, and a tag. When resumed, it re-enters that method with itself as
 * the continuation.
 */
package com.yandex.passport.internal.push;

import com.yandex.passport.internal.account.MasterAccount;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.Map;

public final class AccountsPushContinuation extends ContinuationImpl {

    public final Environment2 outer;
    public Object input;
    public int continuationFlags;
    public Environment2 service;
    public boolean removed;
    public MasterAccount masterAccount;
    public String tag;
    public Object lastValue;
    public Iterator accountsIterator;
    public Map accountsMap;
    public int stateFlags;

    public AccountsPushContinuation(Environment2 environment2, ContinuationImpl continuation) {
        super(continuation);
        this.outer = environment2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Sets the sign bit to mark a resumption, so the loop is not restarted from scratch.
        this.continuationFlags |= Integer.MIN_VALUE;
        // Passes false on every resume, whatever value the first call passed.
        return this.outer.refreshSubscriptions(false, this);
    }
}
