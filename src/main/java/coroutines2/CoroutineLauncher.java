package coroutines2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Starting coroutines and making scopes. In launch, bit 1 of mask leaves the context out (the
 * empty context is used); the start is always the default one.
 */
public final class CoroutineLauncher {
    private CoroutineLauncher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }

    /**
     * The same with the start given as well (the quick settings' switches: 0 and the mask's bit 2 both give
     * CoroutineStart.DEFAULT).
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start, Object block, int mask) {
        return launch(scope, context, (Function2) block, mask & 1);
    }

    /**
     * The same for a block that Kotlin types as a suspend function (a class implementing
     * `suspend (CoroutineScope) -> Unit`): compiled, it is the same two-argument function.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        return launch(scope, context, (Function2) block, mask);
    }

    /**
     * The same where the caller has a scope or, lacking one, a bare context (a click listener's
     * "the activity's lifecycle scope, else the empty context"): a context becomes a scope of its
     * own (CoroutineScope(context)), so the block then runs outside any lifecycle.
     */
    public static Job launch(Object scopeOrContext, CoroutineContext context, Object block, int mask) {
        CoroutineScope scope = scopeOrContext instanceof CoroutineScope
                ? (CoroutineScope) scopeOrContext
                : CoroutineScopeKt.CoroutineScope((CoroutineContext) scopeOrContext);
        return launch(scope, context, (Function2) block, mask);
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope createScope(CoroutineScope scope, CoroutineContext context) {
        return CoroutineScopeKt.plus(scope, context);
    }

    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope plus(CoroutineScope scope, CoroutineContext context) {
        return CoroutineScopeKt.plus(scope, context);
    }

    public static CoroutineScope plusContext(CoroutineScope scope, CoroutineContext context) {
        return CoroutineScopeKt.plus(scope, context);
    }

    /** scope with context added (the stores' name: AiAssistantTutorialStore, TranslatorLanguagesRepository). */
    public static CoroutineScope combine(CoroutineScope scope, CoroutineContext context) {
        return CoroutineScopeKt.plus(scope, context);
    }

    public static CoroutineScope childScope(CoroutineScope scope, CoroutineContext context) {
        return CoroutineScopeKt.plus(scope, context);
    }

    public static CompletableJob newJob() {
        return JobKt.Job(null);
    }

    public static CompletableJob newContext() {
        return SupervisorKt.SupervisorJob(null);
    }

    public static void cancel(CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    /**
     * The first value of a shared state, worked out on this thread before the state is shared (the
     * services panel's and the settings screens' stateIn initial values): the block runs to its end
     * in context and its result is returned.
     */
    public static Object launch(CoroutineContext context, Object block) {
        try {
            return BuildersKt.runBlocking(context, (Function2) block);
        } catch (InterruptedException e) {
            // Callers are constructors that can't throw it: the interrupt is kept for the thread.
            Thread.currentThread().interrupt();
            throw new java.util.concurrent.CancellationException("interrupted while computing the initial value");
        }
    }

    /** As {@link #launch}: the callers (settings stores' and holders' initial values, the config's etag) declare no interrupt. */
    public static Object runBlocking(CoroutineContext context, Function2 block) {
        return launch(context, block);
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** The dispatcher as a plain Executor (its tasks run on the dispatcher's threads). */
    public static java.util.concurrent.Executor toExecutor(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        return kotlinx.coroutines.ExecutorsKt.asExecutor(dispatcher);
    }

    /** launch under the name the startup code calls it by: the block on the scope, with the context and default-argument mask as launch takes them. */
    public static Job launchDefault(CoroutineScope scope, CoroutineContext context, Object block, int mask) {
        return launch(scope, context, block, mask);
    }

    /** The Delay of a context: its dispatcher when that implements Delay, else the default one (kotlinx's context.delay). */
    public static kotlinx.coroutines.Delay delayOf(CoroutineContext context) {
        return kotlinx.coroutines.DelayKt.getDelay(context);
    }

    /** Runs handler once job completes (Job.invokeOnCompletion, as kotlinx's disposeOnCompletion does). */
    @SuppressWarnings("unchecked")
    public static kotlinx.coroutines.DisposableHandle disposeOnCompletion(Job job, kotlin.jvm.functions.Function1 handler) {
        return job.invokeOnCompletion(handler);
    }

    /** The job-state marker "completing, waiting for children" (kotlinx's JobSupport symbol, compared by identity). */
    public static final Object COMPLETING_WAITING_CHILDREN = kotlinx.coroutines.JobSupportKt.COMPLETING_WAITING_CHILDREN;

    /** A job state with its incomplete-state box taken off (kotlinx's unboxState). */
    public static Object unboxState(Object state) {
        return kotlinx.coroutines.JobSupportKt.unboxState(state);
    }
}
