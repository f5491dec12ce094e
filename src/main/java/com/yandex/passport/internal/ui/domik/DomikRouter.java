package com.yandex.passport.internal.ui.domik;

import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.analytics.WebAmReporter;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.report.reporters.UidReporter;
import com.yandex.passport.internal.ui.base.NavigationAction;

/**
 * Moves the domik flow on from the step screens: back a step on an error the step cannot show, or
 * to its end with the flow's result. All of it goes through the shared DomikViewModel, which the
 * activity observes.
 */
public final class DomikRouter {
    public final DomikViewModel viewModel;
    public final FlagRepository flagRepository;
    public final LoginProperties loginProperties;
    public final WebAmReporter webAmReporter;
    public final AnalyticsReporter eventReporter;
    public final UidReporter phonishReporter;

    public DomikRouter(DomikViewModel viewModel, FlagRepository flagRepository, LoginProperties loginProperties, WebAmReporter webAmReporter, AnalyticsReporter eventReporter, UidReporter phonishReporter) {
        this.viewModel = viewModel;
        this.flagRepository = flagRepository;
        this.loginProperties = loginProperties;
        this.webAmReporter = webAmReporter;
        this.eventReporter = eventReporter;
        this.phonishReporter = phonishReporter;
    }

    /** Ends the flow with result; authTrack (null when the flow had none) is the track it ended on. */
    public final void finish(DomikResult result, AuthTrack authTrack) {
        viewModel.resultEvent.post(result);
    }

    /** Goes back one step; the step before shows the error left in the model, if any. */
    public final void handleError() {
        viewModel.router.post(new NavigationAction(null, NavigationAction.POP_BACK, false, 1));
    }
}
