/*
 * Wraps a Runnable. For code 0 it resets the running thread's Android priority to 0 before running
 * the task; any other code runs the task unchanged.
 */
package app.executor;

public final class PriorityRunnable implements Runnable {
    public final Runnable runnable;
    public final int priority;

    public PriorityRunnable(Runnable runnable, int priority) {
        this.priority = priority;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        switch (this.priority) {
            case 0:
                android.os.Process.setThreadPriority(0);
                this.runnable.run();
                return;
            default:
                this.runnable.run();
                return;
        }
    }

    @Override
    public String toString() {
        // Only code 1 shows the wrapped task's text; code 0 and any other code use the default
        // Object text.
        switch (this.priority) {
            case 1:
                return this.runnable.toString();
            default:
                return super.toString();
        }
    }
}
