package jobs;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import ru.yandex.androidkeyboard.schedule.PeriodicJobService;

/**
 * Keeps the periodic job (PeriodicJobService) in the platform job scheduler: the Application
 * schedules it at its start, and a run that the system stopped early (onStopJob, which asks for no
 * retry of that run) checks that the periodic entry is still pending, so the work comes again at
 * the next period. One entry under JOB_ID: scheduling again replaces it.
 */
public final class JobCleanup {
    /** Not the trackers' 101 nor the search library's 0x5e1b00xx ids. */
    public static final int JOB_ID = 1001;
    /** Twelve hours: the experiments job's default period (pref_debug_abt_job_periodic_delay, 43200 s). */
    public static final long PERIOD_MS = 43200L * 1000L;

    private JobCleanup() {
    }

    /** Schedules the periodic job unless it is pending already; any network. */
    public static void schedule(Context context) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler == null || scheduler.getPendingJob(JOB_ID) != null) {
            return;
        }
        scheduler.schedule(new JobInfo.Builder(JOB_ID, new ComponentName(context, PeriodicJobService.class))
                .setPeriodic(PERIOD_MS)
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .build());
    }

    /** After a stopped run: the runner is gone already; the periodic entry stays (or is put back). */
    public static void cleanUp(Context context) {
        schedule(context);
    }
}
