/*
 * Handles each incoming intent on the IntentService worker thread by handing a task to
 * PeriodicTaskRunner; that task reschedules the next periodic run through PeriodicScheduler and
 * then logs completion.
 */
package ru.yandex.androidkeyboard.schedule;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import ru.yandex.androidkeyboard.kb_base.logging.Logger;

public class PeriodicIntentService extends IntentService {

    public PeriodicIntentService() {
        super(PeriodicIntentService.class.getSimpleName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        final Context context = getApplicationContext();

        // The lambda captures the application context rather than the service itself.
        new PeriodicTaskRunner(context).execute(() -> runPeriodicWork(context));
    }

    private static void runPeriodicWork(final Context context) {
        PeriodicScheduler.reschedule(context);
        Logger.log("PeriodicIntentService", "onComplete");
    }
}
