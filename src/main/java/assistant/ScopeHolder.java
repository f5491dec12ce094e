package assistant;

import app.lifecycle.Destroyable2;

import app.util2.AndroidUtils;

import kotlin.coroutines.CoroutineContext;

import coroutines2.CoroutineDispatchers;
import coroutines2.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import coroutines2.JobHandle;

import dispatchers.SchedulerDispatcher;
import dispatchers.WorkerDispatcher;

import scopes.ScopeHandle;

/**
 * Coroutine scope owned by the registry; destroy() cancels it, and getCoroutineContext exposes the
 * context built once in the constructor.
 */
public final class ScopeHolder implements Destroyable2, CoroutineScope {

    public final ScopeHandle scope;

    public ScopeHolder() {
        // Each holder gets its own job, so cancelling one scope does not cancel another.
        JobHandle job = CoroutineLauncher.newJob();
        SchedulerDispatcher scheduler = CoroutineDispatchers.scheduler;
        this.scope = CoroutineLauncher.createScope(AndroidUtils.combineContexts(job, WorkerDispatcher.instance));
    }

    @Override // app.lifecycle.Destroyable2
    public final void destroy() {
        // Cancels with no cause given.
        CoroutineLauncher.cancel(this, null);
    }

    @Override // coroutines2.CoroutineScope
    public final CoroutineContext getCoroutineContext() {
        return this.scope.context;
    }
}
