package input;

import java.io.Flushable;

/**
 * The app-shipping report session that TaskRunnable's last kind closes: its callback is dropped
 * first, so nothing is told once the session ends, and then its reporter writes out what it still
 * holds.
 */
public class Appship {
    /** Told about the session's results while the session is open; null once it is closed. */
    public Runnable callback;
    /** Holds the session's report lines until flush writes them out. */
    public Flushable reporter;

    public Appship(Flushable reporter) {
        this.reporter = reporter;
    }

    public void setCallback(Runnable callback) {
        this.callback = callback;
    }
}
