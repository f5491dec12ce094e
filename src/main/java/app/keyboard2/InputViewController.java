package app.keyboard2;
import kotlin.LazyKt;
import app.jallezo.SpeechRecognizerPresenter;
import app.suggest.SuggestPresenter;

import com.android.inputmethod.latin.LatinIME;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputConnection;

import ru.yandex.androidkeyboard.views.keyboard.layout.KeyboardLayout;

/**
 * Controls the keyboard's input view for the input method service, which creates it and hands it
 * each new input view (setInputView). Same object as its base KeyboardFragment.
 */
public class InputViewController extends KeyboardFragment {
    /** The input view's root, as the service inflated it; null before the first input view. */
    public View rootContainer;
    /** The keyboard layout inside the root, or null when the root holds none. */
    public KeyboardLayout keyboardLayout;
    /** Whether the left button shows a back arrow instead of its usual action. */
    public boolean isBackArrowMode;

    /** The app's event reporter (the Application registers it at its start); the panels' event senders report through it. */
    public final app.metrics.EventReporter resourceCache;
    /** The panels' name for resourceCache (the same reporter). */
    public final app.metrics.EventReporter metrics;
    /** The service's context, as the panels inflate and look up system services with it. */
    public final service.KeyboardContext context;

    public InputViewController(LatinIME service) {
        super(service);
        resourceCache = paint.PaintUtils.getReporter(service);
        metrics = resourceCache;
        context = new service.KeyboardContext(service);
        connectivity = new connection.ConnectionInteractor(service);
        configProvider = new service.ConfigProvider(context);
        flags = featureFlags;
        tracker = new tracking.Tracker(metrics);
        termsChecker = new terms.TermsChecker(context, settingsSource.mailRepo, featureFlags, settingsSource.tracking);
        firstPromoConditions = new L.q(settingsSource.promoState, new PromoIntervalsProvider(featureFlags, app.settings2.FeatureFlags.firstPromoIntervals));
        secondPromoConditions = new com.google.firebase.messaging.r_2(settingsSource.promoState, featureFlags, new PromoIntervalsProvider(featureFlags, app.settings2.FeatureFlags.secondPromoIntervals), configProvider);
        assistantState = LazyKt.lazy(new ControllerCallback(this, 27));
        toggleConfig = LazyKt.lazy(() -> new ContinuationFactory(emojiProvider, this).invoke());
        stateUpdater = LazyKt.lazy(() -> new StateUpdater(this));
        delayReporter = new app.keyboard3.DelayReporter(metrics);
        ThemeFollowerKt.followTheme(this, (app.themes2.ThemeStateHolder) paint.PaintUtils.getComponent(service).nfcStore.getValue());
        EditorPanelFollowerKt.followEditorPanelSwitch(this, (kotlinx.coroutines.flow.StateFlow<?>) ((app.keyboard4.KeyboardModule) settingsSource).trackRepo.pendingKeys);
    }

    /** The input view's layout host (NotifyLayoutLambda: a layout setting changed): notifyLayout lays the input view out again. */
    public final LayoutHost keyboardHost = new LayoutHost();

    /** Lays the input view out again after the keyboard's height, paddings or rows changed; nothing before the first input view. */
    public final class LayoutHost {
        public void notifyLayout() {
            if (rootContainer != null) {
                rootContainer.requestLayout();
            }
        }
    }

    /** The service calls this with each view it returns from onCreateInputView. */
    public void setInputView(View root) {
        rootContainer = root;
        if (root instanceof android.view.ViewGroup) {
            backgroundView = new ru.yandex.androidkeyboard.inputmethod.keyboard.KeyboardBackgroundView(root.getContext());
            ((android.view.ViewGroup) root).addView(backgroundView, 0, new android.widget.FrameLayout.LayoutParams(-1, 0, android.view.Gravity.BOTTOM));
            keyboardObserver.removeListener(backgroundFollower);
            keyboardObserver.addListener(backgroundFollower);
        }
        // The key view: over the background, at the bottom of the input view; the switcher puts each keyboard on it.
        if (root instanceof android.view.ViewGroup) {
            mainKeyboardView = new ru.yandex.androidkeyboard.inputmethod.keyboard.MainKeyboardView(root.getContext(), null);
            android.widget.FrameLayout.LayoutParams keysParams = new android.widget.FrameLayout.LayoutParams(-1, -2, android.view.Gravity.BOTTOM);
            // The keys stand inside the screen paddings; in one-hand mode the paddings' extra strip on one side moves them
            // to the other side (the switcher's layouts are as wide as the content width that is left).
            layout.padding.ScreenPaddingCalculator paddings = keyboardService.screenPadding;
            keysParams.leftMargin = paddings.getLeftOffset() + paddings.getLeftExtra();
            keysParams.rightMargin = paddings.getRightOffset() + paddings.getRightExtra();
            ((android.view.ViewGroup) root).addView(mainKeyboardView, keysParams);
            addOneHandStrip((android.view.ViewGroup) root, paddings);
            keyboardService.popup = new app.holder.ObjectWrapper((Object) new app.keyboard3.KeyboardActionListener[] {keySender});
            mainKeyboardView.setKeyboardActionListener(keyboardService.popup);
            mainKeyboardView.setSwitchHandler(keyboardService.keyboardSwitcher);
            mainKeyboardView.setEditorInfoProvider(keyboardService.keyboardSwitcher.editorTracker);
            // A held delete's repeats (and its word-wise speed-up) go to the input logic's delete actions.
            mainKeyboardView.setBackspaceActionListener((app.keyboard3.InputCallback) keyboardService.inputHandler.clipPath);
            keyboardService.keyboardSwitcher.keyboardView = mainKeyboardView;
            keyboardService.keyboardSwitcher.panelHost.verticals.panel = panels.verticalsPanel;
            keyboardService.keyboardSwitcher.panelHost.panel(app.voice.VoicePanel.ID).panel = new app.voice.VoicePanel(this);
            keyboardService.keyboardSwitcher.panelHost.sidePanel.panel = new app.panels.SettingsKeyPanel(this);
            app.panels.RateBar.attach(this, (android.view.ViewGroup) root);
            if (inputViewStarted) {
                // A view built anew during an input (LatinIME.refresh) takes the keyboard at once, as the input's start gives it one.
                keyboardService.keyboardSwitcher.handleKey(keyboardService.autoCapsState(), keyboardService.recapitalizeMode());
            }
        }
        // The suggestion panel over the keys (its own layout 0x7f0e00b5), and the presenter of its strip of candidates
        // (id 0x7f0b0331), to which the service hands the engine's words (LatinIME.setSuggestions).
        if (root instanceof android.view.ViewGroup) {
            suggestPanelView = new ru.yandex.androidkeyboard.suggest.panel.view.SuggestPanelView(root.getContext());
            ((android.view.ViewGroup) root).addView(suggestPanelView, new android.widget.FrameLayout.LayoutParams(-1, -2, android.view.Gravity.BOTTOM));
            suggestionController = new SuggestPresenter(keyboardService, (suggestbar.SuggestBarView) suggestPanelView.findViewById(0x7f0b0331),
                    ((app.keyboard4.KeyboardModule) settingsSource).sessionRepo, (app.suggest.SuggestionItemMapper) toggleConfig.getValue(),
                    new InputConnectionProvider(this, 0), new InputConnectionProvider(this, 1), getFeedback(), metrics,
                    new FlagCondition(this, 0), java.util.Collections.emptyList(), new ControllerCallback(this, 17), new ControllerCallback(this, 18));
            // The mode list's settings slots (SuggestItemsProvider.buildActions: its presenter follows them, below).
            if (suggestItems == null) {
                suggestItems = new app.suggest.SuggestItemsProvider(this, flags,
                        (app.ime.TextSource) paint.PaintUtils.getComponent(keyboardService).linkStore.getValue(), settingsSource, metrics,
                        new ControllerCallback(this, 4), (app.ai2.AutocorrectController) autocorrect.getValue(),
                        new ResultHandler(this, 0));
            }
        }
        // The cursor panel (the editor panel: cursor keys, selection mode, select all, copy, paste) over the keys, hidden
        // until setEditorPanelVisible shows it. Its controller acts on the current session's connection; every action
        // first makes the composing word plain text (guess: cursorState is the session's prepareSelection, what its
        // comment names as the step before the panel selects).
        if (root instanceof android.view.ViewGroup) {
            if (editorPanel == null) {
                editorPanel = new editor.panel.EditorPanelController(() -> {
                    if (keyboardService.getInputSession() != null) {
                        keyboardService.getInputSession().prepareSelection();
                    }
                    return kotlin.Unit.INSTANCE;
                }, new InputConnectionProvider(this, 6), new app.input.session.StepAnalytics(metrics),
                        (clipboard.ClipboardHistory) paint.PaintUtils.getComponent(keyboardService).clipboardHistory.getValue());
                editorPanel.keyHandler = keyboardService.inputHandler;
            }
            ru.yandex.androidkeyboard.editorpandel.view.EditorPanelView panelView =
                    new ru.yandex.androidkeyboard.editorpandel.view.EditorPanelView(root.getContext());
            panelView.setUpClickListeners(editorPanel);
            panelView.distributeState(new InputConnectionProvider(this, 6));
            panelView.setVisibility(editorPanelShown ? View.VISIBLE : View.GONE);
            ((android.view.ViewGroup) root).addView(panelView, new android.widget.FrameLayout.LayoutParams(-1, -2, android.view.Gravity.BOTTOM));
            editorPanel.editorPanel = panelView;
        }
        keyboardLayout = findKeyboardLayout(root);
        // A new input view takes the theme in force at once.
        ThemeFollowerKt.applyTheme(root, themeStore.getTheme());
        // The AI assistant (its area over the keys, after the lookup above: it is no keyboard layout of the keys) and the
        // suggestion panel's presenter that holds it.
        if (root instanceof android.view.ViewGroup) {
            assistantPanel.attach((android.view.ViewGroup) root, suggestPanelView);
            services.attach((android.view.ViewGroup) root);
            // The panel's mode list (its service buttons) follows the settings slots that the suggest module combines
            // (SuggestItemsProvider.buildActions), through the panel's presenter (SetSuggestModesAction); a view built
            // anew takes over from the last one.
            if (suggestModesJob != null) {
                suggestModesJob.cancel(null);
            }
            suggestModesJob = kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(suggestItems.buildActions(),
                    new app.suggest.panel.SetSuggestModesAction(assistantPanel.suggestPanel, null)), androidx.lifecycle.LifecycleKt.getCoroutineScope(getLifecycle()));
            // The "stop suggesting" popup (a long press on a suggestion, SuggestPresenter.showTextPopup): its stub over
            // the whole input view, inflated on its first use; a new input view gets a new popup.
            app.ui.view2.InflatingStub blacklist = new app.ui.view2.InflatingStub(root.getContext(), ru.yandex.androidkeyboard.R.layout.blacklist_popup);
            blacklist.setId(ru.yandex.androidkeyboard.R.id.blacklist);
            ((android.view.ViewGroup) root).addView(blacklist, new android.widget.FrameLayout.LayoutParams(-1, -1));
            recognizerSession = null;
        }
    }

    /**
     * One-hand mode's side strip (OneHandModeViewImpl, layout 0x7f0e0097) in the extra strip that the paddings leave
     * beside the keys: its content stands over that strip (SideStateApplier's placement: the left extra for side 0, right
     * of the content and offsets for side 1, the side icon turned for the right), and its buttons go to the service's
     * one-hand presenter: the side icon moves the keys to the other side, the last one ends the mode.
     */
    private void addOneHandStrip(android.view.ViewGroup root, layout.padding.ScreenPaddingCalculator paddings) {
        app.keyboard.onehand.OneHandModePresenter presenter = keyboardService.oneHandMode;
        int leftExtra = paddings.getLeftExtra();
        int rightExtra = paddings.getRightExtra();
        oneHandStrip = null;
        if (presenter == null || leftExtra + rightExtra == 0) {
            if (presenter != null) {
                presenter.view = null;
            }
            return;
        }
        ru.yandex.androidkeyboard.onehand.OneHandModeViewImpl strip = new ru.yandex.androidkeyboard.onehand.OneHandModeViewImpl(root.getContext());
        strip.setPresenter(presenter);
        presenter.view = strip;
        boolean left = leftExtra > 0;
        strip.contentView.setX(left ? 0 : leftExtra + paddings.getContentWidth() + paddings.getLeftOffset() + paddings.getRightOffset());
        android.view.ViewGroup.LayoutParams contentParams = strip.contentView.getLayoutParams();
        contentParams.width = left ? leftExtra : rightExtra;
        strip.contentView.setLayoutParams(contentParams);
        strip.leftIcon.setRotation(left ? 0f : 180f);
        root.addView(strip, new android.widget.FrameLayout.LayoutParams(-1, -2, android.view.Gravity.BOTTOM));
        oneHandStrip = strip;
    }

    /** One-hand mode's side strip of the current input view; null while the mode is off. */
    public ru.yandex.androidkeyboard.onehand.OneHandModeViewImpl oneHandStrip;

    /** The suggestion panel's view over the keys (its bottom follows the keyboard's height); null before the first input view. */
    public ru.yandex.androidkeyboard.suggest.panel.view.SuggestPanelView suggestPanelView;

    /** The suggestion panel's module (its mode list's settings slots, its action lists); made with the first input view. */
    public app.suggest.SuggestItemsProvider suggestItems;

    /** The mode list's collection for the input view shown now. */
    public kotlinx.coroutines.Job suggestModesJob;

    private static KeyboardLayout findKeyboardLayout(View view) {
        if (view instanceof KeyboardLayout) {
            return (KeyboardLayout) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                KeyboardLayout found = findKeyboardLayout(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The panels' name for the input view's root. */
    public View getInputView() {
        return rootContainer;
    }

    /** The themed context that the switcher parses the keyboard layouts with (the same as context). */
    public service.KeyboardContext getKeyboardContext() {
        return context;
    }

    /** Inflates a panel's layout with the service's inflater (the caller attaches it). */
    public View inflateLayout(int layoutId) {
        return keyboardService.getLayoutInflater().inflate(layoutId, null);
    }

    public View getRootContainer() {
        return rootContainer;
    }

    public boolean hasKeyboardLayout() {
        return keyboardLayout != null;
    }

    /** The connection to the editor now, or null when no input is bound. */
    public InputConnection getInputConnection() {
        return keyboardService.getCurrentInputConnection();
    }

    public boolean isKeyboardVisible() {
        return keyboardService.isInputViewShown();
    }

    /** Whether the keyboard's own UI language (first configured locale) is Russian. */
    public boolean isRuLocale() {
        return "ru".equals(keyboardService.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
    /**
     * Which panels cover or replace the keys now (editor panel, and whether it is minimized; the
     * search, clipboard and translator panels); each panel sets its flag as it opens and closes.
     * The switcher recomputes the keyboard's visibility only while none of them shows.
     */
    public boolean editorPanelShown, editorPanelMinimized, searchShown, clipboardShown, translatorShown;
    /** Whether the keyboard's height is fixed by a panel (the switch bar then keeps its height). */
    public boolean keyboardHeightFixed;

    public boolean isEditorPanelShown() { return editorPanelShown; }
    public boolean isEditorPanelMinimized() { return editorPanelMinimized; }
    public boolean isSearchShown() { return searchShown; }
    public boolean isClipboardShown() { return clipboardShown; }
    public boolean isTranslatorShown() { return translatorShown; }
    public boolean isKeyboardHeightFixed() { return keyboardHeightFixed; }

    /** Shows or hides the editor panel (the cursor and selection panel over the keys). */
    public void setEditorPanelVisible(boolean visible) {
        editorPanelShown = visible;
        if (!visible) {
            editorPanelMinimized = false;
        }
        if (editorPanel != null && editorPanel.editorPanel != null) {
            editorPanel.editorPanel.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The editor panel as its switch shows it (EditorPanelFollower): minimized, a strip on the keys' top edge (in the
     * suggestion strip's place while it shows), so that the keys under it stay whole and the switcher goes on working out
     * their visibility (KeyboardSwitcher.applyKeyboard reads isEditorPanelMinimized); or hidden.
     */
    public void showEditorPanelMinimized(boolean shown) {
        editorPanelMinimized = shown;
        setEditorPanelVisible(shown);
        placeEditorPanel(keyboardService.keyboardSwitcher != null ? keyboardService.keyboardSwitcher.currentKeyboard() : null);
    }

    /** A minimized editor panel stands on the top edge of this keyboard; otherwise at the bottom of the input view. */
    private void placeEditorPanel(app.keyboard3.Keyboard keyboard) {
        if (editorPanel != null && editorPanel.editorPanel != null) {
            android.widget.FrameLayout.LayoutParams onKeys = new android.widget.FrameLayout.LayoutParams(-1, -2, android.view.Gravity.BOTTOM);
            onKeys.bottomMargin = editorPanelMinimized && keyboard != null ? keyboard.height : 0;
            editorPanel.editorPanel.setLayoutParams(onKeys);
        }
    }

    /**
     * Hooks the switcher calls when the keyboard closes or a layout set is loaded, so that the panels
     * around the keys (services bar, suggestion panels, editor panel) follow. No such panel is part
     * of the input view yet, so there is nothing to lay out.
     */
    public void updateServicesVisibility() {
    }

    /**
     * The suggest panel's right button: the keyboard is hidden unless voice input is running in it
     * (then the button only closes the panel).
     */
    public static void hideKeyboardIfIdle(KeyboardFragment host) {
        if (!host.speechPanelActive) {
            host.keyboardService.requestHideSelf(0);
        }
    }

    public void updateSuggestPanelsLayout() {
    }

    public void updateEditorPanel() {
    }

    public void onKeyboardLayoutSetLoaded() {
    }

    /** Whether the swipe (gesture typing) hints show over the keys; the controller hides them when the editor panel closes. */
    public boolean swipeHintsShown;

    public void hideSwipeHints() {
        swipeHintsShown = false;
    }

    /** The keyboard's current theme (its colours and its effect: tint "leaf_fall" ...); views follow its state flow. */
    public final themes.ThemeHolder themeStore = new themes.ThemeHolder(null);

    public themes.ThemeHolder getThemeStore() {
        return themeStore;
    }

    /** The theme in force now (null before one is applied). */
    public app.ui4.ThemeConfig getThemeState() {
        return themeStore.getTheme();
    }

    /** The keyboard's panel view and the toolbar view over it (the banner is placed between them); null until each is made. */
    public View keyboardPanel, toolbarPanel;

    public View getKeyboardPanel() {
        return keyboardPanel;
    }

    public View getToolbarPanel() {
        return toolbarPanel;
    }

    /** The service's resources, read anew on each get (they change with the configuration). */
    public final java.util.function.Supplier<android.content.res.Resources> resourcesProvider = () -> keyboardService.getResources();

    /** Builds the keyboard's views anew (after the word blacklist or a layout setting changed). */
    public void refreshKeyboard() {
        refreshKeyboardViews();
    }

    /** Whether an input view is started now (between onStartInputView and onFinishInputView). */
    public boolean isInputActive() {
        return inputViewStarted;
    }

    /** Whether the panel over the keys (the suggestion panel's expanded list) is expanded. */
    public boolean panelExpanded;

    public void setPanelExpanded(boolean expanded) {
        panelExpanded = expanded;
    }

    /** Whether the device has a network connection (the first promo shows only while online). */
    public final connection.ConnectionInteractor connectivity;

    /** Starts the activities that the keyboard's panels open (a link, a search result), in a new task: the service has no activity of its own. */
    public final IntentLauncher launcher = new IntentLauncher();

    /** The launcher of launcher: an activity that is not there is not started. */
    public final class IntentLauncher {
        public void launch(android.content.Intent intent) {
            try {
                keyboardService.startActivity(intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (android.content.ActivityNotFoundException e) {
                // nothing handles the intent: the click does nothing
            }
        }
    }

    /** Whether the space bar's action mode (a long press on space: the keys move the cursor) is on. */
    public boolean spaceActionMode;

    public void setSpaceActionMode(boolean on) {
        spaceActionMode = on;
    }

    /** Hides the suggestion strip (the space-action mode takes its place). */
    public void hideCandidates() {
        suggestPanelShown = false;
    }

    /** Hides the toolbar over the keys (the space-action mode takes its place). */
    public void hideToolbar() {
        if (toolbarPanel != null) {
            toolbarPanel.setVisibility(View.GONE);
        }
    }

    /** The AI assistant's presenter, made on its first use (ActionLambda kind 9) and kept here; null until then. */
    public ai.tabs.AiAssistantPresenter secondaryVoicePanel;

    /** The AI features' event tracker (ControllerCallback id 25 makes it), made on first use. */
    public final kotlin.Lazy serviceFactory = kotlin.LazyKt.lazy(new ControllerCallback(this, 25));

    /**
     * The AI's availability in the focused editor (app.ai2.AutocorrectController, ControllerCallback id 24), made on first
     * use and shared: the mode list's AI assistant button, the suggestion panel, the assistant and the media search read
     * the one that each change of the editor's text or selection updates (updateTextState).
     */
    public final kotlin.Lazy autocorrect = kotlin.LazyKt.lazy(new ControllerCallback(this, 24));

    @Override
    public void updateTextState(int selectionStart, int selectionEnd) {
        super.updateTextState(selectionStart, selectionEnd);
        ((app.ai2.AutocorrectController) autocorrect.getValue()).update();
    }

    /** The input view's paddings (the service's screen padding), as the panels apply them; null before the service made them. */
    public layout.padding.ScreenPaddingCalculator getInsets() {
        return keyboardService.screenPadding;
    }

    /** The keyboard layout the input view holds; null before the first input view. */
    public ru.yandex.androidkeyboard.views.keyboard.layout.KeyboardLayout keyboardLayout() {
        return keyboardLayout != null ? keyboardLayout : aiLayout;
    }

    /** The AI assistant's area over the keys (app.panels.AssistantPanel): where the assistant's parts find their stubs. */
    public ru.yandex.androidkeyboard.views.keyboard.layout.KeyboardLayout aiLayout;

    /** The AI assistant and the suggestion panel's presenter, built for each input view. */
    public final app.panels.AssistantPanel assistantPanel = new app.panels.AssistantPanel(this);
    /** The services panel that the suggestion panel's left button opens (servicesPanel, servicesPresenter: its presenter). */
    public final app.panels.ServicesPanel services = new app.panels.ServicesPanel(this);

    /** The keyboard hides: an open assistant closes as its own close does, so its next opening starts afresh. */
    @Override
    public void onFinishInputView() {
        assistantPanel.onKeyboardHidden();
        super.onFinishInputView();
    }

    /**
     * The AI assistant's component (assistant.ComponentRegistry: its tabs, presenters and session),
     * set by whoever builds the assistant; null until then. ActionLambda kind 9 reads its session closer.
     */
    public assistant.ComponentRegistry aiComponent;

    /** The AI assistant's component under the name the assistant's presenter factory reads it by. */
    public assistant.ComponentRegistry viewModel() {
        return aiComponent;
    }

    /** The way to the app's feature config (the banner and promo switches). */
    public service.ConfigProvider configProvider;
    /** What decides whether the terms must be shown (ControllerCallback id 13). */
    public terms.TermsChecker termsChecker;
    /** The first promo's conditions: the promos' state and the first promo's intervals (ControllerCallback id 14). */
    public L.q firstPromoConditions;
    /** The second promo's conditions (kind 1: state, flags, intervals, config; ControllerCallback id 15). */
    public com.google.firebase.messaging.r_2 secondPromoConditions;
    /** The feature flags under the name the controller's conditions read them by (the same store as featureFlags). */
    public app.settings2.SettingsStore flags;
    /** The controller's event tracker (reports to metrics). */
    public tracking.Tracker tracker;
    /** What decides whether the AI assistant may show, made on first use (ControllerCallback id 27). */
    public kotlin.Lazy assistantState;
    /** The AI assistant's panel, made on first use. */
    public final aipanel.AiPanelHost aiPanelHost = new aipanel.AiPanelHost();
    /** The services panel's presenter; null until the services panel is made. */
    public servicespanel.ServicesPanelPresenter servicesPanel;
    /** The emoji finder the suggestion mapper asks for a word's emojis; set by whoever makes the emoji engine (null until then). */
    public emoji.provider.EmojiProvider emojiProvider;
    /** The suggestion items' mapper (SuggestionItemMapper), made on first use with the emoji finder then set. */
    public kotlin.Lazy toggleConfig;
    /** The suggestion state's updater (StateUpdater on this host), made on first use. */
    public kotlin.Lazy stateUpdater;
    /** The AI assistant tabs' view of the editor's text (app.assistant.tab.InputTextHelper); null until the assistant panel makes it. */
    public app.assistant.tab.InputTextHelper inputTextHelper;

    public aipanel.AiPanelHost getAiPanelHost() {
        return aiPanelHost;
    }

    public app.assistant.tab.InputTextHelper getInputState() {
        return inputTextHelper;
    }

    /** The keyboard switch bar (its height follows the keyboard's). */
    public final app.keyboard3.KeyboardSwitchBar keyboardSwitchBar = new app.keyboard3.KeyboardSwitchBar();
    /** Hands each applied keyboard to the views that follow it. */
    public final app.keyboard3.KeyboardObserver keyboardObserver = new app.keyboard3.KeyboardObserver();
    /** Reports each keyboard's build delay to the metrics. */
    public app.keyboard3.DelayReporter delayReporter;

    public app.keyboard3.KeyboardSwitchBar getKeyboardSwitchBar() {
        return keyboardSwitchBar;
    }

    public app.keyboard3.KeyboardObserver getKeyboardObserver() {
        return keyboardObserver;
    }

    /** The typing session that writes into the editor (commitText commits a chosen text at the cursor). */
    public suggestions.KeyboardSession getEditor() {
        return keyboardService.getInputSession();
    }

    /** What covers the keys now (voice panel, media preview); close() takes it off. */
    public KeyboardOverlay getOverlay() {
        return new KeyboardOverlay(this);
    }
    /** A hint below the given view (its tooltip text or description); the caller shows it (ResultHandler id 1). */
    public app.keyboard2.HintPopup createHint(android.view.View anchor) {
        return new app.keyboard2.HintPopup(anchor);
    }
    /** The panels' event bus (pages, GIF and voice reporters, stickers post to it). */
    public final events.EventBus eventBus = new events.EventBus();
    /** What the cursor panel's close does to the key view (CursorSession.reportClose): it is drawn again. */
    public final cursor.CursorViewRefresher analytics = new cursor.CursorViewRefresher();
    /** The keyboard's key view under the cursor panel's name; null until the switcher's key view is made. */
    public ru.yandex.androidkeyboard.inputmethod.keyboard.MainKeyboardView mainKeyboardView;
    /** The app's emoji table that the suggestion mapper's emoji finder searches (a word to the emojis whose keywords start with it). */
    private final emoji.provider.EmojiIndex emojiIndex = new emoji.provider.EmojiIndex();
    {
        emojiProvider = emojiIndex::search;
    }

    /** The typing session (the service's inputController): the space-action mode finishes its word and restarts the input. */
    public suggestions.KeyboardSession getInputController() {
        return keyboardService.inputController;
    }

    /** The keyboard's key view (the switcher's); null before the switcher made it. */
    public ru.yandex.androidkeyboard.inputmethod.keyboard.MainKeyboardView getKeyboardView() {
        return keyboardService.keyboardSwitcher != null ? keyboardService.keyboardSwitcher.keyboardView : null;
    }

    /** Opens the keyboard's numbered panel id (the switcher's panel host; nothing before the switcher is made). */
    public void showPanel(int id) {
        if (keyboardService.keyboardSwitcher != null) {
            keyboardService.keyboardSwitcher.panelHost.openPanel(id);
        }
    }
    /**
     * The keyboard's background (the theme's image, the keys' blurred shapes): it lies behind the rest of the input
     * view, at the bottom and as high as the keyboard, and follows each keyboard applied; null before the first input view.
     */
    public ru.yandex.androidkeyboard.inputmethod.keyboard.KeyboardBackgroundView backgroundView;
    private final java.util.function.Consumer<app.keyboard3.Keyboard> backgroundFollower = keyboard -> {
        backgroundView.setKeyboard(keyboard);
        backgroundView.setSizes(new android.widget.FrameLayout.LayoutParams(-1, keyboard.height, android.view.Gravity.BOTTOM));
        if (suggestPanelView != null) {
            android.widget.FrameLayout.LayoutParams overKeys = new android.widget.FrameLayout.LayoutParams(-1, -2, android.view.Gravity.BOTTOM);
            overKeys.bottomMargin = keyboard.height;
            suggestPanelView.setLayoutParams(overKeys);
        }
        placeEditorPanel(keyboard);
    };
    /** The key view's listener: each code a key sends is typed through the service's key handler (as r_2.R sends a key's code). */
    public final app.keyboard3.KeyboardActionListener keySender = new app.keyboard3.KeyboardActionListener.Empty() {
        @Override
        public void onCodeInput(boolean touched, int code, int x, int y, int count) {
            keyboardService.inputHandler.onKeyInput(touched, code, x, y, count);
        }

        /** Shift and the symbols key act on the switcher's state machine as they go down and up. */
        @Override
        public void onPressKey(int code, int repeatCount, boolean isSinglePointer) {
            keyboardService.keyboardSwitcher.keyboardState.onPressKey(code, keyboardService.autoCapsState(), keyboardService.recapitalizeMode());
        }

        @Override
        public void onReleaseKey(int code, boolean withSliding) {
            keyboardService.keyboardSwitcher.keyboardState.onReleaseKey(code, keyboardService.autoCapsState(), keyboardService.recapitalizeMode());
        }

        /** A panel's text (an emoji, a kaomoji) goes into the editor after the word being typed. */
        @Override
        public void showMessage(String text, boolean showNothing, boolean showLanguageName, boolean isKeyboardTextView) {
            keyboardService.getSession().finishComposing();
            keyboardService.getSession().commitText(text);
        }

        /** A gesture over the letters ended: the service has its points decoded into a word. */
        @Override
        public void dismissKeyPreview(app.di.HybridHolder points) {
            keyboardService.onGestureInput(points);
        }
    };

    /**
     * The app's key-press feedback (vibration and sound; the container's shared controller, its
     * dialogStore): the editor panel's buttons give it on touch.
     */
    public app.keyboard.haptics.HapticFeedbackController getFeedback() {
        return (app.keyboard.haptics.HapticFeedbackController) paint.PaintUtils.getComponent(keyboardService).dialogStore.getValue();
    }
    /** The services navigation bar's presenter (its tabs and search field); null until whoever makes the bar sets it. */
    public app.navigation.MainSearchPresenter navigator;

    /** The navigation bar the clipboard table hands back to when it closes (ClipboardPresenter2). */
    public app.navigation.MainSearchPresenter getNavigator() {
        return navigator;
    }

    /** The voice input panel's presenter (the media overlay over the keyboard); null until the voice panel is built. */
    public SpeechRecognizerPresenter mediaOverlayPresenter;

    public SpeechRecognizerPresenter getMediaOverlayPresenter() {
        return mediaOverlayPresenter;
    }

    /** Starts the voice input panel's recognition, or closes the panel. */
    public void updateSpeechRecognizerVisibility(boolean visible) {
        if (mediaOverlayPresenter == null) {
            return;
        }
        if (visible) {
            mediaOverlayPresenter.startRecognition();
        } else {
            mediaOverlayPresenter.close();
        }
    }

    /** The suggestion bar's presenter (SuggestPresenter); null until the bar is built. */
    public SuggestPresenter suggestionController;

    public SuggestPresenter getSuggestionController() {
        return suggestionController;
    }

    /** The blacklist popup over a long-pressed suggestion (app.blacklist.BlacklistPresenter), made on its first use. */
    public Object recognizerSession;

    /** Closes the blacklist popup, when one was made. */
    public void closeRecognizer() {
        if (recognizerSession != null) {
            ((app.blacklist.BlacklistPresenter) recognizerSession).close();
        }
    }

    /** The suggestion engine's calls (commit, current list, remove) for the suggestion popups. */
    public keyboard.suggest.SuggestionCallback getSuggestionCallback() {
        return new app.state3.WordListDelegate(keyboardService);
    }

    /** The keyboard's key view (the switcher's); null before the switcher made it. */
    public Object getMainKeyboardView() {
        return keyboardService.keyboardSwitcher != null ? keyboardService.keyboardSwitcher.keyboardView : null;
    }

    /** The app's event reporter (the metrics this controller sends to). */
    public app.metrics.EventReporter getEventReporter() {
        return metrics;
    }

    /** The service's keyboard switcher (the same object as its keyboardSwitcher; set when the service makes it). */
    public app.keyboard3.KeyboardSwitcher keyboardSwitcher;

    /** The editor panel's controller (cursor keys, copy, paste: editor.panel.EditorPanelController); null until the panel is built. */
    public editor.panel.EditorPanelController editorPanel;

    /**
     * The suggestion panel's left button follows the keyboard: a back arrow while a panel takes the
     * keyboard's place (isBackArrowMode), the incognito icon in an editor that asks for no
     * personalized learning, the usual icon otherwise.
     */
    public void updateLeftButtonMode() {
        if (suggestPanel == null) {
            return;
        }
        app.suggest.panel.SuggestIconStyle style;
        if (isBackArrowMode) {
            style = app.suggest.panel.SuggestIconStyle.BACK_ARROW;
        } else if (ime.inputtype.InputTypeUtils.isNoPersonalizedLearning(getCurrentEditorInfo())) {
            style = app.suggest.panel.SuggestIconStyle.INCOGNITO;
        } else {
            style = app.suggest.panel.SuggestIconStyle.DEFAULT;
        }
        ((app.suggest.panel.SuggestPanelPresenter) suggestPanel).view.setLeftButtonMode(style);
    }

    /**
     * Whether a long press on a suggestion may open the word's blacklist popup (SuggestPresenter.showTextPopup):
     * the popup's stub lives in the input view, so it is available while there is one.
     */
    public editor.FeatureGate getIconProvider() {
        return () -> rootContainer != null;
    }

    /** The suggestion panel's toggler (closes the banner and the GIF search as suggestions come), made on first use (ControllerCallback 23). */
    public final kotlin.Lazy suggestToggler = kotlin.LazyKt.lazy(new ControllerCallback(this, 23));

    public app.suggest.SuggestToggler getSuggestState() {
        return (app.suggest.SuggestToggler) suggestToggler.getValue();
    }
}
