package app.keyboard2;
import app.keyboard4.KeyboardModule;
import app.suggest.panel.SuggestModeHost;

import com.android.inputmethod.latin.LatinIME;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * The keyboard's input-view host as the suggestion and panel code sees it. The input method service
 * creates one InputViewController (this class's only subclass) for its input view; callers name the
 * same object by either type. Its lifecycle follows the input view: CREATED while hidden, RESUMED
 * while an input view is started, DESTROYED with the service.
 */
public class KeyboardFragment implements LifecycleOwner {
    /** The input method service that created this host (callers reach the service's members through it). */
    public final LatinIME keyboardService;
    /** The service under the clipboard panel's name (the same object as keyboardService). */
    public final LatinIME container;
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    /** True between onStartInputView and onFinishInputView. */
    public boolean inputViewStarted;
    /** Whether a secondary input, an input session's view or the suggest panel covers the keyboard now; set by those panels. */
    public boolean secondaryInputShown, inputSessionShown, suggestPanelShown;
    /** Whether suggestions are on for the current input (the settings' flow sets it as it changes). */
    public boolean isSuggestEnabled;
    /**
     * The editor's text with its selection (an app.ime.TextSpan; null until the first selection report):
     * what the AI assistant's text commits and the query readers take as the text they replace.
     * The service updates it with each selection change (updateTextState).
     */
    public final flow.ObservableStateImpl settingsFlow = new flow.ObservableStateImpl(null);

    /**
     * The editor's text with the cursor (ru.yandex.androidkeyboard.base.input.InputText; null until the first selection
     * report): what the suggestion panel's AI fix follows. The service updates it with settingsFlow.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow inputTextFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null);

    /**
     * Whether the AI assistant's promo header at the top of the emoji list is in view (true while the list, showing the
     * promo, is scrolled to its top): the emoji list's scroll listener sets it through ProviderCallCoroutine.
     */
    public final kotlinx.coroutines.flow.MutableStateFlow emojiAiPromoInView = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);

    /** Reads the editor's text into settingsFlow with the new selection; nothing when no editor gives its text. */
    public void updateTextState(int selectionStart, int selectionEnd) {
        android.view.inputmethod.InputConnection ic = keyboardService.getCurrentInputConnection();
        android.view.inputmethod.ExtractedText extracted = ic != null ? ic.getExtractedText(new android.view.inputmethod.ExtractedTextRequest(), 0) : null;
        if (extracted != null && extracted.text != null) {
            settingsFlow.setValue(new app.ime.TextSpan(extracted.text, selectionStart, selectionEnd));
            inputTextFlow.setValue(new ru.yandex.androidkeyboard.base.input.InputText(extracted.text.toString(), selectionEnd));
        }
    }

    public KeyboardFragment(LatinIME service) {
        this.keyboardService = service;
        inputHelperRef = new app.keyboard2.ContextSource(service);
        settingsSource = paint.PaintUtils.getComponent(service).getSettings();
        featureFlags = paint.PaintUtils.getComponent(service).getRemoteConfig();
        this.container = service;
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        panels = new app.panels.KeyboardPanels(this);
        panels.start();
    }

    /** The panels that take the keys' place by mode (switchKeyboardMode). */
    public final app.panels.KeyboardPanels panels;

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /** The editor the keyboard types into now, or null when no input is bound. */
    /** Inflates a panel's layout with the service's inflater (the caller attaches it). */
    public android.view.View inflateView(int layoutId) {
        return keyboardService.getLayoutInflater().inflate(layoutId, null);
    }

    public EditorInfo getCurrentEditorInfo() {
        return keyboardService.getCurrentInputEditorInfo();
    }

    /** Whether the rate bar shows over the keys (the service's rate presenter, app.panels.RateBar); suggestions wait while it does. */
    public boolean isAdBannerVisible() {
        return keyboardService.ratePresenter != null && keyboardService.ratePresenter.isViewShown();
    }

    /**
     * The rate bar's presenter (it holds the rate store, as the rate prompt's close button reads it); the panels hide the
     * bar when they open. Null before the first input view.
     */
    public rate.RatePresenter getEditorPanelPresenter2() {
        return keyboardService.ratePresenter;
    }

    /** The suggest-mode list's name for switchKeyboardMode: the chosen mode's panel takes the keys' place. */
    public void setMode(int mode) {
        switchKeyboardMode(mode);
    }

    public boolean isSecondaryInputShown() { return secondaryInputShown; }
    public boolean isInputSessionShown() { return inputSessionShown; }
    public boolean isSuggestPanelShown() { return suggestPanelShown; }

    /** The delete key of a panel (emoji, stickers): one backspace to the editor, as the keyboard's delete key sends it. */
    public void handleDelete() {
        keyboardService.sendDownUpKeyEvents(android.view.KeyEvent.KEYCODE_DEL);
    }

    /** The service calls this from onStartInputView. */
    public void onStartInputView() {
        inputViewStarted = true;
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
    }

    /** The service calls this from onFinishInputView. */
    public void onFinishInputView() {
        inputViewStarted = false;
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    /** The service calls this from onDestroy; observers are released. */
    public void onDestroy() {
        inputViewStarted = false;
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }
    /** Which field the keys type into: 0 the editor's own; a panel with a text field of its own (the emoji search: 3) switches to it while it is open. */
    public int keyboardState;
    /** What fills the keyboard area: 0 the keys; a panel that takes the keys' place sets its own mode (4 after a chosen text is committed from an overlay). */
    public int keyboardMode;
    /** Whether the speech panel, the GIF panel and the verticals (services) panel show now; those panels set them as they open and close. */
    public boolean speechPanelActive, gifPanelShown, verticalsShown;
    /** The media overlay over the keyboard (a GIF or sticker preview), or null when none shows; the media panels set it. */
    public android.view.View mediaOverlay;

    public void switchKeyboardState(int state) {
        boolean changed = keyboardState != state;
        keyboardState = state;
        // The keys' field changed (the editor's or a panel's own): the session starts again on that field's connection.
        if (changed && keyboardService.getSession() != null) {
            keyboardService.getSession().restartInput();
        }
    }

    public void switchKeyboardMode(int mode) {
        keyboardMode = mode;
        panels.onModeChanged(mode);
    }

    public boolean isSpeechPanelActive() { return speechPanelActive; }
    public boolean isGifPanelShown() { return gifPanelShown; }
    public boolean isVerticalsShown() { return verticalsShown; }

    /** The suggestion conditions' name for isSuggestEnabled (suggestions on for the current input). */
    public boolean isSuggestFlagEnabledAlt() {
        return isSuggestEnabled;
    }

    /** Whether a media overlay shows over the keyboard now (a panel's close click releases it first). */
    public boolean isMediaOverlayShown() {
        return mediaOverlay != null;
    }

    /** Takes the media overlay off the keyboard (before the keyboard's state changes under it). */
    public void releaseMediaOverlay() {
        android.view.View overlay = mediaOverlay;
        mediaOverlay = null;
        if (overlay != null && overlay.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) overlay.getParent()).removeView(overlay);
        }
    }

    /** Builds the keyboard's views anew (after the one-hand position or the cursor panel changed them). */
    public void refreshKeyboardViews() {
        keyboardService.refresh();
    }

    /** The translation panel (made once by InflatingCallback kind 16); null until it is made. */
    public translate.TranslatePanel translatePanel;

    public translate.TranslatePanel getTranslatePanel() {
        return translatePanel;
    }

    /** Whether the keyboard's animations run; SearchPresenter turns them off while search is pinned. */
    public boolean animationEnabled = true;

    public void setAnimationEnabled(boolean enabled) {
        animationEnabled = enabled;
    }

    /** Search collapsed: the keys type into the editor's own field again. */
    public void onSearchCollapsed() {
        switchKeyboardState(0);
        panels.onSearchCollapsed();
    }

    /** Search closed: the keys fill the keyboard area again and type into the editor's own field. */
    public void onSearchClosed() {
        switchKeyboardState(0);
        switchKeyboardMode(0);
    }

    /** The search results' scroll range; SearchPresenter keeps it in step with its state's count and limit. */
    public final SearchScrollRange controller = new SearchScrollRange();

    public static final class SearchScrollRange {
        public int count;
        public int limit;

        public void updateRange(int count, int limit) {
            this.count = count;
            this.limit = limit;
        }
    }
    /** The keyboard's settings module (the service's keyboardModule): the panels read their settings from it. */
    public KeyboardModule settingsSource;
    /** The suggestion panel's presenter over the keyboard (suggestions, AI fix modes); null until the suggest panel is made. */
    public SuggestModeHost suggestPanel;

    public SuggestModeHost getSuggestPanel() {
        return suggestPanel;
    }

    /** The panels' other name for getSuggestPanel(). */
    public SuggestModeHost getSuggestPanelHost() {
        return suggestPanel;
    }
    /** Reads the current input's editor attributes (the window state's StateResult); null before the first input. */
    public final java.util.function.Supplier<Object> keyboardStateRef = () -> KeyboardFragment.this.keyboardService.keyboardWindow == null ? null : KeyboardFragment.this.keyboardService.keyboardWindow.hostState;
    /** The app's feature flags (the container's settings store): the panels read their flags from it. */
    public app.settings2.SettingsStore featureFlags;
    /** Whether typing into the editor is available now (the state updater keeps it in step with the key handler). */
    public final AvailabilityState availabilityState = new AvailabilityState();
    /** The second keyboard view (the floating or split one), or null while the input view has none; the switcher resets it when input stops. */
    public app.keyboard.view.KeyView secondaryKeyboardView;
    /** The stickers panel (its presenter saves a shared sticker), or null until the stickers panel is made; whoever makes the panel sets it. */
    public sticker.StickerPanel stickerPanel;

    public sticker.StickerPanel getStickerPanel() {
        return stickerPanel;
    }
    /** Whether the suggestion panel may show: the user's show-suggest-panel setting. */
    public boolean shouldShowSuggestPanel() {
        return (Boolean) ((app.keyboard4.Setting) settingsSource.pushRepo.showSuggestPanel.getValue()).get();
    }
    /** The typing language as the panels read it (the service's language switcher's current subtype). */
    public final LanguageSettings languageSettings = new LanguageSettings(this);
    /** This fragment as the lifecycle owner its factories take (ContinuationFactory kind 1: the scope of what it starts). */
    public final app.state3.LiveDataHolder lifecycleOwner = this::getLifecycle;
    /** The services panel's presenter; null until whoever builds the services panel sets it. */
    public servicespanel.ServicesPanelPresenter servicesPresenter;

    /** What the suggest panel's left button opens (the services panel). */
    public final app.panels.PanelController panelController = new app.panels.PanelController(this);

    /** The suggest panel as hidePanels found it when it was in a suggest mode (restored with that mode); null otherwise. */
    public Object savedPanel;

    /** The suggestions shown when the panels were hidden; tryRestore shows them again through the service. */
    public final app.suggest.panel.SuggestRestoreState suggestState = new app.suggest.panel.SuggestRestoreState(
            new app.suggest.panel.SuggestRestoreState.Host(words -> KeyboardFragment.this.keyboardService.setSuggestions(words)));

    /** Whether the suggest panel has actions to show when no suggestions are restored; null while nothing offers any. */
    public app.suggest.panel.ActionState actionState;

    /**
     * Hides the suggest and services panels (the mode list's count was exceeded): the suggest
     * panel is kept in savedPanel when it was in a suggest mode, and the suggestions it showed in
     * suggestState.
     */
    public void hidePanels() {
        app.suggest.panel.SuggestPanelPresenter panel = (app.suggest.panel.SuggestPanelPresenter) suggestPanel;
        savedPanel = panel != null && panel.getModeIndex() != 0 ? panel : null;
        suggestState.pendingItem = keyboardService.getSession() == null ? null : keyboardService.getSession().suggestions;
        if (panel != null) {
            panel.hide();
        }
        if (servicesPresenter != null) {
            servicesPresenter.hidePanelAnimated();
        }
    }

    /** Lays the suggest panels out again after they were hidden or shown. */
    public void updateLayout() {
        keyboardService.getInputViewController().updateSuggestPanelsLayout();
    }

    /**
     * Brings the panels back without a saved mode: true when there are suggestions to show again
     * (suggestState.pendingItem, not empty) or force is set; the saved panel is dropped either way.
     */
    public boolean tryRestore(boolean force) {
        savedPanel = null;
        keyboard.suggest.SuggestedWords words = suggestState.pendingItem;
        return force || (words != null && !words.words.isEmpty());
    }

    /** Opens the AI assistant on feature (a tab of its panel), reported as opened from source. */
    public void openAiFeature(app.suggest.SuggestMode source, app.ai.picker.AiTab feature) {
        ai.tabs.AiAssistantPresenter assistant = ((app.suggest.panel.SuggestPanelPresenter) suggestPanel).getAiAssistant();
        assistant.show(2, source, 0);
        assistant.selectTab(source, feature);
    }
    /** The context the panels read the current theme through (the service). */
    public app.keyboard2.ContextSource inputHelperRef;

    /** The GIF search panel's presenter (sybeza.SybeZaPresenter); null until the panel is built. */
    public sybeza.SybeZaPresenter sybeZaPresenter;

    public sybeza.SybeZaPresenter getSybeZaPresenter2() {
        return sybeZaPresenter;
    }

    /** The translate panel's presenter (app.translate.listeners.TranslatePresenter); null until the panel is built. */
    public app.translate.listeners.TranslatePresenter translatePresenter;

    public app.translate.listeners.TranslatePresenter getTranslatePresenter2() {
        return translatePresenter;
    }

    /** The suggestion panel's name for the translate panel's presenter (the same translatePresenter). */
    public app.translate.listeners.TranslatePresenter getTranslatePresenter() {
        return translatePresenter;
    }

    /** The clipboard's presenter (its table and the widget in the suggestion panel); null until the panel is built. */
    public clipboard.ClipboardPresenter2 clipboardPresenter;

    public clipboard.ClipboardPresenter2 getClipboardPresenter() {
        return clipboardPresenter;
    }

    /**
     * Closes the suggestion panel's expanded list over the keys (inline suggestions or the panel's
     * mode list take its place).
     */
    public void hideSuggestionPanel() {
        if (this instanceof InputViewController) {
            ((InputViewController) this).setPanelExpanded(false);
        }
    }

    /** The suggestion panel's presenter (the suggestPanel host is that presenter). */
    public app.suggest.panel.SuggestPanelPresenter getSuggestPanelPresenter() {
        return (app.suggest.panel.SuggestPanelPresenter) suggestPanel;
    }

    /**
     * Whether the keyboard's panels (the clipboard suggestion, the mode list) may show now: while
     * an input view is started and the editor is not in fullscreen (extract) mode; force skips the
     * check.
     */
    public boolean canShowPanels(boolean force) {
        return force || (inputViewStarted && !keyboardService.isFullscreenMode());
    }
}
