/*
 * Runs an informer update as a platform job on API 21 and later. The scheduler builds the job's
 * extras with createExtras, and onStartJob runs the update through the standalone updater's
 * handler. If the library is not yet initialised, it first waits on a low-priority executor. Each
 * path keeps the job open by returning true, then ends it with jobFinished once the handler
 * reports its result or the wait fails.
 */
package ru.yandex.searchlib.informers;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.PersistableBundle;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.UpdateHandlerListener;
import ru.yandex.searchlib.util.BundleUtils;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.SlExecutors;

@TargetApi(21)
public class InformerDataUpdateJobService extends JobService {

    private static final String TAG = "[SL:InformerDataUpdateJob]";

    private static final String KEY_FORCE = "force";
    private static final String KEY_START = "start";

    private UpdateHandler updateHandler;

    /**
     * Stores the force flag and the current wall-clock time at scheduling.
     */
    static PersistableBundle createExtras(final boolean force) {
        final PersistableBundle extras = new PersistableBundle();
        BundleUtils.putBoolean(extras, KEY_FORCE, force);
        extras.putLong(KEY_START, System.currentTimeMillis());
        return extras;
    }

    /**
     * Always returns true; completion is signalled through jobFinished instead.
     */
    final boolean runUpdate(final JobParameters params) {
        final InformersUpdater updater = SearchLibInternalCommon.getInformersUpdater();
        // Any other updater type means this job has nothing to run, so the job is finished without
        // rescheduling and the service stops.
        if (!(updater instanceof StandaloneInformersUpdater)) {
            if (Log.isEnabled()) {
                Log.debug(TAG, String.format("SearchLibInternalCommon.getInformersUpdater() "
                            + "returns class %s instead of class %s",
                    updater.getClass().getSimpleName(),
                    StandaloneInformersUpdater.class.getSimpleName()));
            }
            jobFinished(params, false);
            stopSelf();
            return true;
        }

        updateHandler = ((StandaloneInformersUpdater)updater).createUpdateHandler(this);

        final UpdateHandlerListener listener = SearchLibInternalCommon.getUpdateHandlerListener();
        if (listener != null) {
            listener.onUpdateStarted();
        }
        final boolean force = BundleUtils.getBoolean(params.getExtras(), KEY_FORCE);
        final InformersUpdateReporter reporter = new InformersUpdateReporter(this, force, true);
        reporter.reportUpdate();
        // The listener is notified before the reporter gets the result, and jobFinished comes last
        // with no reschedule.
        updateHandler.update(force, new UpdateHandler.InformersUpdateListener() {
            @Override
            public void onUpdateFinished(final int result) {
                if (listener != null) {
                    listener.onUpdateFinished();
                }
                reporter.reportResult(result);
                jobFinished(params, false);
            }
        });
        return true;
    }

    @Override
    public boolean onStartJob(final JobParameters params) {
        SearchLibInternalCommon.logJobStart("InformerDataUpdateJobService", "onStartJob", params);

        Log.debug(TAG, "onStartJob");
        if (SearchLibInternalCommon.hasImplOrInitializer()) {
            return runUpdate(params);
        } else {
            // Initialisation is awaited off the main thread, because awaitCreation blocks.
            SlExecutors.lowPriorityExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        Log.debug(TAG, "Waiting for SL ready");
                        SearchLibInternalCommon.awaitCreation();
                        runUpdate(params);
                        Log.debug(TAG, "Waiting for SL ready is finished");
                    } catch (InterruptedException e) {
                        Log.error(TAG, "Error waiting for SL ready", e);
                        // An interrupted wait finishes the job with reschedule requested, so the
                        // update is retried later.
                        jobFinished(params, true);
                    }
                }
            });
        }
        return true;
    }

    @Override
    public boolean onStopJob(final JobParameters params) {
        Log.debug(TAG, "onStopJob");
        // Returning true asks the system to reschedule the job when it is stopped before
        // finishing.
        return true;
    }
}
