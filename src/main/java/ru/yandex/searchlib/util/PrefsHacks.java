/*
 * Works on a preferences store's backing file directly. It builds the path of an XML file in the
 * shared_prefs folder next to the app's files directory and deletes it, and install warms a
 * preferences object on the single low-priority background thread.
 */
package ru.yandex.searchlib.util;

import android.content.Context;

import java.io.File;
import java.io.IOException;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.notification.NotificationPreferences;

public final class PrefsHacks {
    private static File getSharedPrefsFile(final Context context, final String prefsName) {
        try {
            // The path goes one level up from the files directory, so the name settings gives
            // files/../shared_prefs/settings.xml; any failure getting the files directory is
            // logged and yields null.
            return new File(context.getFilesDir(), "../shared_prefs/" + prefsName + ".xml");
        } catch (Throwable e) {
            SearchLibInternalCommon.logNonFatal(e);
            return null;
        }
    }

    public static void deleteSharedPrefs(final Context context, final String prefsName) {
        File prefsFile = getSharedPrefsFile(context, prefsName);
        if (prefsFile != null && prefsFile.exists()) {
            // A failed delete is logged, not thrown; a missing file is skipped silently.
            if (!prefsFile.delete()) {
                SearchLibInternalCommon.logNonFatal(new IOException("Failed to delete shared prefs file " + prefsName));
            }
        }
    }

    /**
     * Loads the notification preferences file on a background thread, so that the first read on
     * the main thread does not wait for the disk.
     */
    public static void install(final NotificationPreferences notificationPreferences) {
        SlExecutors.lowPriorityExecutor.execute(new Runnable() {
            @Override
            public void run() {
                notificationPreferences.isNotificationEnabled();
            }
        });
    }
}
