package runner;

/** Holds one runnable until it is run: {@link #pending} is cleared after it has run. */
public class PendingRunnable {
    public Runnable pending;

    public PendingRunnable(Runnable pending) {
        this.pending = pending;
    }
}
