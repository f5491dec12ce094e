/*
 * Coroutine scope for sloth work that runs on the main dispatcher under one replaceable ChildJob.
 * getCoroutineContext and close both create the job on first use and attach the same completion
 * handler. SlothSession.start also cancels and replaces the job field directly.
 */
package com.yandex.passport.sloth;

import com.yandex.passport.common.coroutine.CoroutineDispatchers2;
import com.yandex.passport.internal.push.AppMetricaPushMessageProcessor;

import kotlin.coroutines.CoroutineContext;
import coroutines2.ChildJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.MainCoroutineDispatcher;

import java.io.Closeable;

public final class SlothCoroutineScope implements CoroutineScope, Closeable {

    // Created lazily on first use.
    public ChildJob job;

    public final CoroutineDispatchers2 dispatchers;

    public final WebAmEventReporter reporter;

    /** The reporter, under the name the scope's failure handler sends by. */
    public final WebAmEventReporter analytics;

    public SlothCoroutineScope(CoroutineDispatchers2 coroutineDispatchers2, WebAmEventReporter webAmEventReporter) {
        this.dispatchers = coroutineDispatchers2;
        this.reporter = webAmEventReporter;
        this.analytics = webAmEventReporter;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        ChildJob job;
        ChildJob currentJob = this.job;
        // With no job yet, close still makes one and cancels it, so later contexts carry a
        // cancelled job until the field is replaced.
        if (currentJob == null) {
            job = new ChildJob(null);
            this.job = job;
            job.invokeOnCompletion(new AppMetricaPushMessageProcessor(16, this));
        } else {
            job = currentJob;
        }
        job.cancel(null);
    }

    @Override // coroutines2.CoroutineScope
    public final CoroutineContext getCoroutineContext() {
        MainCoroutineDispatcher mainDispatcher = this.dispatchers.mainDispatcher;
        ChildJob childJob = this.job;
        if (childJob == null) {
            childJob = new ChildJob(null);
            this.job = childJob;
            childJob.invokeOnCompletion(new AppMetricaPushMessageProcessor(16, this));
        }
        // Coroutines started in this scope run on the main dispatcher as children of the current
        // job.
        return mainDispatcher.plus(childJob);
    }
}
