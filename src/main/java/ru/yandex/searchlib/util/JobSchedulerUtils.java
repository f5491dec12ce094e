package ru.yandex.searchlib.util;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;

public final class JobSchedulerUtils {

    private JobSchedulerUtils() {
    }

    /** True when the scheduler took the job. */
    public static boolean schedule(JobScheduler scheduler, JobInfo jobInfo) {
        if (scheduler == null) {
            return false;
        }
        try {
            return scheduler.schedule(jobInfo) == JobScheduler.RESULT_SUCCESS;
        } catch (RuntimeException e) {
            Log.error("[SL:JobSchedulerUtils]", "schedule failed", e);
            return false;
        }
    }

    public static boolean hasPendingJob(JobScheduler scheduler, int jobId) {
        return scheduler != null && scheduler.getPendingJob(jobId) != null;
    }
}
