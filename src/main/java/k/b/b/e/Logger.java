package k.b.b.e;

import android.util.Log;

/** Debug log of the native bridge. */
public final class Logger {
    private Logger() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
