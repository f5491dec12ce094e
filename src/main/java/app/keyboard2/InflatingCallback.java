/*
 * Zero-argument hooks for InputViewController, one per id: some trigger an action, such as promo
 * bookkeeping coroutines, a feature task, voice input, the menu, settings or closing; some inflate
 * a layout; others return a panel. The panel ids 11, 12, 13, 15, 16, 17, 19 and 20 check a
 * controller field, build the panel from controller services and inflation stubs when the field is
 * null, then store it, so later calls return the same instance. Several panels receive further
 * InflatingCallback instances as their hooks: the search panel gets id 26, the layout panel id 3,
 * the gif panel id 4, and the translate panel ids 21 and 22.
 */
package app.keyboard2;

import settings.PromoResetTask;
import settings.PromoShownTask;
import settings.PromoState;

import C1.b0_2;

import android.content.Context;
import android.view.View;

import kotlinx.coroutines.flow.MutableStateFlow;

import ru.yandex.androidkeyboard.sybeza.views.SybeZaView;

import actions.CloseAction;
import app.ai2.AiFeatureTracker;
import aipanel.AiPanelView;
import assistant.InputSource;
import callbacks.MetricsCallback;
import config.ConfigCallback;
import emoji.EmojiAdapter;
import emoji.EmojiPanel;
import emoji.EmojiPanelApi;
import events.EventBus;
import features.FeatureSettings;
import features.FeatureTask;
import flags.FlagStore;
import gif.GifPanel;
import gif.GifPanelImpl;
import gif.GifReporter;
import input.InputLogger;
import keyboardview.KeyboardView;
import layers.Layer;
import layout.LayoutPanel;
import app.metrics.EventReporter;
import modes.DefaultMode;
import modes.InputMode;
import pages.PageController;
import pages.PageSpec;
import app.di3.PopupPanel;
import app.keyboard4.KeyboardModule;
import search.SearchAdapter;
import search.SearchController;
import search.SearchPanel;
import service.KeyboardContext;
import source.SuggestSource;
import storage.Storage;
import app.ui.view2.InflatingStub;
import app.suggest.panel.SuggestModeHost;
import app.suggest.panel.SuggestPanelPresenter;
import translate.TranslateLauncher;
import translate.TranslatePanel;
import paint.PaintUtils;
import voice.VoiceReporter;

public final class InflatingCallback implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the branch taken in invoke; it is set once in the constructor.
     */
    public final int id;
    public final InputViewController controller;

    public InflatingCallback(InputViewController controller, int id) {
        this.id = id;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                {
                    PromoState promoState = ((KeyboardModule) controller.settingsSource).promoState;
                    // getClass() only forces a NullPointerException if promoState is null.
                    promoState.getClass();
                    PromoShownTask task = new PromoShownTask(promoState, null);
                    // The PromoShownTask runs through CoroutineLauncher on the promo state's scope
                    // and dispatcher, not inline.
                    coroutines2.CoroutineLauncher.launch((androidx.lifecycle.LifecycleCoroutineScope) promoState.scope, (kotlin.coroutines.CoroutineContext) promoState.dispatcher, task, 2);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    FeatureSettings featureSettings = PaintUtils.getServices(controller.context).getFeatureSettings();
                    featureSettings.getClass();
                    // The task is built with the same settings object it is handed to.
                    featureSettings.execute(new FeatureTask(featureSettings, 0));
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    PromoState promoState = ((KeyboardModule) controller.settingsSource).promoState;
                    promoState.getClass();
                    // Same launch pattern as id 0, with a PromoResetTask.
                    PromoResetTask task = new PromoResetTask(promoState, null);
                    coroutines2.CoroutineLauncher.launch((androidx.lifecycle.LifecycleCoroutineScope) promoState.scope, (kotlin.coroutines.CoroutineContext) promoState.dispatcher, task, 2);
                    return kotlin.Unit.INSTANCE;
                }
            // Ids 3, 4 and 23 and the default branch each inflate one fixed layout resource, and
            // the panels built below receive them as their view sources.
            case 3:
                return controller.inflateLayout(2131624103);
            case 4:
                // The cast throws if inflateLayout returns any other view type.
                return (SybeZaView) controller.inflateLayout(2131624052);
            case 5:
                {
                    Context context = controller.getInputView().getContext();
                    return new AiPanelView(context, null, 0, 6, null);
                }
            case 6:
                controller.getOverlay().close();
                return kotlin.Unit.INSTANCE;
            case 7:
                {
                    InputViewController controller = this.controller;
                    KeyboardView keyboardView = controller.keyboardView;
                    Layer layer;
                    r1.d_2 mode;
                    // A missing keyboard view or layer leaves mode null, which fails the speech
                    // test below.
                    if (keyboardView != null && (layer = keyboardView.layer) != null) {
                        mode = layer.mode;
                    } else {
                        mode = null;
                    }
                    // If speech recognition is already the active input source, the overlay closes
                    // and panel 3 is shown; otherwise voice input starts and the keyboard switches
                    // to mode 0. Id 25 is what starts that speech input mode.
                    if (mode instanceof InputMode && ((InputMode) mode).source == InputSource.SPEECH_RECOGNIZER) {
                        controller.getOverlay().close();
                        controller.showPanel(3);
                    } else {
                        controller.getVoiceInput().start(1, null, 0);
                        controller.switchKeyboardMode(0);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 8:
                {
                    InputViewController controller = this.controller;
                    KeyboardContext context = controller.context;
                    // Unlike the panel ids, this builds a new PageController on every call and
                    // stores nothing on the controller.
                    PanelLambda lambda = new PanelLambda(1, controller);
                    EventBus eventBus = controller.eventBus;
                    EventReporter metrics = controller.metrics;
                    return new PageController(context, metrics, eventBus, lambda);
                }
            case 9:
                ((PopupPanel) controller.getMenuPopup()).show();
                return kotlin.Unit.INSTANCE;
            case 10:
                controller.openSettings(2);
                return kotlin.Unit.INSTANCE;
            case 11:
                {
                    InputViewController controller = this.controller;
                    SearchPanel searchPanel = controller.searchPanel;
                    // Created only once; the panel's own hook is this class with id 26, which
                    // falls through to the default layout.
                    if (searchPanel == null) {
                        EventReporter metrics = controller.metrics;
                        MetricsCallback metricsCallback = new MetricsCallback(metrics, 2);
                        InflatingCallback callback = new InflatingCallback(controller, 26);
                        searchPanel = new SearchPanel(metricsCallback, callback);
                        controller.searchPanel = searchPanel;
                    }
                    return searchPanel;
                }
            case 12:
                {
                    InputViewController controller = this.controller;
                    LayoutPanel layoutPanel = controller.layoutPanel;
                    if (layoutPanel == null) {
                        // The layout panel gets id 3 as its layout source.
                        InflatingCallback callback = new InflatingCallback(controller, 3);
                        layoutPanel = new LayoutPanel(callback);
                        controller.layoutPanel = layoutPanel;
                    }
                    return layoutPanel;
                }
            case 13:
                {
                    InputViewController controller = this.controller;
                    GifPanel gifPanel = controller.gifPanel;
                    if (gifPanel == null) {
                        InflatingStub stub = (InflatingStub) b0_2.n(controller.getInputView(), 2131428061);
                        // The gif panel receives id 4, the SybeZaView inflation, as its view
                        // source.
                        InflatingCallback gifView = new InflatingCallback(controller, 4);
                        GifActions actions = new GifActions(controller);
                        EventBus eventBus = controller.eventBus;
                        EventReporter metrics = controller.metrics;
                        GifReporter reporter = new GifReporter(eventBus, metrics, actions);
                        androidx.lifecycle.Lifecycle lifecycle = controller.getLifecycle();
                        FlagStore flags = controller.flags;
                        gifPanel = new GifPanelImpl(stub, gifView, reporter, eventBus, flags, lifecycle);
                        controller.gifPanel = gifPanel;
                    }
                    return gifPanel;
                }
            case 14:
                {
                    // Suggest mode is cleared and the panel marked shown; the running animation is
                    // cancelled before alpha is set to 1, so a fade in progress cannot overwrite
                    // the full opacity.
                    SuggestModeHost suggestPanel = controller.suggestPanel;
                    if (suggestPanel != null) {
                        SuggestPanelPresenter presenter = (SuggestPanelPresenter) suggestPanel;
                        SuggestModeHost.clearSuggestMode(presenter);
                        presenter.setShown(true);
                        View view = presenter.view;
                        view.animate().cancel();
                        view.setAlpha(1.0F);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 15:
                {
                    InputViewController controller = this.controller;
                    EmojiPanelApi emojiPanel = controller.emojiPanel;
                    // The main emoji panel and the emoji search panel of id 17 are built the same
                    // way except for three differences: the adapter flag is false here and true
                    // there, the page spec is 4 against 3, and only this panel gets a PanelCloser,
                    // while the search panel passes null.
                    if (emojiPanel == null) {
                        Storage storage = controller.getStorage();
                        StorageCallback storageCallback = new StorageCallback(controller);
                        EventReporter metrics = controller.metrics;
                        EmojiAdapter adapter = new EmojiAdapter(storage, storageCallback, metrics, false);
                        PanelCloser closer = new PanelCloser(controller);
                        Storage panelStorage = controller.getStorage();
                        InflatingStub stub = (InflatingStub) b0_2.n(controller.getInputView(), 2131427727);
                        PageSpec spec = new PageSpec(4);
                        androidx.lifecycle.Lifecycle lifecycle = controller.getLifecycle();
                        InputLogger inputLogger = controller.inputLogger;
                        FlagStore flags = controller.flags;
                        emojiPanel = new EmojiPanel(adapter, panelStorage, stub, spec, inputLogger, false, closer, lifecycle, flags);
                        controller.emojiPanel = emojiPanel;
                    }
                    return emojiPanel;
                }
            case 16:
                {
                    InputViewController controller = this.controller;
                    TranslatePanel translatePanel = controller.translatePanel;
                    // Wired with id 21 to hide suggestions and id 22 to dispatch CloseAction;
                    // reading the suggest source and AI tracker lazies here creates them if they
                    // were not yet made.
                    if (translatePanel == null) {
                        InflatingStub stub = (InflatingStub) b0_2.n(controller.getInputView(), 2131427755);
                        EventBus eventBus = controller.eventBus;
                        VoiceReporter voiceReporter = new VoiceReporter(eventBus);
                        InflatingCallback hideSuggestions = new InflatingCallback(controller, 21);
                        ConfigCallback configCallback = new ConfigCallback(4, controller);
                        SuggestSource value = (SuggestSource) ((kotlin.Lazy) controller.suggestSource).getValue();
                        AiFeatureTracker value1 = (AiFeatureTracker) ((kotlin.Lazy) controller.aiFeatureTracker).getValue();
                        androidx.lifecycle.Lifecycle lifecycle = controller.getLifecycle();
                        InflatingCallback close = new InflatingCallback(controller, 22);
                        MutableStateFlow visibilityFlow = controller.visibilityFlow;
                        FlagStore flags = controller.flags;
                        translatePanel = new TranslatePanel(stub, voiceReporter, hideSuggestions, visibilityFlow, configCallback, value, value1, flags, lifecycle, close);
                        controller.translatePanel = translatePanel;
                    }
                    return translatePanel;
                }
            case 17:
                {
                    InputViewController controller = this.controller;
                    EmojiPanelApi emojiSearchPanel = controller.emojiSearchPanel;
                    if (emojiSearchPanel == null) {
                        Storage storage = controller.getStorage();
                        StorageCallback storageCallback = new StorageCallback(controller);
                        EventReporter metrics = controller.metrics;
                        EmojiAdapter adapter = new EmojiAdapter(storage, storageCallback, metrics, true);
                        Storage panelStorage = controller.getStorage();
                        InflatingStub stub = (InflatingStub) b0_2.n(controller.getInputView(), 2131427918);
                        PageSpec spec = new PageSpec(3);
                        androidx.lifecycle.Lifecycle lifecycle = controller.getLifecycle();
                        InputLogger inputLogger = controller.inputLogger;
                        FlagStore flags = controller.flags;
                        emojiSearchPanel = new EmojiPanel(adapter, panelStorage, stub, spec, inputLogger, true, null, lifecycle, flags);
                        controller.emojiSearchPanel = emojiSearchPanel;
                    }
                    return emojiSearchPanel;
                }
            case 18:
                return controller.createSuggestView();
            case 19:
                {
                    InputViewController controller = this.controller;
                    SearchController searchController = controller.searchController;
                    // Storage is fetched twice, once for the controller and once for its adapter;
                    // PanelLambda gets id 0 here, while id 8 gives PageController id 1.
                    if (searchController == null) {
                        Storage storage = controller.getStorage();
                        Storage adapterStorage = controller.getStorage();
                        PanelCloser closer = new PanelCloser(controller);
                        com.yandex.passport.internal.ui.webview.c_2 webCallback = new com.yandex.passport.internal.ui.webview.c_2(controller);
                        EventReporter metrics = controller.metrics;
                        SearchAdapter adapter = new SearchAdapter(adapterStorage, metrics, closer, webCallback);
                        PageSpec spec = new PageSpec(2);
                        PanelLambda lambda = new PanelLambda(0, controller);
                        InputLogger inputLogger = controller.inputLogger;
                        searchController = new SearchController(storage, adapter, spec, lambda, inputLogger);
                        controller.searchController = searchController;
                    }
                    return searchController;
                }
            case 20:
                {
                    InputViewController controller = this.controller;
                    TranslateLauncher translateLauncher = controller.translateLauncher;
                    if (translateLauncher == null) {
                        // The launcher gets id 23 as its layout source.
                        InflatingCallback callback = new InflatingCallback(controller, 23);
                        translateLauncher = new TranslateLauncher(callback);
                        controller.translateLauncher = translateLauncher;
                    }
                    return translateLauncher;
                }
            case 21:
                controller.hideSuggestions();
                return kotlin.Unit.INSTANCE;
            case 22:
                controller.getActionDispatcher().dispatch(CloseAction.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 23:
                return controller.inflateLayout(2131624045);
            case 24:
                return controller.getSearchView();
            case 25:
                {
                    // Starts speech-recognizer input in the default mode; id 7 tests for this same
                    // source to decide whether to close instead.
                    InputSource source = InputSource.SPEECH_RECOGNIZER;
                    DefaultMode mode = DefaultMode.INSTANCE;
                    controller.startInput(source, mode);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                // Every unlisted id, including the 26 used by the search panel, inflates this
                // layout.
                return controller.inflateLayout(2131624056);
        }
    }
}
