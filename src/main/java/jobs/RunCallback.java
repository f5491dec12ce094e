package jobs;

import android.app.job.JobParameters;
import android.content.Context;

import app.launch.ResultCallback;

import ru.yandex.androidkeyboard.schedule.PeriodicJobService;

/**
 * Ends one run of the periodic job once its whole batch has reported: the service lets go of the
 * runner and tells the scheduler the work is done. The job is periodic, so the scheduler runs it
 * again on its own; no retry is asked for.
 */
public final class RunCallback implements ResultCallback {
    public final PeriodicJobService service;
    public final JobParameters parameters;
    public final Context context;

    public RunCallback(PeriodicJobService service, JobParameters parameters, Context context) {
        this.service = service;
        this.parameters = parameters;
        this.context = context;
    }

    @Override
    public final void onResult(boolean success) {
        this.service.job = null;
        this.service.jobFinished(this.parameters, false);
    }
}
