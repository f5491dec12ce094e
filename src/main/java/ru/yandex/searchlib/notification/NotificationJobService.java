/*
 * Runs notification updates as a scheduled job on API 21 and later. toPersistableBundle stores the
 * start parameters under the same keys that NotificationIntentHelper uses for intents. onStartJob
 * reads them back and runs updateNotification on the main executor, then finishes the job.
 */
package ru.yandex.searchlib.notification;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Build;
import android.os.PersistableBundle;

import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.util.BundleUtils;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class NotificationJobService extends JobService {
    static PersistableBundle toPersistableBundle(NotificationStarter.Params params) {
        final PersistableBundle res = new PersistableBundle();
        BundleUtils.putBoolean(res, "update_preferences", params.updatePreferences);
        BundleUtils.putBoolean(res, "force_update_notification", params.forceUpdateNotification);
        return res;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        SearchLibInternalCommon.logJobStart("NotificationJobService", "onStartJob", params);

        final PersistableBundle extras = params.getExtras();
        // Missing keys read as false through BundleUtils.getBoolean.
        final boolean updatePreferences = BundleUtils.getBoolean(extras, "update_preferences");
        final boolean forceUpdateNotification = BundleUtils.getBoolean(extras, "force_update_notification");

        SearchLibInternalCommon.getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                SearchLibInternalCommon.getBarComponent().createNotificationController()
                        .updateNotification(NotificationJobService.this, updatePreferences, forceUpdateNotification);

                // false tells the scheduler the job completed and should not be rescheduled.
                NotificationJobService.this.jobFinished(params, false);
            }
        });

        // true means work continues on the executor until jobFinished is called.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // A job stopped by the system is not rescheduled.
        return false;
    }
}
