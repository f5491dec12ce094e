/*
 * Picks the update scheduler once per process: the job-based one when the app targets the newer
 * API, otherwise the alarm-based one.
 */
package ru.yandex.searchlib.informers;

import android.content.Context;

import ru.yandex.searchlib.util.Utils;

class InformerDataUpdateSchedulerProvider {

    /**
     * Volatile so that double-checked locking publishes the chosen instance safely; the context
     * only matters on the first call.
     */
    private static volatile InformerDataUpdateScheduler instance;
    private static final Object lock = new Object();

    static InformerDataUpdateScheduler getScheduler(final Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    if (Utils.isTargetingNewApi(context)) {
                        instance = new InformerDataUpdateSchedulerApi21();
                    } else {
                        instance = new InformerDataUpdateSchedulerApi15();
                    }
                }
            }
        }
        return instance;
    }
}
