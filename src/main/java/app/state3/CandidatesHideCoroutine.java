package app.state3;

import kotlin.Unit;
import suspending.SuspendLambda;
import accounts.sync.AccountSyncManager;
import accounts.sync.SubtypeManager;
import app.keyboard4.LazyValue;
import kotlin.coroutines.Continuation;
import app.function.Function2;
import com.yandex.passport.internal.util.r_2;

/**
 * Whatever the lazy argument holds, each run reloads the enabled subtypes with false. The argument
 * is cast but never stored.
 */
public final class CandidatesHideCoroutine extends SuspendLambda implements Function2 {
    public final AppComponent service;

    public CandidatesHideCoroutine(AppComponent appComponent, Continuation continuation) {
        super(2, continuation);
        this.service = appComponent;
    }

    @Override
    public final Continuation create(Continuation continuation, Object arg) {
        return new CandidatesHideCoroutine(this.service, continuation);
    }

    @Override // app.function.Function2
    public final Object invoke(Object arg, Object continuation) {
        return ((CandidatesHideCoroutine) create((Continuation) continuation, (LazyValue) arg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        r_2.W(result);
        // The manager's state must be a SubtypeManager. Any other type fails the cast with
        // ClassCastException.
        AccountSyncManager accountSyncManager = this.service.accountSyncManager;
        if (accountSyncManager == null) {
            accountSyncManager = null;
        }
        ((SubtypeManager) accountSyncManager.state).reloadEnabledSubtypes(false);
        return Unit.INSTANCE;
    }
}
