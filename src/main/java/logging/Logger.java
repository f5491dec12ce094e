package logging;

import android.util.Log;

/** A named log (Loggers.get) over android.util.Log; warning() is the process's general warning log. */
public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void info(String message) {
        Log.i(tag, message);
    }

    public void error(String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void warning(String message) {
        Log.w("Keyboard", message);
    }
}
