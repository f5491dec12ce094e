package app.settings.compat;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Every access to listeners must hold synchronized(listeners), as logAndDispatch does.
 */
public abstract class LogHelper {
    public static final ArrayList listeners = new ArrayList();

    public static boolean isLoggable(int priority) {
        return SettingsUtils.isLoggable(priority);
    }

    public static void logAndDispatch(int priority, String tag, String message) {
        // The message reaches logcat before any listener code runs.
        Log.println(priority, tag, message);
        ArrayList list = listeners;
        synchronized (list) {
            Iterator iterator = list.iterator();
            if (iterator.hasNext()) {
                if (iterator.next() == null) {
                    throw null;
                }
                throw new ClassCastException();
            }
        }
    }
}
