/*
 * Coordinates cancellation with a thread that blocks on a coroutine through one atomic int state:
 * 0 running, 1 disposed, 2 interrupting, 3 interrupted. onCancel interrupts the captured thread
 * only while the state is still running. dispose, run when the blocking ends, either marks the
 * object disposed and releases the handle, or, if an interrupt was delivered, clears the thread's
 * interrupt flag so it does not carry past the blocking call.
 */
package coroutines2;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class BlockingCoroutine extends CancelHandler {

    public ResourceHandle handle;

    /**
     * Captured at construction, so the object must be created on the thread that will block.
     */
    public final java.lang.Thread blockedThread = java.lang.Thread.currentThread();

    @Override
    public final boolean runsOnCancelling() {
        return true;
    }

    @Override
    public final void onCancel(java.lang.Throwable cause) {

        do {

            int state = stateUpdater.get(this);

            switch (state) {

                case 0:
                {
                    if (stateUpdater.compareAndSet(this, 0, 2)) {
                        blockedThread.interrupt();
                        // Publishing 3 only after the interrupt tells dispose that the flag needs
                        // clearing; while the state is 2, dispose keeps spinning.
                        stateUpdater.set(this, 3);
                    } else {
                        continue;
                    }
                }
                case 2:
                {
                    return;
                }
                case 1:
                case 3:
                {
                    return;
                }
                default:
                {
                    throwIllegalState(state);
                }
            }

        } while (true);
    }

    public final void dispose() {

        do {

            int state = stateUpdater.get(this);

            switch (state) {

                case 0:
                {
                    // A lost CAS falls through to case 2 and loops to reread the state.
                    if (stateUpdater.compareAndSet(this, 0, 1)) {
                        ResourceHandle handle = this.handle;
                        if (handle != null) {
                            handle.release();
                        }
                        return;
                    }
                }
                case 2:
                {
                    continue;
                }
                case 3:
                {
                    // Clears the interrupt that onCancel delivered to this thread.
                    java.lang.Thread.interrupted();
                    return;
                }
                default:
                {
                    throwIllegalState(state);
                }
            }

        } while (true);
    }

    public static void throwIllegalState(int state) {
        throw new java.lang.IllegalStateException(("Illegal state " + state).toString());
    }

    public static final AtomicIntegerFieldUpdater stateUpdater = AtomicIntegerFieldUpdater.newUpdater(BlockingCoroutine.class, "_state$volatile");
    // 0: running, 1: disposed, 2: interrupting, 3: interrupted
    private volatile int _state$volatile;

}
