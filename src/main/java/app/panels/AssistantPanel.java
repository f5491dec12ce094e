package app.panels;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.keyboard2.ControllerCallback;
import app.keyboard2.InputViewController;
import ru.yandex.androidkeyboard.views.keyboard.layout.KeyboardLayout;

/**
 * The AI assistant and the suggestion panel's presenter, built for each input view (InputViewController.setInputView):
 * <ul>
 * <li>the assistant's area (layout s29_panels_ai_layout: a KeyboardLayout over the key area holding the stubs that the
 * assistant's parts look up by id: its bar, its tab row and the tabs' views), laid over the keys while the keyboard is
 * in the assistant's mode (6, SuggestModeTracker's "ai_assistant": KeyboardPanels takes it there) and gone otherwise;</li>
 * <li>the assistant's component (assistant.ComponentRegistry, the controller's aiComponent): its tab presenters, the
 * request client (app.ai.GptClient, reaching the server named by its setting gpt.server.url) and the editor's text
 * helper;</li>
 * <li>the assistant's presenter (ActionLambda kind 9, cached as the controller's secondaryVoicePanel), whose tab row
 * (AiFeaturesPanelView) goes into the area's tab frame;</li>
 * <li>the suggestion panel's presenter (app.suggest.panel.SuggestPanelPresenter over the controller's SuggestPanelView,
 * the controller's suggestPanel), which holds that assistant.</li>
 * </ul>
 * Guesses, from the callers: ComponentRegistry's "database" callback (run as a tab is chosen, before the editor's text is
 * read) takes the keyboard to the assistant's mode, as the session's close takes it back to 0 (ControllerCallback 1); its
 * text-tools holder is the word-character classifier of the default locale (the answer highlights' word bounds); the
 * sticker saver (StateConsumer 1) keeps the pictures tab's pictures; its "accountProvider" callback (that the suggestion
 * view model keeps and no code reads) is ControllerCallback 9. The panel's "settings entry has news" flag stays off here
 * (nothing in the tree reports such news).
 */
public final class AssistantPanel {
    public static final int MODE_ASSISTANT = 6;

    public final InputViewController controller;
    /** The assistant's area over the keys of the current input view; null before the first. */
    public KeyboardLayout area;
    public assistant.ComponentRegistry component;
    public ai.tabs.AiAssistantPresenter presenter;
    public app.suggest.panel.SuggestPanelPresenter suggestPanel;

    public AssistantPanel(InputViewController controller) {
        this.controller = controller;
    }

    /** Builds the assistant and the suggestion panel's presenter for a new input view (the last ones are released). */
    public void attach(ViewGroup root, ru.yandex.androidkeyboard.suggest.panel.view.SuggestPanelView panelView) {
        release();
        com.android.inputmethod.latin.LatinIME service = controller.keyboardService;
        app.di3.ServiceLocator locator = paint.PaintUtils.getComponent(service);
        area = (KeyboardLayout) LayoutInflater.from(root.getContext()).inflate(ru.yandex.androidkeyboard.R.layout.s29_panels_ai_layout, root, false);
        area.setVisibility(View.GONE);
        root.addView(area, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        controller.aiLayout = area;

        app.ai2.AutocorrectController autocorrect = (app.ai2.AutocorrectController) controller.autocorrect.getValue();
        app.function.Callback toAssistantMode = () -> {
            if (controller.keyboardMode != MODE_ASSISTANT) {
                controller.switchKeyboardMode(MODE_ASSISTANT);
            }
            return kotlin.Unit.INSTANCE;
        };
        component = new assistant.ComponentRegistry(service, service, area, locator, (app.di.Context2) locator.accountRepository.getValue(),
                new app.version2.Holder(22, new text.lang.PunctuationRules(service.getResources(), java.util.Locale.getDefault())),
                controller.featureFlags, (app.ai2.AiFeatureTracker) controller.serviceFactory.getValue(),
                (app.ai2.AutocorrectAnalytics) new ControllerCallback(controller, 26).invoke(), new app.keyboard2.StateConsumer(controller, 1),
                () -> controller.keyboardService.getCurrentInputConnection(), controller.settingsFlow,
                new app.keyboard2.TripleFunction(0, controller), new app.keyboard2.ResultHandler(controller, 0), toAssistantMode,
                controller.getLifecycle(), autocorrect, new ControllerCallback(controller, 9),
                new app.state3.InputTypeCheck(service, 0), new app.state3.InputTypeCheck(service, 2));
        controller.aiComponent = component;
        presenter = (ai.tabs.AiAssistantPresenter) new app.dispatch2.ActionLambda(0, controller, InputViewController.class,
                "getAiAssistant", "getAiAssistant()Lai/tabs/AiAssistantPresenter;", 0, 9).invoke();
        View tabRow = presenter.getTabView();
        if (tabRow.getParent() instanceof ViewGroup) {
            ((ViewGroup) tabRow.getParent()).removeView(tabRow);
        }
        ((ViewGroup) area.findViewById(ru.yandex.androidkeyboard.R.id.panels_ai_tabs)).addView(tabRow,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        app.settings2.SettingsStore flags = controller.featureFlags;
        keyboard.settings.DispatchingPropertyReference notManualLogging = new keyboard.settings.DispatchingPropertyReference(0, 11, Object.class,
                kotlin.LazyKt.lazy(() -> flags.getBooleanSetting(app.settings2.FeatureFlags.suggestPanelNotManualEventsLogging).getValue()),
                "value", "getValue()Ljava/lang/Object;");
        app.suggest.panel.SuggestModeTracker tracker = new app.suggest.panel.SuggestModeTracker(new app.suggest.SuggestConfig(controller),
                controller.metrics, new app.suggest.ValueAdapter(notManualLogging));
        app.ai2.AiFeatureTracker aiTracker = (app.ai2.AiFeatureTracker) controller.serviceFactory.getValue();
        suggestPanel = new app.suggest.panel.SuggestPanelPresenter(panelView, tracker, controller.inputTextFlow, presenter,
                new app.features2.SettingsFlow(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE)), controller.getLifecycle(),
                flags, autocorrect, controller.inputTextFlow, (condition.IconsCache) locator.sensorStore.getValue(), flags,
                () -> aiTracker, new assistant.ComponentFactory(component, 0), new app.ai.feature.AiAnalytics(controller.metrics),
                new app.suggest2.KeyboardHostListener(controller), () -> controller.isSuggestEnabled, () -> kotlin.Unit.INSTANCE);
        controller.suggestPanel = suggestPanel;
        attachAiFixPromo(panelView, locator);
    }

    /** The AI fix promo over the suggestion panel; null before the first input view. */
    public app.promo2.AiFixPromoPresenter aiFixPromo;
    private kotlinx.coroutines.Job aiFixPromoJob;

    /**
     * The AI fix promo (AiFixPromoPresenter; its view, AiFixPromoView, inflates from a stub over the suggestion panel):
     * with the promo by delay after input on (aiFixPromoOnInputChanged) it shows once the editor's text has changed and
     * then rested for aiFixPromoDebounceMs, unless it shows already or the user has answered it before (its store's
     * ai_fix_promo_block_show, which a click on it sets). Its click opens the AI fix settings; with the permission
     * request instead (aiFixPromoPermissionOnInputChanged) the click runs onTimeout, which here opens them too.
     */
    private void attachAiFixPromo(ru.yandex.androidkeyboard.suggest.panel.view.SuggestPanelView panelView, app.di3.ServiceLocator locator) {
        app.ui.view2.InflatingStub stub = new app.ui.view2.InflatingStub(panelView.getContext(), ru.yandex.androidkeyboard.R.layout.ai_fix_promo);
        panelView.addView(stub, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        app.settings2.SettingsStore flags = controller.featureFlags;
        jaldator.PromoStore store = locator.getStorage();
        aiFixPromo = new app.promo2.AiFixPromoPresenter(stub, flags, (app.voice.AssistantActions) locator.gpsStore.getValue(), store,
                new app.fenladex.AnalyticsReporter(controller.metrics), () -> {
                    aiFixPromo.openSettings();
                    return kotlin.Unit.INSTANCE;
                });
        app.promo2.AiFixPromoPresenter promo = aiFixPromo;
        long restMs = ((Number) flags.getLongSetting(app.settings2.FeatureFlags.aiFixPromoDebounceMs, flags.longCache,
                app.settings2.LongFlagObserver.INSTANCE).value()).longValue();
        kotlinx.coroutines.flow.Flow rested = kotlinx.coroutines.flow.FlowKt.debounce(kotlinx.coroutines.flow.FlowKt.drop(controller.inputTextFlow, 1), restMs);
        aiFixPromoJob = kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(rested, (kotlin.jvm.functions.Function2) (text, done) -> {
            if ((Boolean) flags.getBooleanSetting(app.settings2.FeatureFlags.aiFixPromoOnInputChanged).getValue()
                    && !store.getBlockShownFlow().getValue() && !promo.isShown()) {
                promo.showDelayed();
            }
            return kotlin.Unit.INSTANCE;
        }), androidx.lifecycle.LifecycleKt.getCoroutineScope(controller.getLifecycle()));
    }

    /**
     * The keyboard went to the assistant's mode: its area takes the keys' place (as high as the keys); the assistant
     * opens on its bar unless a tab is open already (choosing a tab brings the keyboard here too). The bar opens once
     * the click that chose the mode is handled: a click on the suggestion panel closes an open bar (the mode list's
     * handler, PanelActionHandler, selects the mode and then reports the panel click).
     */
    public View open() {
        if (area == null) {
            return null;
        }
        int keysHeight = controller.mainKeyboardView != null && controller.mainKeyboardView.getKeyboard() != null
                ? controller.mainKeyboardView.getKeyboard().height : 0;
        area.setKeyboardHeight(keysHeight);
        area.setVisibility(View.VISIBLE);
        KeyboardLayout shown = area;
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
            if (area == shown && shown.getVisibility() == View.VISIBLE
                    && !(component.tabState.stateHolder instanceof app.ai.picker.SessionState) && !presenter.visible) {
                // 3: reported as the bar opened (AiAssistantPresenter.show's third initiator).
                presenter.show(3, app.suggest.SuggestMode.PANEL, 0);
            }
        });
        return area;
    }

    /** The keyboard left the assistant's mode: the open tab's session ends, the assistant closes, its area goes. */
    public void close() {
        if (area == null) {
            return;
        }
        area.setVisibility(View.GONE);
        ((app.session.SessionCloser) component.lazyTabController.getValue()).releaseSession();
        // 1: closed by the keyboard, not reported (the bar's own close reports itself).
        presenter.close(1);
    }

    /**
     * The keyboard was hidden while the assistant was open: it closes as the tab's own close button closes it (the
     * session closer's close: the tab's session ends and its answer goes, then its reset takes the keyboard back to
     * the keys), so the next opening starts on the bar, without the last answer.
     */
    public void onKeyboardHidden() {
        if (component != null && controller.keyboardMode == MODE_ASSISTANT) {
            ((app.session.SessionCloser) component.lazyTabController.getValue()).close();
        }
    }

    private void release() {
        if (suggestPanel != null) {
            suggestPanel.destroy();
        }
        if (component != null) {
            component.destroy();
        }
        if (presenter != null) {
            presenter.destroy();
        }
        if (area != null && area.getParent() instanceof ViewGroup) {
            ((ViewGroup) area.getParent()).removeView(area);
        }
        controller.secondaryVoicePanel = null;
        if (aiFixPromoJob != null) {
            aiFixPromoJob.cancel(null);
        }
        suggestPanel = null;
        component = null;
        presenter = null;
        area = null;
    }
}
