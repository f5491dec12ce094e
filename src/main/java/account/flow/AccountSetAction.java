/*
 * Applies a chosen account to a ProfileRepository. A null account cancels any refresh job and
 * resets the repository's state flow to EmptyRef; any other account goes to requestProfile. The
 * body runs to completion without suspending.
 */
package account.flow;

import app.function.Function2;
import suspending.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlin.Unit;

public final class AccountSetAction extends SuspendLambda implements Function2 {
    public final com.yandex.passport.api.PassportAccount account;
    public final ProfileRepository repository;

    public AccountSetAction(Continuation continuation, com.yandex.passport.api.PassportAccount account, ProfileRepository profileRepository) {
        super(2, continuation);
        this.account = account;
        this.repository = profileRepository;
    }

    @Override // continuations.SuspendLambda
    public final Continuation create(Continuation continuation, Object obj) {
        return new AccountSetAction(continuation, account, repository);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each call works on a fresh instance made by create, so this lambda object is never
        // reused between runs.
        AccountSetAction addAction = (AccountSetAction) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        addAction.invokeSuspend(unit);
        return unit;
    }

    @Override // continuations.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        com.yandex.passport.internal.util.r_2.W(obj);
        ProfileRepository profileRepository = repository;
        com.yandex.passport.api.PassportAccount profileAndToken = account;
        // The refresh job must be cancelled before the state is cleared, so a running refresh
        // cannot publish a profile after the reset.
        if (profileAndToken == null) {
            EmptyRef emptyRef = EmptyRef.INSTANCE;
            Job job = profileRepository.refreshJob;
            if (job != null) {
                job.cancel(null);
            }
            kotlinx.coroutines.flow.MutableStateFlow lazy = profileRepository.stateFlowCopy;
            // Throws NullPointerException if the repository has no state flow, before any value is
            // written.
            lazy.getClass();
            lazy.setValue(emptyRef);
        } else {
            profileRepository.requestProfile(profileAndToken);
        }
        return Unit.INSTANCE;
    }
}
