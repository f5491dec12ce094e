/*
 * Runs each submitted task on a later Choreographer frame instead of at once.
 */
package app.input3;

import android.view.Choreographer;

import java.util.concurrent.Executor;

public final class ChoreographerExecutor implements Executor {
    public final Choreographer choreographer;

    public ChoreographerExecutor(Choreographer choreographer) {
        this.choreographer = choreographer;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        Choreographer choreographer = this.choreographer;
        choreographer.postFrameCallback(new RunnableFrameCallback(runnable));
    }
}
