package ru.yandex.searchlib.preferences;

import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.SlExecutors;
import ru.yandex.searchlib.util.Utils;

/**
 * Waits, off the main thread, until the clid database has settled which application holds the
 * bar, then tells the listener on the main thread.
 */
public final class NotificationPreferencesSyncHelper {

    public interface SyncListener {
        void onSynced();
    }

    private NotificationPreferencesSyncHelper() {
    }

    public static void ensureSynced(final ClidManager clidManager, final SyncListener listener) {
        SlExecutors.lowPriorityExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    clidManager.getActiveBarApplication();
                } catch (InterruptedException e) {
                    Log.error("[SL:NotificationPreferencesSyncHelper]", "Interrupted while waiting for clids", e);
                    Thread.currentThread().interrupt();
                    return;
                }
                Utils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSynced();
                    }
                });
            }
        });
    }
}
