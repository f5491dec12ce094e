package app.launch;

/**
 * One piece of background work that a runner starts and may cancel: start() reports once, through
 * the callback, whether the work succeeded.
 */
public interface Launchable {
    void cancel();

    void start(ResultCallback resultCallback);
}
