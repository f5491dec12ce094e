/*
 * Holds the state that ReporterRepository.checkAccounts uses when its suspended run resumes. When
 * resumed, invokeSuspend stores the incoming result, marks state and calls checkAccounts again
 * with this same object, so the account, row, iterator and list fields are shared with that
 * method.
 */
package com.yandex.passport.internal.report.reporters;

import com.yandex.passport.internal.AccountRow;
import com.yandex.passport.internal.ModernAccount;
import com.yandex.passport.internal.SsoAccount;

import java.util.Iterator;
import java.util.List;

public final class ReporterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SsoAccount account;
    public AccountRow accountRow;
    public Iterator iterator;
    public List items;
    public ModernAccount modernAccount;
    public ReporterRepository reporter;
    public final ReporterRepository this$0;
    public Object result;
    public int state;

    public ReporterContinuation(ReporterRepository reporterRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        // Back-reference used to call checkAccounts on the owning repository.
        this.this$0 = reporterRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state before calling back, so checkAccounts sees a marked state and
        // not the one it stored.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.checkAccounts(this);
    }
}
