package handlers;

import android.os.Handler;
import android.os.Looper;

/**
 * Default handlers: createHandler gives a handler on the main thread's looper (the dictionaries post
 * their callbacks, work and reload steps there).
 */
public final class Defaults {
    private Defaults() {
    }

    public static Handler createHandler() {
        return new Handler(Looper.getMainLooper());
    }

    /** The same, under the names the offline recognizer and the assistant actions use. */
    public static Handler mainHandler() {
        return createHandler();
    }

    public static Handler handler() {
        return createHandler();
    }
}
