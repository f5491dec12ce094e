/*
 * Drives the bouncer screen from the activity side. It holds the renderers and binders the screens
 * need, swaps the activity's content to match each model state, and finishes the activity with a
 * login result. finish sets the activity result and then reports a native.finish event naming the
 * result kind. render picks a binder from the state's ui state, attaches that binder's root view
 * when it has no parent, and binds the state into it.
 */
package com.yandex.passport.internal.ui.bouncer;

import android.app.Activity;

import com.yandex.passport.api.Cancelled;
import com.yandex.passport.api.FailedWithException;
import com.yandex.passport.api.Forbidden;
import com.yandex.passport.api.LoggedIn;
import com.yandex.passport.api.LoginResult;
import com.yandex.passport.api.OpenUrl;
import com.yandex.passport.internal.report.EventReporter;
import com.yandex.passport.internal.report.reporters.BouncerReporter;
import com.yandex.passport.internal.ui.UiHelpers;
import com.yandex.passport.internal.ui.bouncer.error.ErrorRenderer;
import com.yandex.passport.internal.ui.bouncer.error.ErrorViewModel;
import com.yandex.passport.internal.ui.bouncer.fallback.FallbackRenderer;
import com.yandex.passport.internal.ui.bouncer.loading.BackgroundProgressBinder;
import com.yandex.passport.internal.ui.bouncer.loading.ProgressViewBinder;
import com.yandex.passport.internal.ui.bouncer.loading.StateBinder;
import com.yandex.passport.internal.ui.bouncer.roundabout.RoundaboutFragment;
import com.yandex.passport.internal.ui.bouncer.sloth.BouncerSlothDependencies;

import dagger.Lazy;
import core.CornerTypeException;
import app.settings.ui.SettingsUiUtils;

public final class BouncerController {
    public final EventReporter reporter;

    public final BouncerReporter reporters;

    public final BouncerRenderer renderer;
    public final BouncerWishRouter wishSource;

    public final BouncerSlothDependencies slothView;

    public final Activity activity;

    /**
     * Held lazily, so the dispatcher is only created when first asked for.
     */
    public final Lazy dispatcher;

    public final ErrorViewModel errorState;

    public final RoundaboutFragment roundaboutView;

    public final StateBinder loadingMessages;
    public final ProgressViewBinder loadingRenderer;
    public final BackgroundProgressBinder loadingState;
    public final ErrorRenderer errorRenderer;
    public final FallbackRenderer fallbackRenderer;
    public boolean wishInProgress;

    public BouncerController(Activity activity, BouncerSlothDependencies slothView, BouncerRenderer renderer, BouncerWishRouter wishSource, RoundaboutFragment roundaboutView, ProgressViewBinder loadingRenderer, BackgroundProgressBinder loadingState, ErrorRenderer errorRenderer, FallbackRenderer fallbackRenderer, Lazy dispatcher, ErrorViewModel errorState, StateBinder loadingMessages, BouncerReporter reporters, EventReporter reporter) {
        this.activity = activity;
        this.slothView = slothView;
        this.renderer = renderer;
        this.wishSource = wishSource;
        this.roundaboutView = roundaboutView;
        this.loadingRenderer = loadingRenderer;
        this.loadingState = loadingState;
        this.errorRenderer = errorRenderer;
        this.fallbackRenderer = fallbackRenderer;
        this.dispatcher = dispatcher;
        this.errorState = errorState;
        this.loadingMessages = loadingMessages;
        this.reporters = reporters;
        this.reporter = reporter;
    }

    public final void finish(Activity activity, LoginResult result) {
        // The activity gets its result before the event is built, so an unknown result kind throws
        // only after the activity has been finished.
        UiHelpers.finishWithResult(activity, SettingsUiUtils.toActivityResult(result));
        EventReporter reporter = this.reporter;
        java.util.Map params = new java.util.LinkedHashMap();
        String resultName;
        // LoggedIn, FailedWithException and OpenUrl are matched by type; Cancelled and Forbidden
        // by equality with their singletons. Example: Forbidden.INSTANCE reports params
        // {result=Forbidden}.
        if (result instanceof LoggedIn) {
            resultName = "LoggedIn";
        } else if (result.equals(Cancelled.INSTANCE)) {
            resultName = "Cancelled";
        } else if (result instanceof FailedWithException) {
            resultName = "FailedWithException";
        } else if (result.equals(Forbidden.INSTANCE)) {
            resultName = "Forbidden";
        } else if (result instanceof OpenUrl) {
            resultName = "OpenUrl";
        } else {
            // Any other result kind throws; a null result reaching this chain throws
            // NullPointerException at the first equals call.
            throw new CornerTypeException(0);
        }
        params.put("result", resultName);
        reporter.report("native.finish", params);
    }

    /**
     * Shows a state of the bouncer model (BaseAnimator.processState hands every state here through
     * app.image.state.StateSink kind 1): the screen of its ui state becomes the activity's content and
     * the state is bound into it. Guess: the loading screen (with or without its background) and the
     * wait-connection screen are the screens with binders in the tree; the other screens (error,
     * fallback, roundabout, sloth) have no binding in the tree and leave the content as it is.
     */
    public final void render(com.yandex.passport.internal.ui.bouncer.model.BouncerState state) {
        Object uiState = state.getUiState();
        binding.BaseBinder binder = null;
        if (uiState instanceof com.yandex.passport.internal.ui.bouncer.model.LoadingState) {
            // A loading state with showBackground uses the background progress binder, any other
            // loading state the plain progress binder; a wait-connection state uses the state
            // binder.
            binder = ((com.yandex.passport.internal.ui.bouncer.model.LoadingState) uiState).showBackground ? loadingState : loadingRenderer;
        } else if (uiState instanceof com.yandex.passport.internal.ui.bouncer.model.WaitConnectionUiState) {
            binder = loadingMessages;
        }
        if (binder == null) {
            return;
        }
        android.view.View root = binder.getRoot();
        // The root becomes content only when it has no parent, so rendering the same screen again
        // keeps the view already in place instead of setting it a second time.
        if (root.getParent() == null) {
            activity.setContentView(root);
        }
        // Binding follows attachment, so every state of that screen, repeated ones included,
        // updates the view on screen.
        binder.onResult(uiState);
    }
}
