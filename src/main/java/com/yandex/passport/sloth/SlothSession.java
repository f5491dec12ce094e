/*
 * Ties together the parts of one web screen session: parameters, command handling, URL matching
 * and processing, failure handling and event reporting, all fixed at construction. start cancels
 * any job left in the shared SlothCoroutineScope, installs a new child of the caller's job,
 * reports the session start with the variant, then loads that variant through the UrlProcessor.
 * close cancels the scope's job. start can run again, since each call replaces the job.
 */
package com.yandex.passport.sloth;

import com.yandex.passport.internal.push.AppMetricaPushMessageProcessor;
import com.yandex.passport.internal.sloth.SlothAnalytics;
import com.yandex.passport.sloth.command.CommandProcessor;
import com.yandex.passport.sloth.data.SlothParams;
import com.yandex.passport.sloth.ui.SlothFailHandler;
import com.yandex.passport.sloth.url.UrlMatcher;
import com.yandex.passport.sloth.url.UrlProcessor;
import com.yandex.passport.sloth.url.UrlRouter;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import coroutines2.ChildJob;
import kotlinx.coroutines.Job;
import variant.SlothVariant;

import java.io.Closeable;
import java.util.Collections;
import java.util.Map;

public final class SlothSession implements Closeable {

    public final SlothParams params;

    public final CommandProcessor commandProcessor;

    public final CommandPerformers commandPerformers;

    public final UrlMatcher urlMatcher;
    public final SlothCoroutineScope scope;
    public final UrlProcessor urlProcessor;
    public final SlothFailHandler failHandler;

    public final UrlRouter urlRouter;
    public final WebAmEventReporter reporter;

    public final SlothHost host;

    public SlothSession(SlothParams slothParams, CommandProcessor commandProcessor, CommandPerformers commandPerformers, UrlMatcher urlMatcher, SlothCoroutineScope slothCoroutineScope, UrlProcessor urlProcessor, SlothFailHandler slothFailHandler, UrlRouter urlRouter, WebAmEventReporter webAmEventReporter) {
        this.params = slothParams;
        this.commandProcessor = commandProcessor;
        this.commandPerformers = commandPerformers;
        this.urlMatcher = urlMatcher;
        this.scope = slothCoroutineScope;
        this.urlProcessor = urlProcessor;
        this.failHandler = slothFailHandler;
        this.urlRouter = urlRouter;
        this.reporter = webAmEventReporter;
        // Built last, so every other field is already set when this session is passed to
        // SlothHost.
        this.host = new SlothHost(this);
    }

    public final Object start(CoroutineContext coroutineContext, Continuation continuation) {
        SlothCoroutineScope slothCoroutineScope = this.scope;
        ChildJob currentJob = slothCoroutineScope.job;
        // Cancelling the old job first stops coroutines of an earlier start before the new job
        // takes its place.
        if (currentJob != null) {
            currentJob.cancel(null);
        }
        // The new session job is a child of the caller's job.
        Job parentJob = (Job) coroutineContext.get(Job.Key);
        slothCoroutineScope.job = new ChildJob(parentJob);
        // Attaches the same completion handler that SlothCoroutineScope adds when it creates a job
        // lazily.
        slothCoroutineScope.job.invokeOnCompletion(new AppMetricaPushMessageProcessor(16, slothCoroutineScope));
        SlothVariant variant = this.params.getVariant();
        Map singletonMap = Collections.singletonMap("variant", variant.toString());
        SlothAnalytics slothAnalytics = this.reporter.analytics;
        if (slothAnalytics.isEnabled()) {
            slothAnalytics.eventReporter.report("sloth.reportWebAmEvent.sloth_session_start", singletonMap);
        }
        Object result = this.urlProcessor.loadVariant(variant, continuation);
        // Follows the suspend-function convention: the suspension marker passes through, and a
        // finished load yields Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        this.scope.close();
    }
}
