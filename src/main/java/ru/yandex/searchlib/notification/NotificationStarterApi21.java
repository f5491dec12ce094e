/*
 * Starts notification updates on Lollipop and later in one of three ways. A different target
 * package gets the start broadcast, falling back to a direct service start when no receiver there
 * matches. A local immediate request runs the controller on the library's main executor. Any other
 * local request is scheduled as a job with zero deadline under one fixed job id, which cancel2
 * also uses.
 */
package ru.yandex.searchlib.notification;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PersistableBundle;

import java.util.Locale;

import ru.yandex.searchlib.JobIdRegistry;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.util.JobSchedulerUtils;
import ru.yandex.searchlib.util.Log;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
final class NotificationStarterApi21 implements NotificationStarter {
    private static final String TAG = "[SL:NotifStarterApi21]";
    private static final int JOB_ID = JobIdRegistry.NOTIFICATION_JOB_ID;
    private NotificationConfig config;

    NotificationStarterApi21(final NotificationConfig config) {
        this.config = config;
    }

    @Override
    public final void start(final Context context, final Params params) {
        final String packageName = params.packageName;
        final boolean differentPackage = packageName != null &&
                !packageName.equals(context.getPackageName());

        if (differentPackage) {
            Log.debug(TAG, "Start notification update in another application");
            final Intent intent = NotificationStartBroadcastReceiver.createStartIntent(context, params);
            // An empty receiver list means the target package has no matching receiver, so the
            // Api15 service start is tried instead.
            if (!context.getPackageManager().queryBroadcastReceivers(intent, 0).isEmpty()) {
                context.sendBroadcast(intent);
            } else {
                try {
                    // The catch logs with the flattened component of the broadcast intent, which
                    // is always set by createStartIntent.
                    new NotificationStarterApi15().start(context, params);
                } catch (final Exception e) {
                    if (Log.isEnabled()) {
                        Log.errorWithException(TAG, String.format(Locale.US, "startService(%s) failed!",
                                intent.getComponent().flattenToString()), e);
                    }
                }
            }
        } else {
            if (params.immediate) {
                Log.debug(TAG, "Start notification update immediately with executor");
                // Skips the job system and runs the update directly on the executor.
                SearchLibInternalCommon.getMainExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        SearchLibInternalCommon.getBarComponent().createNotificationController().updateNotification(context,
                                params.updatePreferences, params.forceUpdateNotification);
                    }
                });
            } else {
                Log.debug(TAG, "Start notification update immediately with job");

                final JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                // JobInfo extras must be a PersistableBundle, so the params are converted before
                // scheduling.
                final PersistableBundle extras = NotificationJobService.toPersistableBundle(params);
                // Every schedule uses the same JOB_ID, so JobScheduler replaces a pending job with
                // the new one instead of queueing another.
                final JobInfo jobInfo = new JobInfo.Builder(JOB_ID,
                        new ComponentName(context, NotificationJobService.class))
                        .setExtras(extras)
                        .setOverrideDeadline(0)
                        .build();
                JobSchedulerUtils.schedule(jobScheduler, jobInfo);
            }
        }
    }

    @Override
    public final String getId() {
        return "job_service";
    }

    @Override
    public final void cancel2(final Context context) {
        Log.debug(TAG, "Cancel notification");
        // Cancels by the same fixed id. A failure, including a missing JobScheduler, is only
        // logged.
        try {
            ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).cancel(JOB_ID);
        } catch (Exception e) {
            Log.errorWithException(TAG, "", e);
        }
    }
}
