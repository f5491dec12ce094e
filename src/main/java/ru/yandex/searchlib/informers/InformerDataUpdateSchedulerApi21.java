/*
 * Schedules informer updates on API 21 and later through JobScheduler, using two fixed job ids.
 * The update job runs the job service at a set delay or immediately. A second job, which requires
 * network, is added when the connection type is 0. Scheduling with an existing id replaces that
 * pending job, so repeated calls keep at most one of each.
 */
package ru.yandex.searchlib.informers;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.PersistableBundle;

import java.util.Locale;

import ru.yandex.searchlib.JobIdRegistry;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.util.JobSchedulerUtils;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.NetworkUtil;

@TargetApi(21)
class InformerDataUpdateSchedulerApi21 implements InformerDataUpdateScheduler {

    private static final String TAG = "[SL:InformerDataUpdateSchedulerApi21]";
    private static final int updateJobId = JobIdRegistry.INFORMERS_UPDATE_JOB_ID;
    private static final int networkJobId = JobIdRegistry.INFORMERS_UPDATE_WITH_NETWORK_JOB_ID;

    /**
     * Every job targets InformerDataUpdateJobService and carries the force flag and the scheduling
     * time in its extras.
     */
    private static JobInfo.Builder createJobBuilder(final Context context,
            final boolean force, final int jobId) {
        final PersistableBundle extras = InformerDataUpdateJobService.createExtras(force);
        return new JobInfo.Builder(
            jobId,
            new ComponentName(context, InformerDataUpdateJobService.class))
            .setExtras(extras);
    }

    private static JobInfo.Builder createUpdateJobBuilder(final Context context,
                                                          final boolean force) {
        return createJobBuilder(context, force, updateJobId);
    }

    @Override
    public final void cancel(final Context context) {
        Log.debug(TAG, "Cancel scheduled updateInformers");
        final JobScheduler scheduler = (JobScheduler)context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        scheduler.cancel(updateJobId);
        // Both ids are cancelled, so a pending network-bound job does not outlive a cancel.
        scheduler.cancel(networkJobId);
    }

    @Override
    public final void updateNow(final Context context, final boolean force) {
        Log.debug(TAG, "Run updateInformers immediately");
        // An override deadline of 0 makes the job run as soon as possible. It shares updateJobId,
        // so it replaces any delayed update already scheduled.
        JobSchedulerUtils.schedule((JobScheduler)context.getSystemService(Context.JOB_SCHEDULER_SERVICE),
            createUpdateJobBuilder(context, force).setOverrideDeadline(0).build());
    }

    @Override
    public final void scheduleNext(final Context context, final boolean force, final long backoffTime) {
        final JobScheduler scheduler = (JobScheduler)context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Built with force false whatever the argument is. Equal minimum latency and deadline pin
        // the run to about backoffTime after now.
        final JobInfo.Builder jobInfo = createUpdateJobBuilder(context, false)
                .setMinimumLatency(backoffTime).setOverrideDeadline(backoffTime);
        if (Log.isEnabled()) {
            Log.debug(TAG, String.format(Locale.US, "Schedule updateInformers after %d delay", backoffTime));
        }
        if (!JobSchedulerUtils.schedule(scheduler, jobInfo.build())) {
            SearchLibInternalCommon.getMetricaLogger().reportError2("failed_schedule_job", null);
            Log.warn(TAG, "Failed schedule job for informers update without network");
        }
        if (NetworkUtil.getConnectionType(context) == 0) {
            SearchLibInternalCommon.getLocalPreferencesHelper().getPreferences()
                    .getInformersPreferences().setWaitingForNetwork(true);
            // This job only needs some network and backs off linearly from 30000 ms, so it can run
            // as soon as connectivity appears, before the delayed job does.
            if (!JobSchedulerUtils.schedule(scheduler,
                    createJobBuilder(context, false, networkJobId)
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        .setBackoffCriteria(30000, JobInfo.BACKOFF_POLICY_LINEAR).build())) {
                SearchLibInternalCommon.getMetricaLogger().reportError2("failed_schedule_job_with_network", null);
                Log.warn(TAG, "Failed schedule job for informers update with network");
            }
        }
    }

    @Override
    public final boolean isScheduled(final Context context) {
        // Only the delayed update job is checked, not the network job.
        return JobSchedulerUtils.hasPendingJob((JobScheduler)context.getSystemService(Context.JOB_SCHEDULER_SERVICE),
            updateJobId);
    }
}
