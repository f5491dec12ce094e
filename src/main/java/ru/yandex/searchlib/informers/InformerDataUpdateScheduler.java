package ru.yandex.searchlib.informers;

import android.content.Context;

/** Runs informers updates now or later: through JobScheduler or, on old systems, alarms. */
interface InformerDataUpdateScheduler {
    void cancel(Context context);

    void updateNow(Context context, boolean force);

    void scheduleNext(Context context, boolean force, long backoffTime);

    boolean isScheduled(Context context);
}
