package com.android.inputmethod.latin;
import java.util.Locale;
import app.keyboard3.KeyboardSwitcher;
import app.keyboard3.KeyboardWindowState;
import app.keyboard4.KeyboardModule;
import app.locale.LocaleList2;
import app.state3.StateResult;
import accounts.sync.AccountSyncManager;
import ime.InputHandler;
import ime.keyboard.InputKeyHandler;
import keyboard.suggest.SuggestedWords;
import layout.padding.ScreenPaddingCalculator;
import suggest.provider.SwitchingSuggestEngine;
import suggestions.KeyboardSession;
import text.lang.LockedSingleton;
import app.di3.ServiceLocator;
import paint.PaintUtils;
import java.util.Collections;
import app.keyboard4.LazyValue;
import app.feedback.FormSession;
import app.metrics2.MetricsController;
import app.settings2.FeatureFlags;
import app.settings2.SettingsStore;
import feature.toggle.FeatureToggleChecker;
import ime.ImeHost;
import ime.inputtype.CellLookupFactory;
import ui.resources.WindowSizeCalculator;

import android.inputmethodservice.InputMethodService;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import app.keyboard2.InputViewController;
import keyboard.LayoutInfo;

import ru.yandex.androidkeyboard.R;
import ru.yandex.androidkeyboard.YandexKeyboardApplication;

/**
 * The input method service: Android creates it when the keyboard is chosen, after the application.
 */
public class LatinIME extends InputMethodService implements service.KeyboardHost {
    public YandexKeyboardApplication application;
    /** The app's event reporter (the one the Application registered; the input view's controller reports through it too). */
    public app.metrics.EventReporter eventReporter;
    /** Hosts the input view for the suggestion, panel and input code, which reach it through the service. */
    private InputViewController inputViewController;
    /** The editor's selection as the last onUpdateSelection (or input start) reported it; -1 when unknown. */
    private int selectionStart = -1;
    private int selectionEnd = -1;
    /** The layout the keyboard shows now (the switcher sets it as layouts load); null before the first. */
    public LayoutInfo currentLayout;
    /** Whether the input view may be hidden when the editor asks for no keyboard (onEvaluateInputViewShown). */
    public boolean inputViewHidingEnabled;
    /** Set once the first input view is up, so the keyboard is ready to type. */
    public boolean readyToUse;

    @Override
    public void onCreate() {
        super.onCreate();
        // The keyboard's width comes from the display size that the settings cache process-wide (SettingsUtils): a
        // service made again in the same process (the screens before it may have seen another size) reads it anew.
        app.settings.compat.SettingsUtils.cachedDisplaySize = null;
        app.settings.compat.SettingsUtils.cachedWindowBounds = null;
        application = (YandexKeyboardApplication) getApplication();
        eventReporter = paint.PaintUtils.getReporter(this);
        inputViewController = new InputViewController(this);
        modeSwitcher = new app.modes.ModeSwitcher(inputViewController);
        suggestions = new app.suggest.SuggestionsController(inputViewController);
        lockedSingleton = LockedSingleton.INSTANCE;
        uiHandler = new InputHandler(this, 2);
        suggestionController = uiHandler;
        ServiceLocator locator = PaintUtils.getComponent(this);
        // The container's input connection (its editor text reader's) is this service's current one.
        locator.animationConfig = this::getCurrentInputConnection;
        keyboardModule = locator.getSettings();
        accountSyncManager = locator.getLocationProvider();
        // Made once the locator's settings and subtype manager are read (the paddings, the switcher and the key handler take them).
        SettingsStore keyboardSettings = PaintUtils.getComponent(this).getRemoteConfig();
        metrics = (MetricsController) PaintUtils.getComponent(this).vibrationStore.getValue();
        screenPadding = new ScreenPaddingCalculator(keyboardModule, keyboardSettings,
                (WindowSizeCalculator) PaintUtils.getComponent(this).batteryStore.getValue(), null);
        // The paddings are computed against this service's resources and window.
        screenPadding.contextHolder = new app.service.ContextHolder(this);
        FormSession toggleStore = new FormSession();
        toggleStore.cache = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new LazyValue(Collections.emptyMap(), (Object) null));
        featureToggle = new FeatureToggleChecker(null, accountSyncManager, toggleStore);
        keyboardSwitcher = new KeyboardSwitcher(this, this, screenPadding, featureToggle, accountSyncManager,
                this::getEditorInfo, keyboardSettings, keyboardModule,
                // The keyboards' key detectors: the container's proximity factory (the native engine's proximity info of
                // each keyboard, whose handle the suggestion task sends with a gesture's points).
                (CellLookupFactory) locator.navigationStore.getValue());
        switcher = keyboardSwitcher;
        inputViewController.keyboardSwitcher = keyboardSwitcher;
        telemetry = metrics;
        app.di3.ServiceLocator dictionaryLocator = PaintUtils.getComponent(this);
        // The suggestion engine: the main dictionary (the native engine, the files that the container's updater
        // keeps, chosen per locale) while the input view is up, none otherwise.
        suggestEngine = new SwitchingSuggestEngine(new app.state3.InputTypeCheck(this, 1),
                new suggest.provider.MainDictionary(dictionaryLocator.dictionaryErrorReporter(), eventReporter,
                        new stats.timing.TimingStats(eventReporter, null),
                        new app.dictionary2.LanguageComponentResolver(application, eventReporter, dictionaryLocator.getPreferences(),
                                dictionaryLocator.getImageLoader(), new image.ScopedStorageCheck()),
                        dictionaryLocator.getPreferences(), new app.dictionary2.DictionaryType(), keyboardSettings,
                        new app.dictionary2.LocalFileLister(application), new app.dictionary3.NativeDictionaryEngine(),
                        dictionaryLocator.getImageLoader()),
                new suggest.provider.NoOpSuggestEngine());
        // The dictionaries' list is synced at start (the fetched config, else the bundled one), so that each locale's
        // files resolve; the engine's loads wait for the sync.
        dictionaryLocator.getPreferences().startUpdateBySource("updater");
        // A language's dictionary installed (turned on on the languages screen): the engine reloads that locale.
        dictionaryLocator.getPreferences().addUnique(new suggest.provider.DownloadReload(suggestEngine.onlineEngine, this));
        inputHandler = new InputKeyHandler(this, keyboardSwitcher, uiHandler, lockedSingleton,
                PaintUtils.getComponent(this).getChatController());
        handler = inputHandler;
        languageManager = accountSyncManager;
        // The quick settings tile's "show keyboard" broadcast is answered while this service lives (app.ime2.ImeConfigListener
        // registers receiver.KeyboardReceiver kind 2 and sets the tile's receiverRegistered flag; onBindInput undoes it).
        // One service holds it at a time (the flag is process-wide).
        if (!ru.yandex.androidkeyboard.tile.KeyboardTileService.receiverRegistered) {
            tileReceiver = new app.ime2.ImeConfigListener(this);
            tileReceiver.onConfigurationUpdate(getResources().getConfiguration());
        }
        // One-hand mode: the presenter follows the mode's switch (the keyboard settings' one-hand repository) for the
        // service's life and builds the input view anew when it flips, so the keys move to a side.
        serviceLifecycle.registry.setCurrentState(androidx.lifecycle.Lifecycle.State.STARTED);
        oneHandMode = new app.keyboard.onehand.OneHandModePresenter(null, this, serviceLifecycle.registry, screenPadding,
                keyboardModule.calendarRepo, new app.input.session.StepAnalytics(eventReporter));
        // The side follows the mode's side setting (the strip's side icon flips it): each change places the strip and
        // builds the input view anew with the keys on the other side (SideStateApplier).
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(kotlinx.coroutines.flow.FlowKt.drop(
                kotlinx.coroutines.flow.FlowKt.distinctUntilChangedBy(oneHandMode.sideController.sideState,
                        value -> ((app.keyboard4.LazyValue) value).get()), 1),
                new app.keyboard.onehand.SideStateApplier(oneHandMode, null)),
                androidx.lifecycle.LifecycleKt.getCoroutineScope(serviceLifecycle.registry));
    }

    /** The service's own lifecycle: started from its creation to its end. */
    private static final class ServiceLifecycle implements androidx.lifecycle.LifecycleOwner {
        final androidx.lifecycle.LifecycleRegistry registry = new androidx.lifecycle.LifecycleRegistry(this);

        @Override
        public androidx.lifecycle.Lifecycle getLifecycle() {
            return registry;
        }
    }

    private final ServiceLifecycle serviceLifecycle = new ServiceLifecycle();
    /** One-hand mode's presenter (made with the service). */
    public app.keyboard.onehand.OneHandModePresenter oneHandMode;

    /** The show-keyboard receiver of the quick settings tile (registered from onCreate to onDestroy). */
    public app.ime2.ImeConfigListener tileReceiver;

    @Override
    public View onCreateInputView() {
        View view = getLayoutInflater().inflate(R.layout.input_view, null);
        inputViewController.setInputView(view);
        return view;
    }

    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        selectionStart = info != null ? info.initialSelStart : -1;
        selectionEnd = info != null ? info.initialSelEnd : -1;
        inputViewController.onStartInputView();
        keyboardWindow = new KeyboardWindowState(this, new StateResult(info, false), new LocaleList2(Locale.getDefault()));
        lockedSingleton.settings = keyboardWindow;
        // The engine loads the dictionaries of the input's locales (user dictionary always, contacts off), then calls back.
        suggestEngine.onlineEngine.applyChanges(this, (LocaleList2) keyboardWindow.locale, false, false, this);
        if (inputSession == null) {
            inputSession = new KeyboardSession(this, uiHandler, this,
                    () -> keyboardWindow != null && keyboardWindow.locale != null ? keyboardWindow.locale : new LocaleList2(Locale.getDefault()),
                    new ImeHost(this), this, PaintUtils.getComponent(this).getRemoteConfig(), FeatureFlags.instance, this,
                    // DictionaryFacade: the suggestion engine's (suggest.provider.EngineDictionaryFacade); the experiment gate: no experiment service here, off.
                    new suggest.provider.EngineDictionaryFacade(this), corrections, metrics, metrics, new execution.ExecutionMarker() { }, () -> false, this);
            inputController = inputSession;
            // The shared members the session's callers read: the key metrics and the switcher (the key handler's and key detector's names).
            inputSession.telemetry = metrics;
            inputSession.keyboardSwitcher = keyboardSwitcher;
            inputSession.keyboardProvider = keyboardSwitcher;
            // The suggestion task's reads: the keyboard settings module, the settings store (the session's settings) and the engine.
            inputSession.keyboardModule = keyboardModule;
            inputSession.settingsStore = inputSession.settings;
            inputSession.suggestEngine = suggestEngine;
            // The key handler's name for the session's handler (its delete path posts the shift refresh to it).
            inputSession.listenerHolder = uiHandler;
            inputSession.timingStats = new stats.timing.TimingStats(PaintUtils.getComponent(this).getScheduler(), null);
        }
        // The session types into this editor: its connection is taken anew (and the cached text read) for each input.
        inputSession.startInput(0, restarting);
        // The key view's detector asks the engine (over this session's word) for the key under a touch once the main
        // dictionary is loaded.
        if (keyboardSwitcher.keyboardView != null) {
            keyboardSwitcher.keyboardView.getKeyDetector().viewRef = () -> inputSession;
            keyboardSwitcher.keyboardView.setSettings$keyboard(keyViewSettings());
        }
        // The native delegate's input model follows this editor from here (its text and selection).
        PaintUtils.getComponent(this).getChatController().onInputStarted(info, restarting);
        // The layouts are loaded for this input and its first keyboard goes onto the key view (as after an input restart, InputHandler message 7).
        keyboardSwitcher.handleKey(autoCapsState(), recapitalizeMode());

        inputSessionCount++;
        readyToUse = true;
        app.panels.RateBar.onStartInputView(this);
    }

    /**
     * What the key view is set up with for this input (MainKeyboardView.setSettings): the main dictionary that gesture
     * input decodes with, key previews (the keys screen's "popup_on"), their dismiss delay (the view's own resource
     * value), gesture typing (gesture_handling_pref) and its trail (pref_gesture_preview_trail), and the navigation
     * bar painted in the keyboard's colour (pref_set_navigation_background).
     */
    private settings.MainKeyboardViewSettings keyViewSettings() {
        return new settings.MainKeyboardViewSettings(suggestEngine.isComposing(), isOn(keyboardModule.ssoAccounts.popupOn),
                getResources().getInteger(R.integer.config_handwriting_confidence_delay_ms), isOn(keyboardModule.pushRepo.gestureHandling),
                isOn(keyboardModule.pushRepo.gesturePreviewTrail), isOn(keyboardModule.ssoAccounts.navigationBackground));
    }

    private static boolean isOn(Object setting) {
        return Boolean.TRUE.equals(((LazyValue) ((kotlinx.coroutines.flow.StateFlow<?>) setting).getValue()).get());
    }

    /** The input finished: the native delegate closes the editor's input model. */
    @Override
    public void onFinishInput() {
        super.onFinishInput();
        PaintUtils.getComponent(this).getChatController().onFinishInput(getCurrentInputEditorInfo());
    }

    @Override
    public void onFinishInputView(boolean finishingInput) {
        super.onFinishInputView(finishingInput);
        inputViewController.onFinishInputView();
    }

    @Override
    public void onDestroy() {
        if (tileReceiver != null && ru.yandex.androidkeyboard.tile.KeyboardTileService.receiverRegistered) {
            tileReceiver.onBindInput(null);
        }
        serviceLifecycle.registry.setCurrentState(androidx.lifecycle.Lifecycle.State.DESTROYED);
        inputViewController.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onUpdateSelection(int oldSelStart, int oldSelEnd, int newSelStart, int newSelEnd,
            int candidatesStart, int candidatesEnd) {
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd);
        selectionStart = newSelStart;
        selectionEnd = newSelEnd;
        if (inputViewController != null) {
            inputViewController.updateTextState(newSelStart, newSelEnd);
        }
        report.Reporter delegate = PaintUtils.getComponent(this).getChatController();
        if (delegate instanceof app.keyboard.KeyboardNativeDelegateImpl) {
            ((app.keyboard.KeyboardNativeDelegateImpl) delegate).updateInputModelSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd,
                    candidatesStart, candidatesEnd);
        }
    }

    /**
     * An edit field inside the keyboard (translation, search) moved its selection while it takes the
     * keys: the service tracks it as the editor's selection.
     */
    public void onSelectionChanged(int start, int end) {
        selectionStart = start;
        selectionEnd = end;
    }

    /** The translation field's name for onSelectionChanged. */
    public void updateViewSize(int start, int end) {
        onSelectionChanged(start, end);
    }

    /** The forwarding callback's name for onSelectionChanged. */
    public void applySize(int start, int end) {
        onSelectionChanged(start, end);
    }

    /** Where the editor's selection starts (the cursor when nothing is selected); -1 when unknown. */
    public int selectionStart() {
        return selectionStart;
    }

    /** The shift state machine's inputs: the editor's caps mode at the cursor (0 before an input) and the caps cycle's mode (-1 when none). */
    public int autoCapsState() {
        return inputSession != null && keyboardWindow != null ? inputSession.getStartPosition(keyboardWindow) : 0;
    }

    public int recapitalizeMode() {
        return inputSession != null ? inputSession.getEndPosition() : -1;
    }

    /** Where the editor's selection ends; -1 when unknown. */
    public int selectionEnd() {
        return selectionEnd;
    }

    /** The connection to the editor now, or null when no input is bound. */
    public InputConnection getInputConnection() {
        // While a panel's own text field takes the keys (the media search's field, KeyboardFragment.keyboardState 3), the session types into it.
        InputConnection panelField = inputViewController != null ? inputViewController.panels.fieldConnection() : null;
        return panelField != null ? panelField : getCurrentInputConnection();
    }

    /** Moves the editor's selection (the panels' cursor controls); nothing when no input is bound. */
    public void setSelection(int start, int end) {
        InputConnection connection = getCurrentInputConnection();
        if (connection != null) {
            connection.setSelection(start, end);
        }
    }

    /** The editor the keys type into: a panel's own field while it takes them (as getInputConnection), else the app's. */
    @Override
    public EditorInfo getCurrentInputEditorInfo() {
        EditorInfo panelField = inputViewController != null ? inputViewController.panels.fieldEditorInfo() : null;
        return panelField != null ? panelField : super.getCurrentInputEditorInfo();
    }

    /** The editor the keyboard types into now, or null when no input is bound. */
    public EditorInfo getEditorInfo() {
        return getCurrentInputEditorInfo();
    }

    public InputViewController getInputViewController() {
        return inputViewController;
    }

    /** Whether the keyboard's input view is on screen now. */
    public boolean isInputViewVisible() {
        return isInputViewShown();
    }

    /** The layout the keyboard shows now, as the typing session reads it (t9 prediction); null when none is loaded. */
    public LayoutInfo getCurrentLayout() {
        return currentLayout;
    }

    /**
     * True while the suggestion engine is reloading its dictionaries for this service; the engine
     * sets it false once the reload is over (or at once when it has nothing to load).
     */
    public volatile boolean active;

    public void setActive(boolean active) {
        this.active = active;
        // A reload is over: the key view's detector uses the engine while the main dictionary is there.
        if (!active && keyboardSwitcher != null && keyboardSwitcher.keyboardView != null) {
            keyboardSwitcher.keyboardView.setMainDictionaryAvailability(suggestEngine.isComposing());
        }
    }

    /**
     * Builds the input view anew and shows it, so that it takes the keyboard's current state (one-hand
     * side, layout) as it inflates.
     */
    public void refresh() {
        // Before the first input view there is nothing to build anew (the one-hand presenter reads the mode as the
        // service starts).
        if (inputViewController.getRootContainer() != null) {
            setInputView(onCreateInputView());
        }
    }

    /** How many input views were started since the service was made (the panels read the editor's text directly while it is the first). */
    public int inputSessionCount;
    /** Loads the layouts and switches between them (keys, shift, symbols, languages). */
    public KeyboardSwitcher keyboardSwitcher;
    /** The typing session's name for keyboardSwitcher (the same object). */
    public KeyboardSwitcher switcher;
    /**
     * The typing session of the current input (text around the cursor, composing word, suggestions);
     * null before the first input. The callers' getSession / getInputSession / currentSession /
     * inputController all name it.
     */
    public KeyboardSession inputSession;
    /** The switcher's name for inputSession (it flushes it, and posts to its handler). */
    public KeyboardSession inputController;
    /** The service's main-thread handler (shift state, suggestion strip, recorrection messages). */
    public InputHandler uiHandler;
    /** Turns key presses on the keyboard view into edits (the key handler). */
    public InputKeyHandler inputHandler;
    /** The suggestion engine (online dictionary, or none for fields that take no suggestions). */
    public SwitchingSuggestEngine suggestEngine;
    /** The keyboard's settings module (layout, height, padding settings). */
    public KeyboardModule keyboardModule;
    /** The account and its synced settings. */
    public AccountSyncManager accountSyncManager;
    /** Computes the keyboard's side paddings and content width from the window. */
    public ScreenPaddingCalculator screenPadding;
    /** Holds the window state (lockedSingleton.settings) under its lock, for the service's dependency provider. */
    public LockedSingleton lockedSingleton;
    /** The keyboard window's state for the current input (editor attributes, locale, visibility); null before the first input. */
    public KeyboardWindowState keyboardWindow;

    public KeyboardSession getSession() {
        return inputSession;
    }

    /** The key handler's host (service.KeyboardHost, as the voice session reaches the editor through it): the current session. */
    @Override
    public KeyboardSession session() {
        return inputSession;
    }

    public KeyboardSession getInputSession() {
        return inputSession;
    }

    public KeyboardSession currentSession() {
        return inputSession;
    }

    public KeyboardWindowState getWindowState() {
        return keyboardWindow;
    }

    /** Message 3 of the handler: the newest suggestion list becomes the session's. */
    public void setSuggestions(SuggestedWords words) {
        if (inputSession != null) {
            inputSession.suggestions = words;
            // The suggestion bar shows the newest list; its picks commit through the key handler's pick session
            // (FormSession.onSuggestionPicked), as the voice input's end sets it too.
            app.suggest.SuggestPresenter bar = inputViewController.suggestionController;
            if (bar != null) {
                bar.suggestSelection = (app.feedback.FormSession) inputHandler.tempPoint;
                bar.updateSuggestions(words);
            }
        }
    }

    /** The session's way to show a list: it goes through the handler, so only the newest pending one is shown. */
    public void showSuggestions(SuggestedWords words) {
        // The composing word's auto-correction is taken at once (a separator commits it right after): the list's first
        // word when the engine will auto-correct (SuggestionItemMapper marks the same one), none otherwise.
        if (inputSession != null) {
            inputSession.wordComposer.autoCorrection = words.willAutoCorrect && !words.words.isEmpty()
                    ? (keyboard.suggest.SuggestedWord) words.words.get(0) : null;
        }
        uiHandler.showSuggestions(words);
    }

    /** Updates the keyboard's shift state from the cursor now (after the text changed). */
    public void refreshKeyboardState() {
        if (keyboardSwitcher != null) {
            keyboardSwitcher.updateShiftState(autoCapsState(), recapitalizeMode());
        }
    }

    /** Message 5 of the handler: the session's composing state is dropped. */
    public void clearState() {
        if (inputSession != null) {
            inputSession.resetComposingState(true);
        }
    }

    /** Starts the input over at the current selection (the state machine's momentary layout). */
    public void resetInput() {
        if (inputSession != null) {
            inputSession.resetEntireInputState(selectionStart(), selectionEnd(), true);
        }
    }

    /** Reloads the current layout, e.g. after the window's content width changed. */
    public void refreshLayout() {
        if (keyboardSwitcher != null) {
            keyboardSwitcher.updateKeyboard();
        }
    }
    /** The key view's name for getWindowState(): the params the switcher loads the layouts for. */
    public KeyboardWindowState currentKeyboardParams() {
        return keyboardWindow;
    }
    /** The per-language switch of the layouts' extra feature (the switcher's toggleState); the stored map starts empty, so each language reads true. */
    public FeatureToggleChecker featureToggle;
    /** The app's metrics controller (the container's telemetry sink): the typing session's stats and corrections go to it. */
    public MetricsController metrics;
    /**
     * The typing session's corrections: to the metrics, and, while the native delegate takes them (its n-gram tracker
     * is open), to the delegate as word events.
     */
    public final reporting.CorrectionReporter corrections = new reporting.CorrectionReporter() {
        @Override
        public boolean isEnabled() {
            return true;
        }

        @Override
        public void report(reporting.CorrectionEvent event) {
            metrics.report(event);
            report.Reporter delegate = PaintUtils.getComponent(LatinIME.this).getChatController();
            if (delegate instanceof reporting.CorrectionReporter && delegate.isEnabled()) {
                ((reporting.CorrectionReporter) delegate).report(event);
            }
        }
    };
    /** The key handler's name for metrics (the keyboard's telemetry sink). */
    public analytics.TelemetrySink telemetry;
    /** Whether the keyboard holds its momentary layout now (the state machine's mode 3). */
    public final ime.MomentaryState momentaryState = new ime.MomentaryState();

    /** The key handler's name for accountSyncManager: the subtype (language layout) manager. */
    public AccountSyncManager languageManager;

    /**
     * The language key ("button") or a swipe on the space bar ("swipe"): the next enabled subtype
     * becomes current, wrapping around (the previous-subtype key -23 goes the other way), the change
     * is reported with its source, and the keyboard is reloaded for it.
     */
    public void switchLayout(String source) {
        accounts.sync.SubtypeManager subtypes = languageManager.switcher;
        app.locale.LocaleSelection current = subtypes.currentSubtype;
        java.util.ArrayList members = current.members;
        int index = subtypes.indexOfSubtype(members != null ? (app.locale.LocaleSelection) members.get(0) : current);
        int size = subtypes.enabledSubtypes.size();
        app.locale.LocaleSelection next = subtypes.getSubtypeAt(index + 1 < size ? index + 1 : 0);
        if (next != null) {
            subtypes.currentSubtype = next;
        }
        eventReporter.reportEventMap("layout_change",
                app.settings.ui.SettingsUiUtils.eventParams(source, subtypes.currentSubtype.getKeyboardLayoutSet()));
        onLayoutSwitched();
    }

    /**
     * After the current subtype changed: the layouts are loaded anew for the current input and the new
     * language's letters go onto the key view (as at an input start: the state machine's reset).
     */
    public void onLayoutSwitched() {
        if (keyboardSwitcher != null && keyboardWindow != null) {
            keyboardSwitcher.handleKey(autoCapsState(), recapitalizeMode());
        }
    }
    /**
     * A gesture over the letters ended (the key view's listener, KeyboardActionListener.dismissKeyPreview, with its
     * points): a word typed before it goes in as typed and a space parts the new word from a word before the cursor;
     * then the session's composer takes the points as a whole word, the suggestion task has the engine decode them
     * (the keyboard's proximity handle with them), and the handler's message 6 puts the best word in as the composing
     * word while message 3 shows the others on the strip.
     */
    public void onGestureInput(app.di.HybridHolder points) {
        KeyboardSession session = inputSession;
        KeyboardWindowState window = keyboardWindow;
        if (session == null || window == null) {
            return;
        }
        session.commitTyped(window, "");
        CharSequence before = session.connection.getTextBeforeCursor(1, 0);
        if (before != null && before.length() > 0 && Character.isLetterOrDigit(before.charAt(before.length() - 1))) {
            session.commitText(" ");
        }
        session.wordComposer.reset();
        session.wordComposer.update(points);
        session.requestSuggestions(window, 3, false, (requestId, words) -> {
            uiHandler.postSuggestions(words);
            uiHandler.sendMessage(uiHandler.obtainMessage(6, words));
        });
    }

    /** The cursor panel's name for the typing session of the current input (the editor it selects, deletes and commits in). */
    public KeyboardSession editor() {
        return inputSession;
    }
    /**
     * The switcher's name for the handler that refreshes the suggestion strip: update(false) posts a
     * refresh on the next loop pass (InputHandler.postRefresh, messages 2 and 4).
     */
    public InputHandler suggestionController;

    /** The rate panel's presenter (the rate-the-app bar); set where the input view's panels are built. */
    public rate.RatePresenter ratePresenter;

    public rate.RatePresenter getRatePresenter() {
        return ratePresenter;
    }

    /** The key handler under the clipboard panel's name (the same object as inputHandler, set with it). */
    public InputKeyHandler handler;

    /**
     * The keyboard views' action listeners as one fan-out (app.holder.ObjectWrapper over a
     * KeyboardActionListener[]): a panel shows a short message on the keyboard through it (the
     * emoji search's pick). Null until the keyboard view joins; its readers check.
     */
    public app.holder.ObjectWrapper popup;

    /** Switches the keyboard area to another mode (voice panel buttons: to translate, ...), on the input view's host. */
    public app.modes.ModeSwitcher modeSwitcher;
    /** The current typing session, for a recognized voice command that submits the editor. */
    public final app.session.InputConnectionHolder sessionHolder = new app.session.InputConnectionHolder(this);
    /** The suggestion panel over the keyboard (a chosen voice command hides it). */
    public app.suggest.SuggestionsController suggestions;
}
