/*
 * Runs periodic background work as a JobScheduler service. Each start cancels any runner still
 * held and builds seventeen FeatureSettings from the application context. It passes them, with the
 * clid value, into seven Launchable tasks and hands that list to a new JobRunner, whose
 * RunCallback gets this service and the job parameters. A stop from the system cancels the held
 * runner and calls JobCleanup. The job field is the only state carried between the two callbacks.
 */
package ru.yandex.androidkeyboard.schedule;

import kotlin.collections.CollectionsKt;
import app.jallezo.SyncTask;

import app.metrics.InputServices;

import paint.PaintUtils;

import app.abt.RequestLauncher;


import jobs.PeriodicTask;
import jobs.JobRunner;
import jobs.FeatureSettings;
import jobs.RunCallback;
import app.launch.Launchable;
import jobs.JobCleanup;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;

import java.util.ArrayList;

public class PeriodicJobService extends JobService {
    public static final int ZERO = 0;
    public JobRunner job;

    @Override
    public final boolean onStartJob(JobParameters jobParameters) {
        final Context context = getApplicationContext();
        // The runner from an earlier start is cancelled and dropped first, so this instance holds
        // at most one runner at a time.
        if (job != null) {
            job.cancel();
            job = null;
        }

        // Each instance is built from the context with its own integer. settings10 is a single
        // object passed to both RequestLauncher and InputServices below, so the two see the same
        // instance.
        FeatureSettings settings0 = new FeatureSettings(context, 0);
        FeatureSettings settings16 = new FeatureSettings(context, 16);
        FeatureSettings settings1 = new FeatureSettings(context, 1);
        FeatureSettings settings2 = new FeatureSettings(context, 2);
        FeatureSettings settings3 = new FeatureSettings(context, 3);
        FeatureSettings settings4 = new FeatureSettings(context, 4);
        FeatureSettings settings5 = new FeatureSettings(context, 5);
        FeatureSettings settings6 = new FeatureSettings(context, 6);
        FeatureSettings settings7 = new FeatureSettings(context, 7);
        FeatureSettings settings8 = new FeatureSettings(context, 8);
        FeatureSettings settings9 = new FeatureSettings(context, 9);
        FeatureSettings settings10 = new FeatureSettings(context, 10);
        FeatureSettings settings11 = new FeatureSettings(context, 11);
        FeatureSettings settings12 = new FeatureSettings(context, 12);
        FeatureSettings settings13 = new FeatureSettings(context, 13);
        FeatureSettings settings14 = new FeatureSettings(context, 14);
        FeatureSettings settings15 = new FeatureSettings(context, 15);

        String clid = PaintUtils.getInstance(context).clid;

        ArrayList<Launchable> tasks = CollectionsKt.arrayListOf(new Launchable[]{
                new RequestLauncher(8000, false, settings16, settings1, settings5, settings9, settings10, clid),
                new InputServices(context, settings0, settings10, settings2, settings7, settings8, settings11,
                        settings12, settings13, settings14, settings15),
                new SyncTask(context),
                new SyncTask(settings4),
                new scheduling.UpdateRequester(context),
                new app.stories.StoriesSyncTask(context),
                new PeriodicTask(settings3, settings6)
        });

        job = new JobRunner(tasks);
        job.start(new RunCallback(this, jobParameters, context));
        // Returning true tells JobScheduler that the work goes on after this method returns. The
        // job stays active until the service reports it finished or the system calls onStopJob.
        return true;
    }

    @Override
    public final boolean onStopJob(JobParameters jobParameters) {
        if (job != null) {
            job.cancel();
            job = null;
        }

        Context context = getApplicationContext();
        JobCleanup.cleanUp(context);

        // Returning false asks JobScheduler not to reschedule this stopped run.
        return false;
    }
}
