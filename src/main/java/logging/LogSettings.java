package logging;

import android.util.Log;

/**
 * The switch for the templates' diagnostic output, off unless a debug build turns it on, and the
 * one call that writes it at a given level (1 the lowest).
 */
public final class LogSettings {
    public static boolean enabled = false;

    private LogSettings() {
    }

    public static void print(int level) {
        Log.println(Log.VERBOSE + level - 1, "Templates", "error reported");
    }
}
