/*
 * Dependency-injection factory for BouncerController. It holds one provider per constructor
 * argument. On each get it pulls a value from every provider, casts it to the expected type and
 * passes all of them in constructor order. The dispatcher alone is not resolved up front; it is
 * wrapped so it is created on first use and then reused by that controller. Each get builds a new
 * controller, so any sharing of parts comes from how the individual providers are scoped.
 */
package com.yandex.passport.internal.ui.bouncer;

import android.app.Activity;

import com.yandex.passport.internal.report.EventReporter;
import com.yandex.passport.internal.report.reporters.BouncerReporter;
import com.yandex.passport.internal.ui.bouncer.error.ErrorRenderer;
import com.yandex.passport.internal.ui.bouncer.error.ErrorViewModel;
import com.yandex.passport.internal.ui.bouncer.fallback.FallbackRenderer;
import com.yandex.passport.internal.ui.bouncer.loading.BackgroundProgressBinder;
import com.yandex.passport.internal.ui.bouncer.loading.ProgressViewBinder;
import com.yandex.passport.internal.ui.bouncer.loading.StateBinder;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutFragment;
import com.yandex.passport.internal.ui.bouncer.sloth.BouncerSlothDependencies;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import dagger.Lazy;

public final class BouncerControllerProvider implements Provider {
    public final Provider activity;
    public final Provider slothDependencies;
    public final Provider renderer;
    public final Provider wishSource;
    public final Provider roundaboutFragment;
    public final Provider loadingRenderer;
    public final Provider backgroundLoadingRenderer;
    public final Provider errorRenderer;
    public final Provider fallbackRenderer;
    public final Provider dispatcher;
    public final Provider errorState;
    public final Provider loadingMessages;
    public final Provider reporters;
    public final Provider reporter;

    /**
     * The argument order must match how get consumes the fields. Every parameter has the same
     * Provider type, so swapping two of them still compiles and only fails at the casts in get, or
     * not at all if the types agree.
     */
    public BouncerControllerProvider(Provider activity, Provider slothDependencies, Provider renderer, Provider wishSource, Provider roundaboutFragment, Provider loadingRenderer, Provider backgroundLoadingRenderer, Provider errorRenderer, Provider fallbackRenderer, Provider dispatcher, Provider errorState, Provider loadingMessages, Provider reporters, Provider reporter) {
        this.activity = activity;
        this.slothDependencies = slothDependencies;
        this.renderer = renderer;
        this.wishSource = wishSource;
        this.roundaboutFragment = roundaboutFragment;
        this.loadingRenderer = loadingRenderer;
        this.backgroundLoadingRenderer = backgroundLoadingRenderer;
        this.errorRenderer = errorRenderer;
        this.fallbackRenderer = fallbackRenderer;
        this.dispatcher = dispatcher;
        this.errorState = errorState;
        this.loadingMessages = loadingMessages;
        this.reporters = reporters;
        this.reporter = reporter;
    }

    @Override
    public final Object get() {
        Object activityObj = activity.get();
        // Each cast throws ClassCastException here if a provider yields another type; a null value
        // passes the cast unchanged.
        Activity activity = (Activity) activityObj;
        Object o2 = slothDependencies.get();
        BouncerSlothDependencies slothDependencies = (BouncerSlothDependencies) o2;
        Object o3 = renderer.get();
        BouncerRenderer renderer = (BouncerRenderer) o3;
        Object o4 = wishSource.get();
        BouncerWishRouter wishSource = (BouncerWishRouter) o4;
        Object o5 = roundaboutFragment.get();
        RoundaboutFragment roundaboutFragment = (RoundaboutFragment) o5;
        Object o6 = loadingRenderer.get();
        ProgressViewBinder loadingRenderer = (ProgressViewBinder) o6;
        Object o7 = backgroundLoadingRenderer.get();
        BackgroundProgressBinder backgroundLoadingRenderer = (BackgroundProgressBinder) o7;
        Object o8 = errorRenderer.get();
        ErrorRenderer errorRenderer = (ErrorRenderer) o8;
        Object o9 = fallbackRenderer.get();
        FallbackRenderer fallbackRenderer = (FallbackRenderer) o9;
        // DoubleCheck.lazy defers calling the provider until the controller first reads the
        // dispatcher, then returns that same instance on later reads.
        Lazy dispatcher = DoubleCheck.lazy(this.dispatcher);
        Object o11 = errorState.get();
        ErrorViewModel errorState = (ErrorViewModel) o11;
        Object o12 = loadingMessages.get();
        StateBinder loadingMessages = (StateBinder) o12;
        Object o13 = reporters.get();
        BouncerReporter reporters = (BouncerReporter) o13;
        Object o14 = reporter.get();
        EventReporter reporter = (EventReporter) o14;


        // The order follows the BouncerController constructor: backgroundLoadingRenderer becomes
        // the controller's loadingState field and loadingMessages its StateBinder.
        return new BouncerController(
                activity,
                slothDependencies,
                renderer,
                wishSource,
                roundaboutFragment,
                loadingRenderer,
                backgroundLoadingRenderer,
                errorRenderer,
                fallbackRenderer,
                dispatcher,
                errorState,
                loadingMessages,
                reporters,
                reporter
        );
    }
}
