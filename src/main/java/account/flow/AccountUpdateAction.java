/*
 * Starts a profile load in the background for a ProfileRepository. The suspend body does not wait
 * for the load. It launches an AccountLoadLambda on the repository's scope and dispatcher and
 * returns Unit.
 */
package account.flow;

import app.function.Function2;
import suspending.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineDispatcher;
import coroutines2.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class AccountUpdateAction extends SuspendLambda implements Function2 {
    public final ProfileRepository repository;

    public AccountUpdateAction(ProfileRepository profileRepository, Continuation continuation) {
        super(2, continuation);
        this.repository = profileRepository;
    }

    @Override // continuations.SuspendLambda
    public final Continuation create(Continuation continuation, Object obj) {
        return new AccountUpdateAction(repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        AccountUpdateAction addAction = (AccountUpdateAction) create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        addAction.invokeSuspend(unit);
        return unit;
    }

    @Override // continuations.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        com.yandex.passport.internal.util.r_2.W(obj);
        ProfileRepository profileRepository = repository;
        // Fails with NullPointerException right away if the repository is null, before the loader
        // is built.
        profileRepository.getClass();
        AccountLoadLambda loader = new AccountLoadLambda(profileRepository, null);
        CoroutineDispatcher dispatcher = profileRepository.dispatcher;
        // The launched job is not kept, so this action cannot later cancel or await the load.
        CoroutineLauncher.launch(profileRepository.scope, dispatcher, loader, 2);
        return Unit.INSTANCE;
    }
}
