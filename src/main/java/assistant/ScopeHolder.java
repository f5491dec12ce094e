/*
 * A coroutine scope owned by the assistant registry and torn down through Destroyable2. Its
 * context is a new job plus the IO dispatcher. destroy cancels this scope, which cancels that job
 * and with it the coroutines launched on the holder.
 */
package assistant;

import app.lifecycle.Destroyable2;


import kotlin.coroutines.CoroutineContext;

import coroutines2.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CompletableJob;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;


public final class ScopeHolder implements Destroyable2, CoroutineScope {

    public final CoroutineScope scope;

    public ScopeHolder() {
        CompletableJob job = CoroutineLauncher.newJob();
        CoroutineDispatcher scheduler = Dispatchers.getDefault();
        // Coroutines launched here run on the IO dispatcher, and the job ties them together so
        // they can be cancelled as one.
        this.scope = CoroutineLauncher.createScope(kotlin.coroutines.CoroutineContext.DefaultImpls.plus(job, Dispatchers.getIO()));
    }

    @Override // app.lifecycle.Destroyable2
    public final void destroy() {
        CoroutineLauncher.cancel(this, null);
    }

    @Override // coroutines2.CoroutineScope
    public final CoroutineContext getCoroutineContext() {
        return this.scope.getCoroutineContext();
    }
}
