package logging;

import android.util.Log;

/** Debug logging with printf-style messages. */
public final class FlowHelpers {
    private static final String TAG = "Keyboard";

    private FlowHelpers() {
    }

    public static void v(String format, Object... args) {
        Log.v(TAG, args.length == 0 ? format : String.format(format, args));
    }

    public static void warn(String format, Object... args) {
        Log.w(TAG, args.length == 0 ? format : String.format(format, args));
    }
}
