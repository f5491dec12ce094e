package app.panels;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.keyboard2.ControllerCallback;
import app.keyboard2.InputViewController;

/**
 * The services panel that the suggestion panel's left button opens and closes (PanelController), built for each input
 * view (InputViewController.setInputView) after the suggestion panel's presenter: servicespanel.ServicesPanelPresenter
 * over a ServicesPanelViewImpl (layout panels_services_panel, inflated from a stub as the presenter is made), standing
 * right over the suggestion panel (it follows the keyboard's height). Its row lists the same service buttons as the
 * suggestion panel's mode list (the settings slots of SuggestItemsProvider.buildActions); a tap on one selects that
 * mode through the suggestion panel's mode tracker, so the keyboard goes to that mode (KeyboardPanels opens its panel).
 * Guesses, from the callers: the presenter's condition for staying shown while "services panel above suggest" is on
 * is ControllerCallback 11 (the suggestion panel shows); its "settings entry has news" flag stays off, as the
 * suggestion panel's does; its feedback is the keys' haptic feedback; its icons come from the container's icon cache.
 */
public final class ServicesPanel {
    public final InputViewController controller;
    /** The panel's place in the input view (the stub's, then the panel's); null before the first input view. */
    private FrameLayout.LayoutParams params;
    private final java.util.function.Consumer<app.keyboard3.Keyboard> follower = this::place;

    public ServicesPanel(InputViewController controller) {
        this.controller = controller;
    }

    /** Stands the panel right over the suggestion panel, which stands over the keys. */
    private void place(app.keyboard3.Keyboard keyboard) {
        params.bottomMargin = keyboard.height + controller.keyboardService.getResources()
                .getDimensionPixelSize(ru.yandex.androidkeyboard.R.dimen.suggestion_strip_text_height);
        if (controller.servicesPanel != null) {
            controller.servicesPanel.view.setLayoutParams(params);
        }
    }

    /** Builds the panel for a new input view (the last one is released); the suggestion panel's presenter is made. */
    public void attach(ViewGroup root) {
        if (controller.servicesPanel != null) {
            controller.servicesPanel.destroy();
        }
        app.ui.view2.InflatingStub stub = new app.ui.view2.InflatingStub(root.getContext(), ru.yandex.androidkeyboard.R.layout.panels_services_panel);
        params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        root.addView(stub, params);
        app.di3.ServiceLocator locator = paint.PaintUtils.getComponent(controller.keyboardService);
        servicespanel.ServicesPanelPresenter presenter = new servicespanel.ServicesPanelPresenter(stub, new app.keyboard2.OwnerHolder(controller),
                controller.getFeedback(), controller.assistantPanel.suggestPanel.eventTracker, controller.suggestItems.buildActions(),
                controller.featureFlags, new app.features2.SettingsFlow(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE)),
                controller.getLifecycle(), new ControllerCallback(controller, 11), (condition.IconsCache) locator.sensorStore.getValue());
        if (controller.getThemeState() != null) {
            presenter.view.applyTheme(controller.getThemeState());
        }
        controller.servicesPanel = presenter;
        controller.servicesPresenter = presenter;
        controller.keyboardObserver.removeListener(follower);
        controller.keyboardObserver.addListener(follower);
    }
}
