/*
 * Routes a single callback result to one of five reactions on the shared InputViewController,
 * chosen by the id fixed at construction. Ids 0 to 3 each close one popup held by the controller,
 * restore the keyboard and make the input view visible, then act on the boolean they receive. Any
 * other id treats the argument as a View and returns a hint shown above it. The argument must
 * match the type the id expects, or the cast in that branch throws.
 */
package app.keyboard2;

import settings.ConsentTask;
import app.prefs.TrackingSettings;

import android.view.View;

import config.ConfigRepository;
import popup.Popup;
import app.di3.PopupPanel;
import app.keyboard4.KeyboardModule;
import app.suggest.panel.SuggestModeHost;
import app.suggest.panel.SuggestPanelPresenter;

public final class BooleanCallback implements kotlin.jvm.functions.Function1 {
    /**
     * Picks the branch taken in invoke; it is set once in the constructor and never changes.
     */
    public final int id;
    public final InputViewController controller;

    public BooleanCallback(InputViewController controller, int id) {
        this.id = id;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object o) {
        switch (id) {
            case 0:
                {
                    boolean booleanValue = (Boolean) o;
                    InputViewController controller = this.controller;
                    Popup feedbackPopup = controller.feedbackPopup;
                    if (feedbackPopup != null) {
                        ((PopupPanel) feedbackPopup).hide();
                    }
                    // Each popup branch restores the keyboard and shows the input view again after
                    // hiding its popup, whichever answer was given.
                    controller.restoreKeyboard();
                    controller.inputViewState.setVisible(true);
                    // Only a true answer reads the promo link from the current config and hands it
                    // to the link opener; false just dismisses.
                    if (booleanValue) {
                        String link = ((ConfigRepository) controller.configProvider.get()).getConfig().features.promo.link;
                        controller.linkOpener.open(link, false);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    boolean booleanValue = (Boolean) o;
                    InputViewController controller = this.controller;
                    Popup assistantPopup = controller.assistantPopup;
                    if (assistantPopup != null) {
                        ((PopupPanel) assistantPopup).hide();
                    }
                    controller.restoreKeyboard();
                    controller.inputViewState.setVisible(true);
                    if (booleanValue) {
                        SuggestModeHost suggestPanel = controller.suggestPanel;
                        // The suggest panel may not exist yet, so it is reset only when present,
                        // but the push setting is marked shown either way.
                        if (suggestPanel != null) {
                            ((SuggestPanelPresenter) suggestPanel).reset();
                        }
                        ((KeyboardModule) controller.settingsSource).pushRepo.markShown(true);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    // Unlike ids 0, 1 and 3, this branch stores the answer as tracking consent
                    // whether it is true or false, and does so before the popup closes.
                    boolean booleanValue = (Boolean) o;
                    InputViewController controller = this.controller;
                    ((KeyboardModule) controller.settingsSource).tracking.setConsent(booleanValue);
                    Popup trackingPopup = controller.trackingPopup;
                    if (trackingPopup != null) {
                        ((PopupPanel) trackingPopup).hide();
                    }
                    controller.restoreKeyboard();
                    controller.inputViewState.setVisible(true);
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    boolean booleanValue = (Boolean) o;
                    InputViewController controller = this.controller;
                    Popup consentPopup = controller.consentPopup;
                    if (consentPopup != null) {
                        ((PopupPanel) consentPopup).hide();
                    }
                    controller.restoreKeyboard();
                    controller.inputViewState.setVisible(true);
                    if (booleanValue) {
                        TrackingSettings tracking = ((KeyboardModule) controller.settingsSource).tracking;
                        // getClass() here only forces a NullPointerException if tracking is null.
                        tracking.getClass();
                        ConsentTask task = new ConsentTask(tracking, null);
                        kotlin.coroutines.CoroutineContext dispatcher = tracking.dispatcher;
                        // The consent task is handed to CoroutineLauncher with the tracking scope
                        // and dispatcher instead of being run inline.
                        coroutines2.CoroutineLauncher.launch(tracking.scope, dispatcher, task, 2);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // Every id above 3 lands here and expects a View.
                    View view = (View) o;
                    return this.controller.createHint(view).showAbove();
                }
        }
    }
}
