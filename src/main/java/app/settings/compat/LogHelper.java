/*
 * Writes each message to the Android log and then hands it to every registered Listener.
 * isLoggable only defers to SettingsUtils.
 */
package app.settings.compat;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class LogHelper {
    public static final ArrayList listeners = new ArrayList();

    /** What listeners holds: each gets every message logAndDispatch writes. */
    public interface Listener {
        void log(int priority, String tag, String message);
    }

    public static boolean isLoggable(int priority) {
        return SettingsUtils.isLoggable(priority);
    }

    public static void logAndDispatch(int priority, String tag, String message) {
        Log.println(priority, tag, message);
        ArrayList list = listeners;
        // Iteration holds the list's lock. Code that changes listeners must lock the same list, or
        // this loop can fail. Listeners run on the caller's thread while the lock is held.
        synchronized (list) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                ((Listener) iterator.next()).log(priority, tag, message);
            }
        }
    }
}
