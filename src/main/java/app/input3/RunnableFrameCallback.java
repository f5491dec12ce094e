package app.input3;

import android.view.Choreographer;

/**
 * Adapts a Runnable to a Choreographer frame callback; the frame time is discarded and the
 * runnable simply runs.
 */
public final class RunnableFrameCallback implements Choreographer.FrameCallback {
    public final Runnable runnable;

    public RunnableFrameCallback(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override // android.view.Choreographer.FrameCallback
    public final void doFrame(long frameTimeNanos) {
        this.runnable.run();
    }
}
