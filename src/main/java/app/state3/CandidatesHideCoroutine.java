/*
 * Coroutine body that, each time it is invoked, makes the SubtypeManager held in the account sync
 * manager's state reload its enabled subtypes with a false flag. The LazyValue passed to invoke is
 * cast and then dropped by create, so only the fact that a value arrived matters, not what it
 * holds.
 */
package app.state3;

import com.android.inputmethod.latin.LatinIME;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import accounts.sync.AccountSyncManager;
import accounts.sync.SubtypeManager;
import app.keyboard4.LazyValue;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CandidatesHideCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LatinIME service;

    public CandidatesHideCoroutine(LatinIME appComponent, Continuation continuation) {
        super(2, continuation);
        this.service = appComponent;
    }

    @Override
    public final Continuation create(Object arg, Continuation continuation) {
        // The argument is not kept, because this body has no input that changes from one call to
        // the next.
        return new CandidatesHideCoroutine(this.service, continuation);
    }

    @Override // app.function.Function2
    public final Object invoke(Object arg, Object continuation) {
        return ((CandidatesHideCoroutine) create((LazyValue) arg, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // The manager's state field is later cast to SubtypeManager, and that cast throws if the
        // field holds any other kind of state.
        AccountSyncManager accountSyncManager = this.service.accountSyncManager;
        if (accountSyncManager == null) {
            accountSyncManager = null;
        }
        ((SubtypeManager) accountSyncManager.state).reloadEnabledSubtypes(false);
        return Unit.INSTANCE;
    }
}
