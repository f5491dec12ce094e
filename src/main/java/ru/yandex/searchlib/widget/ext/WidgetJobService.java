/*
 * Runs widget actions as JobScheduler jobs. scheduleStartJob turns a start-job intent into a job
 * whose id identifies the action and whose extras carry its data. onStartJob rebuilds the intent
 * from that id and those extras and passes it to the action handler created in onCreate, with a
 * callback that finishes the job. If the library is not ready yet, the work moves to a low
 * priority executor, which waits for initialization before handling the job. cancelAllJobs drops
 * pending jobs for all ten registry ids.
 */
package ru.yandex.searchlib.widget.ext;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PersistableBundle;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.util.JobSchedulerUtils;
import ru.yandex.searchlib.util.Log;
import ru.yandex.searchlib.util.SlExecutors;
import ru.yandex.searchlib.widget.ext.compat.WidgetActionHandler;
import ru.yandex.searchlib.widget.ext.compat.WidgetStartJobAction;
import ru.yandex.searchlib.widget.ext.compat.WidgetStartJobActionHelper;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class WidgetJobService extends JobService {

    /**
     * Created in onCreate, which the framework runs before any onStartJob call.
     */
    private WidgetActionHandler actionHandler;

    public static void cancelAllJobs(Context context) {
        final JobScheduler jobScheduler = getJobScheduler(context);
        jobScheduler.cancel(WidgetJobIdRegistry.UPDATE_ALL_WIDGETS);
        jobScheduler.cancel(WidgetJobIdRegistry.UPDATE_INFORMERS);
        jobScheduler.cancel(WidgetJobIdRegistry.UPDATE_WIDGET);
        jobScheduler.cancel(WidgetJobIdRegistry.WIDGET_DELETED);
        jobScheduler.cancel(WidgetJobIdRegistry.TIME_CHANGED);
        jobScheduler.cancel(WidgetJobIdRegistry.WIDGET_DISABLED);
        jobScheduler.cancel(WidgetJobIdRegistry.BATTERY_CHANGED);
        jobScheduler.cancel(WidgetJobIdRegistry.WIDGET_ENABLED);
        jobScheduler.cancel(WidgetJobIdRegistry.WIDGET_RESIZED);
        jobScheduler.cancel(WidgetJobIdRegistry.REQUEST_UPDATE_INFORMERS);
    }

    public static void scheduleStartJob(final Context context, final Intent startJobIntent) {
        // An intent that maps to no action schedules nothing.
        final WidgetStartJobAction action = WidgetStartJobActionHelper.getAction(startJobIntent);
        if (action != null) {
            final JobScheduler jobScheduler = getJobScheduler(context);
            // The job id comes from the action, and a zero override deadline lets the job run
            // without waiting for other constraints.
            final JobInfo.Builder builder = new JobInfo.Builder(action.getJobId(), new ComponentName(context, WidgetJobService.class))
                    .setOverrideDeadline(0L);
            final PersistableBundle extra = action.getExtras();
            if (extra != null) {
                builder.setExtras(extra);
            }
            JobSchedulerUtils.schedule(jobScheduler, builder.build());
        }
    }

    private static JobScheduler getJobScheduler(Context context) {
        return (JobScheduler) context.getApplicationContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
    }

    /**
     * Calls jobFinished without rescheduling; the handler runs it once its work is done.
     */
    private Runnable createFinishCallback(final JobParameters jobParameters) {
        return new Runnable() {
            @Override
            public void run() {
                jobFinished(jobParameters, false);
            }
        };
    }

    /**
     * Returns the handler's answer, which is used as "still running, onFinish will be called". It
     * returns false when no intent can be rebuilt from the job id and extras.
     */
    final boolean handleJob(final JobParameters job) {
        final PersistableBundle extras = job.getExtras();
        final Intent intent = WidgetStartJobActionHelper.createIntent(job.getJobId(), extras);
        if (intent != null) {
            final Runnable onFinish = createFinishCallback(job);
            return actionHandler.handleAction(this, intent, onFinish);
        }

        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        actionHandler = WidgetActionHandler.createHandler(this);
    }

    @Override
    public boolean onStartJob(final JobParameters job) {
        SearchLibInternalCommon.logJobStart("WidgetJobService", "onStartJob", job);
        // When the library can already be used, the job is handled directly, and the handler's
        // result becomes the onStartJob result.
        if (SearchLibInternalCommon.hasImplOrInitializer()) {
            return handleJob(job);
        }

        // Otherwise onStartJob returns true below, so the job stays active while this task waits
        // for initialization.
        SlExecutors.lowPriorityExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Log.d("[SL:WidgetJobService]", "Waiting for SL ready");
                    SearchLibInternalCommon.awaitInitialization();
                    // False means nothing else will finish the job, so it is finished here.
                    if (!handleJob(job)) {
                        jobFinished(job, false);
                    }
                    Log.d("[SL:WidgetJobService]", "Waiting for SL ready is finished");
                } catch (InterruptedException e) {
                    Log.e("[SL:WidgetJobService]", "Error waiting for SL ready", e);
                    // Interruption finishes the job with reschedule requested, so the system
                    // retries it later.
                    jobFinished(job, true);
                }
            }
        });

        return true;
    }

    @Override
    public boolean onStopJob(final JobParameters job) {
        // Returning false means a job stopped by the system is not rescheduled.
        return false;
    }
}
