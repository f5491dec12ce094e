/*
 * Disposing removes any still-pending posts of task from the owner's handler, so a scheduled run
 * that has not started yet will not happen.
 */
package mainthread;

import coroutines2.Disposable;

public final class RemoveCallbackDisposable implements Disposable {
    public final IntervalPayload owner;
    public final Runnable task;

    public RemoveCallbackDisposable(IntervalPayload owner, Runnable task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void dispose() {
        this.owner.handler.removeCallbacks(this.task);
    }
}
