package app.lifecycle;

import android.os.Handler;
import android.os.Looper;

/**
 * App-wide defaults. Reading value only makes sure this class is set up before the reader goes on;
 * newHandler gives a fresh handler on the main thread, for results that must reach views.
 */
public final class Defaults {
    public static int value;

    public static Handler newHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
