/*
 * Bundles what one-handed mode works with: the screen padding calculator, the keyboard config
 * store and analytics. It also exposes the config store's two flows to whatever collects them.
 */
package app.keyboard.onehand;

import kotlinx.coroutines.flow.StateFlow;
import app.prefs.KeyboardConfigRepository;
import app.input.session.StepAnalytics;
import layout.padding.ScreenPaddingCalculator;


import app.lifecycle.Destroyable2;

public final class OneHandModeInteractor implements Destroyable2 {
    public final ScreenPaddingCalculator router;
    public final KeyboardConfigRepository settings;
    public final StepAnalytics analytics;
    /**
     * The config's secondaryFlow, whose value the click listener reads as the side, 0 or 1.
     */
    public final StateFlow sideState;
    /**
     * The config's primaryFlow, which the presenter collects to trigger keyboard refreshes.
     */
    public final StateFlow handState;

    public OneHandModeInteractor(ScreenPaddingCalculator screenPaddingCalculator, KeyboardConfigRepository keyboardConfigRepository, StepAnalytics stepAnalytics) {
        this.router = screenPaddingCalculator;
        this.settings = keyboardConfigRepository;
        this.analytics = stepAnalytics;
        this.sideState = keyboardConfigRepository.secondaryFlow;
        this.handState = keyboardConfigRepository.primaryFlow;
    }

    /**
     * The interactor holds nothing to release, so destroy has an empty body.
     */
    @Override
    public final void destroy() {
    }
}
