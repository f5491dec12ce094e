package tasks;

/** An action that may run now or be posted to the main thread to run later (GuardedCallback.runOrPost). */
public interface DeferredAction extends Runnable {
}
