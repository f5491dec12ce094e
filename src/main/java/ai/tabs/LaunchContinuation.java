/*
 * Starts the autocorrect request inside a given coroutine scope. create stores the scope in value.
 * invokeSuspend launches RequestAutocorrectCoroutine there with the view model and tag, and keeps
 * the returned job in the view model's pendingJob.
 */
package ai.tabs;

import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;
import kotlin.Unit;
import coroutines2.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import app.function.Function2;

public final class LaunchContinuation extends SuspendLambda implements Function2 {
    public final String tag;
    public final SuggestViewModel state;
    public Object value;

    public LaunchContinuation(Continuation continuation, SuggestViewModel suggestViewModel, String str) {
        super(2, continuation);
        this.state = suggestViewModel;
        this.tag = str;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        LaunchContinuation launchContinuation = new LaunchContinuation(continuation, this.state, this.tag);
        // Holds the CoroutineScope passed to invoke; invokeSuspend casts it back.
        launchContinuation.value = obj;
        return launchContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LaunchContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.yandex.passport.internal.util.r_2.W(obj);
        // Overwrites pendingJob on each run, so the field holds only the latest launched job.
        this.state.pendingJob = CoroutineLauncher.launch((CoroutineScope) this.value, null, new RequestAutocorrectCoroutine(null, this.state, this.tag), 3);
        return Unit.INSTANCE;
    }
}
