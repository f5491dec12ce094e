/*
 * Keeps the suspended local values of AccountsListMiddleware.buildAccountsList so it can pause and
 * resume. The fields hold the account list, an iterator over it, the current master account and
 * other saved values, while label records the step reached.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import com.yandex.passport.internal.account.MasterAccount;
import com.yandex.passport.internal.ui.bouncer.model.LoadAccountsEvent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.List;

public final class BouncerStateContinuation extends ContinuationImpl {
    public AccountsListMiddleware actorOne;
    public Iterator accountIterator;
    public List accountList;
    public MasterAccount masterAccount;
    public final AccountsListMiddleware source;
    public int label;
    public LoadAccountsEvent routeState;
    public Object stateFirst;
    public Object stateSecond;
    public Object input;
    public Object itemOne;
    public Object itemTwo;

    public BouncerStateContinuation(AccountsListMiddleware accountsListMiddleware, ContinuationImpl continuation) {
        super(continuation);
        this.source = accountsListMiddleware;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Setting the sign bit lets buildAccountsList tell a resumption with this frame from a
        // fresh call, while the low bits still hold the step index.
        this.label |= Integer.MIN_VALUE;
        return this.source.buildAccountsList(null, this);
    }
}
