/*
 * Keeps the working state of Environment2.syncSubscriptions while it is suspended. The account
 * list, uid set, iterators and current account stay in these fields, so the sync can resume where
 * it paused instead of starting over.
 */
package com.yandex.passport.internal.push;

import com.yandex.passport.api.PushPlatform;
import com.yandex.passport.internal.account.MasterAccount;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class AccountSyncContinuation extends ContinuationImpl {

    public final Environment2 outer;
    public Object input;
    public int continuationFlags;
    public Environment2 service;
    public boolean isActive;
    public boolean isRemoved;
    public List accountList;
    public MasterAccount account;
    public Set uidSet;
    public PushPlatform selectedAccount;
    public Object second;
    public Object third;
    public Iterator accountIterator;
    public Iterator selectedIterator;
    public Object first;

    public AccountSyncContinuation(Environment2 environment2, ContinuationImpl continuation) {
        super(continuation);
        this.outer = environment2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Sets the sign bit so syncSubscriptions can tell that it is being resumed and not freshly
        // called.
        this.continuationFlags |= Integer.MIN_VALUE;
        // Only this continuation carries state into the re-entry. The other two arguments are
        // null.
        return this.outer.syncSubscriptions(this, null, null);
    }
}
