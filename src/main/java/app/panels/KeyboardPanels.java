package app.panels;

import android.content.ClipboardManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.keyboard2.ControllerCallback;
import app.keyboard2.FlagCondition;
import app.keyboard2.InputConnectionProvider;
import app.keyboard2.InputViewController;
import app.keyboard2.KeyboardFragment;
import app.keyboard2.ResultHandler;
import app.keyboard2.TranslateEventSender;
import app.ui.view2.InflatingStub;
import clipboard.ClipboardHistory;
import clipboard.ClipboardPresenter;
import clipboard.ClipboardPresenter2;
import ru.yandex.androidkeyboard.clipboard.table.ClipboardTableView;

/**
 * The panels that take the keys' place by the keyboard's mode (KeyboardFragment.switchKeyboardMode; the codes as
 * SuggestModeTracker and app.modes.ModeSwitcher give them: 0 the keys, 1 translate, 2 clipboard, 3 search,
 * 4 quick settings, 5 speech, 6 AI assistant, 7 Alice search). A panel is made on its first opening and laid over
 * the key area of the input view, as high as the keys; the key view is hidden while a panel shows and comes back
 * with mode 0 (or a mode that has no panel here).
 */
public final class KeyboardPanels {
    public static final int MODE_KEYS = 0;
    public static final int MODE_CLIPBOARD = 2;
    /** The voice input: the mode list's voice button opens the voice panel as the voice key does (over the keys). */
    public static final int MODE_SPEECH = 5;
    public static final int MODE_ALICE_SEARCH = 7;
    /** The clipboard table's theme (its own inflation takes it): the tabs the presenter makes take it too. */
    private static final int CLIPBOARD_THEME = 2132083662;

    public final KeyboardFragment host;
    /** The clipboard panel's table (ClipboardTableView) and its presenter; null until the clipboard first opens. */
    public ClipboardTableView clipboardTable;
    /** The panel that takes the keys' place now; null while the keys show. */
    public View shownPanel;
    /** The verticals' presenter (the media panels: emoji, kaomoji; their search); null until key -14 first opens them. */
    public app.navigation.state.SearchPresenter media;
    /** The key area's frame of the media panels (the emoji keyboard's stub inflates in it); null until they first open. */
    public FrameLayout mediaArea;
    /** The frame over the keys of the media panels' search views (the media dialog with its tabs, the window search). */
    public FrameLayout searchArea;
    /** The quick settings panel (mode 4). */
    public final QuickSettingsPanel quickSettings = new QuickSettingsPanel();
    /** The emoji table the emoji and kaomoji keyboards show and add their picks to (the recents). */
    public final emoji.provider.EmojiIndex emojiIndex = new emoji.provider.EmojiIndex();
    /** The services' panels over the keys (translator, search); null until the input view controller makes its first mode change. */
    public ServicePanels servicePanels;

    public KeyboardPanels(KeyboardFragment host) {
        this.host = host;
    }

    /**
     * The clipboard's history follows the system clipboard from the service's start: each copy (in any app) is
     * recorded, so that it shows in the clipboard panel (ClipboardHistory.onPrimaryClipChanged).
     */
    public void start() {
        ClipboardHistory history = clipboardHistory();
        ClipboardManager manager = (ClipboardManager) history.clipboardManagerHolder.getValue();
        if (manager != null) {
            manager.removePrimaryClipChangedListener(history);
            manager.addPrimaryClipChangedListener(history);
        }
    }

    private ClipboardHistory clipboardHistory() {
        return (ClipboardHistory) paint.PaintUtils.getComponent(host.keyboardService).clipboardHistory.getValue();
    }

    /** The mode changed: that mode's panel takes the keys' place; the keys come back for a mode without one. */
    public void onModeChanged(int mode) {
        if (!(host instanceof InputViewController)) {
            return;
        }
        InputViewController controller = (InputViewController) host;
        if (!(controller.getInputView() instanceof ViewGroup)) {
            return;
        }
        showAliceSearch(controller, mode == MODE_ALICE_SEARCH);
        (servicePanels != null ? servicePanels : (servicePanels = new ServicePanels(controller))).onModeChanged(mode);
        View panel = mode == MODE_CLIPBOARD ? openClipboard(controller)
                : mode == AssistantPanel.MODE_ASSISTANT ? controller.assistantPanel.open() : null;
        if (mode == MODE_SPEECH) {
            controller.showPanel(app.voice.VoicePanel.ID);
        }
        if (mode == QuickSettingsPanel.MODE_QUICK_SETTINGS) {
            panel = quickSettings.open(controller);
            place(controller, panel);
        }
        if (shownPanel != null && shownPanel != panel) {
            closePanel(shownPanel);
        }
        shownPanel = panel;
        View keys = controller.mainKeyboardView;
        if (keys != null) {
            keys.setVisibility(panel == null ? View.VISIBLE : View.INVISIBLE);
        }
        controller.clipboardShown = panel != null && panel == clipboardTable;
        controller.isBackArrowMode = panel != null;
    }

    private void closePanel(View panel) {
        if (host instanceof InputViewController && panel == ((InputViewController) host).assistantPanel.area) {
            ((InputViewController) host).assistantPanel.close();
        } else if (panel == mediaArea) {
            mediaArea.setVisibility(View.GONE);
        } else if (panel == clipboardTable) {
            clipboardTable.hide();
        } else {
            panel.setVisibility(View.GONE);
        }
    }

    /** Lays the panel over the key area of the current input view (a refreshed input view takes it over). */
    private void place(InputViewController controller, View panel) {
        ViewGroup root = (ViewGroup) controller.getInputView();
        int height = controller.mainKeyboardView != null && controller.mainKeyboardView.getKeyboard() != null
                ? controller.mainKeyboardView.getKeyboard().height : ViewGroup.LayoutParams.WRAP_CONTENT;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM);
        if (panel.getParent() != root) {
            if (panel.getParent() instanceof ViewGroup) {
                ((ViewGroup) panel.getParent()).removeView(panel);
            }
            root.addView(panel, params);
        } else {
            panel.setLayoutParams(params);
        }
    }

    /**
     * The clipboard panel: the table of the history and the saved texts (ClipboardTableView) driven by the
     * clipboard's presenter (ClipboardPresenter2, kept as the host's clipboardPresenter); a tap on a text pastes it
     * into the editor (ClipboardPresenter2.selectText). Guess at the presenter's conditions, from their uses: the
     * widget's "landscape" condition is FlagCondition 0 (no highlighted panel, no voice input), the mask is
     * FlagCondition 2 (a password field), the widget's enabled check is ControllerCallback 11 (the suggest panel
     * shows), and the reverse-translation holder gates on the translator being shown (the flag: reverse translation by
     * copying in the translator; elsewhere a copy shows in the clipboard's views).
     */
    private View openClipboard(InputViewController controller) {
        if (clipboardTable == null) {
            ClipboardTableView table = new ClipboardTableView(controller.getInputView().getContext());
            ClipboardPresenter clipboardContext = new ClipboardPresenter(clipboardHistory(),
                    new app.suggest.SuggestConfig(controller), new app.permissions.ThemesEditorAnalytics(controller.metrics));
            features.FeatureGate translatorShown = controller::isTranslatorShown;
            ClipboardPresenter2 presenter = new ClipboardPresenter2(new TranslateEventSender(controller),
                    new InflatingStub(new android.view.ContextThemeWrapper(controller.getInputView().getContext(), CLIPBOARD_THEME)),
                    controller.settingsSource.pushRepo,
                    new InputConnectionProvider(controller, 0),
                    new app.holder.TaggedHolder(translatorShown, controller.suggestPanel, controller.featureFlags, 0),
                    new FlagCondition(controller, 0), new FlagCondition(controller, 2), new ControllerCallback(controller, 11),
                    controller.featureFlags, clipboardContext, controller.getLifecycle(), new ResultHandler(controller, 2));
            table.setPresenter(presenter);
            presenter.tableView = table;
            controller.clipboardPresenter = presenter;
            clipboardTable = table;
        }
        place(controller, clipboardTable);
        clipboardTable.show(null);
        controller.clipboardPresenter.updateTableState();
        return clipboardTable;
    }

    /**
     * The verticals as key -14 opens them (PanelHost.verticals): attached to the service's panel host when the
     * input view is made, so the key opens the media panels on its emoji tab and the panel host's other keys close them.
     */
    public final panel.PanelHost.Panel verticalsPanel = new panel.PanelHost.Panel() {
        @Override
        public void show() {
            openMedia(1);
        }

        @Override
        public void hide() {
            if (media != null && media.isOpen()) {
                media.close();
            }
        }
    };

    /**
     * Opens the media panels on a level (1 emoji, 4 kaomoji: SearchPresenter's levels): the presenter, made on the
     * first opening, pins that level and shows its keyboard in the key area, which takes the keys' place.
     */
    public void openMedia(int level) {
        if (!(host instanceof InputViewController) || !(((InputViewController) host).getInputView() instanceof ViewGroup)) {
            return;
        }
        InputViewController controller = (InputViewController) host;
        if (media == null) {
            media = createMedia(controller);
        }
        if (media.isOpen()) {
            media.close();
        }
        showMedia(controller);
        media.onPositionSelected(level);
    }

    /**
     * The text field that takes the keys instead of the editor's (LatinIME.getInputConnection): the media search's
     * field while the keys type into it (KeyboardFragment.keyboardState 3, set as the search opens), or the field of
     * the services' panel shown over the keys (ServicePanels: the translator's, the search's); null otherwise.
     */
    public android.view.inputmethod.InputConnection fieldConnection() {
        if (aliceSearch != null && host.keyboardState == MODE_ALICE_SEARCH) return aliceField().getInputConnection();
        return media != null && host.keyboardState == 3 ? media.getInputConnection()
                : servicePanels != null ? servicePanels.fieldConnection() : null;
    }

    /** The editor info of that field (LatinIME.getCurrentInputEditorInfo); null while the keys type into the editor's own. */
    public android.view.inputmethod.EditorInfo fieldEditorInfo() {
        if (aliceSearch != null && host.keyboardState == MODE_ALICE_SEARCH) return aliceField().getEditorInfo();
        return media != null && host.keyboardState == 3 ? media.getEditorInfo()
                : servicePanels != null ? servicePanels.fieldEditorInfo() : null;
    }

    /** The search of the media panels collapsed back to a pinned level: its keyboard takes the keys' place again. */
    public void onSearchCollapsed() {
        if (media != null && media.isOpen() && host instanceof InputViewController) {
            showMedia((InputViewController) host);
        }
    }

    private void showMedia(InputViewController controller) {
        place(controller, mediaArea);
        mediaArea.setVisibility(View.VISIBLE);
        // The media dialog (its tabs) stands over the key area, where the suggestion panel is.
        FrameLayout.LayoutParams overKeys = (FrameLayout.LayoutParams) searchArea.getLayoutParams();
        overKeys.bottomMargin = ((FrameLayout.LayoutParams) mediaArea.getLayoutParams()).height;
        searchArea.setLayoutParams(overKeys);
        if (shownPanel != null && shownPanel != mediaArea) {
            closePanel(shownPanel);
        }
        shownPanel = mediaArea;
        if (controller.mainKeyboardView != null) {
            controller.mainKeyboardView.setVisibility(View.INVISIBLE);
        }
        controller.isBackArrowMode = true;
    }

    /**
     * The media panels' presenter (app.navigation.state.SearchPresenter) with what it drives: its views inflate from
     * stubs (the emoji keyboards in the key area; the media search dialog over the keys and the window search in the
     * input view), the keyboard's hooks are the fragment's listeners (ItemListener: search closed; ChangeListener:
     * search collapsed; PositionSetter: the keyboard mode; PositionSelector: which field the keys type into;
     * StateUpdater: availability and animations; ListenerAdapter: the results' scroll range). The emoji keyboard and
     * the kaomoji keyboard are EmojiPresenters (kaomoji mode for level 4) over the same emoji table. Guesses:
     * stateFlow (ANDed into the promo icon's visibility with the fendeto promo flag and the suggestions) has no
     * further condition here (always true); mediaInitializer (run as the window search opens over the keys) takes a
     * media preview off the keyboard first. The searches this build does not join yet (those of levels 4-5 and 2) say
     * so when asked for; level 1's search is the emoji search.
     */
    private app.navigation.state.SearchPresenter createMedia(InputViewController controller) {
        ViewGroup root = (ViewGroup) controller.getInputView();
        android.content.Context context = root.getContext();
        mediaArea = new FrameLayout(context);
        app.ui.view2.InflatingStub emojiStub = stub(mediaArea, ru.yandex.androidkeyboard.R.layout.panels_emoji_keyboard);
        app.ui.view2.InflatingStub kaomojiStub = stub(mediaArea, ru.yandex.androidkeyboard.R.layout.panels_emoji_keyboard);
        searchArea = new FrameLayout(context);
        root.addView(searchArea, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.BOTTOM));
        // The media dialog, as it inflates: its search button and its field open the search (ClickDispatcher 2: ExpandAction).
        app.ui.view2.InflatingStub mediaSearchStub = new app.ui.view2.InflatingStub(context, ru.yandex.androidkeyboard.R.layout.panels_media_search_view) {
            @Override
            public View inflate2() {
                View view = super.inflate2();
                ru.yandex.androidkeyboard.verticals_navigation.views.NavigationSearchView search =
                        ((ru.yandex.androidkeyboard.verticals_navigation.media_navigation.MediaSearchView) view).getNavigation().getSearchView();
                ui.controls.ClickDispatcher expand = new ui.controls.ClickDispatcher(2, view);
                search.getSearchButton().setOnClickListener(expand);
                search.getEditText().setOnClickListener(expand);
                return view;
            }
        };
        searchArea.addView(mediaSearchStub, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        app.ui.view2.InflatingStub windowSearchStub = stub(searchArea, ru.yandex.androidkeyboard.R.layout.panels_window_search_view);
        app.keyboard2.StateUpdater stateUpdater = (app.keyboard2.StateUpdater) ((kotlin.Lazy) controller.stateUpdater).getValue();
        app.keyboard2.ProviderFactory notJoined = () -> {
            throw new IllegalStateException("this media panel is not joined in this build yet");
        };
        return new app.navigation.state.SearchPresenter(mediaSearchStub, windowSearchStub, controller.featureFlags,
                controller.settingsSource.mailRepo, controller.getLifecycle(), stateUpdater,
                new app.keyboard2.ItemListener(controller), new app.keyboard2.PositionSetter(controller),
                new app.keyboard2.ChangeListener(controller),
                () -> emojiKeyboard(controller, emojiStub, false), () -> fendetoPanel(controller), () -> emojiKeyboard(controller, kaomojiStub, true),
                () -> stickerPanel(controller, stub(mediaArea, ru.yandex.androidkeyboard.R.layout.panels_sticker_panel)), () -> emojiSearch(controller), notJoined, notJoined, notJoined, () -> gifPanel(controller),
                new app.keyboard2.ListenerAdapter(controller), new app.keyboard2.PositionSelector(controller),
                () -> {
                    controller.releaseMediaOverlay();
                    return kotlin.Unit.INSTANCE;
                },
                kotlinx.coroutines.flow.FlowKt.flowOf(Boolean.TRUE),
                (app.ai2.AutocorrectController) controller.autocorrect.getValue(), stateUpdater);
    }

    /**
     * The emoji search (level 1's search, in the window search view): its results grid (ViewSupplier 0: the
     * fragment's RecyclerView layout) over the same emoji table; a pick goes to the editor through the key sender
     * and into the recents, and a query's search is reported through the app's search reporter (the container's
     * chat controller; the holder keeps the fragment as its source).
     */
    private emoji.search.EmojiSearchPanel emojiSearch(InputViewController controller) {
        emoji.search.EmojiSearchState state = new emoji.search.EmojiSearchState(emojiIndex, controller.metrics, new app.keyboard2.OwnerRef(controller),
                new com.yandex.passport.internal.ui.webview.c_2(0, controller, paint.PaintUtils.getComponent(controller.keyboardService).getChatController()));
        return new emoji.search.EmojiSearchPanel(emojiIndex, state, new sticker.ui.ObjectFactory(1), new app.keyboard2.ViewSupplier(0, controller), controller.getFeedback());
    }

    /** The Alice search's views (SearchViewHolder over alice_search_panel); null until mode 7 first opens. */
    public ui.suggest2.SearchViewHolder aliceSearch;
    /** The Alice search's panel (a KeyboardLayout of its field and suggestions), over the suggestion panel. */
    public ViewGroup aliceArea;

    /**
     * The Alice search (mode 7, the mode list's search button while "Alice instead of search" is on): its text field
     * (AliceSearchView) stands over the suggestion panel with its suggestions (AliceSearchSuggestsView, shown as the
     * text changes) above it, and the keys, still shown, type into the field (keyboardState 7); the field's search
     * action or its button opens the search for its text (AliceSuggestHandler.openAliceSearch, in the search app or the
     * browser), the suggestions' close target ends it (back to mode 0). The handler is made on the views' first use by
     * WebViewSessionFactory (the fragment's metrics, the container's assistant actions); the field's selection moves
     * go to the keyboard's shift state. Another mode takes the panel away.
     */
    private void showAliceSearch(InputViewController controller, boolean open) {
        if (!open) {
            if (aliceArea != null && aliceArea.getVisibility() == View.VISIBLE) {
                aliceArea.setVisibility(View.GONE);
                if (host.keyboardState == MODE_ALICE_SEARCH) host.switchKeyboardState(0);
            }
            return;
        }
        ViewGroup root = (ViewGroup) controller.getInputView();
        if (aliceSearch == null) {
            aliceArea = (ViewGroup) controller.inflateView(ru.yandex.androidkeyboard.R.layout.alice_search_panel);
            text.layout2.AccountManager2 searchHost = new text.layout2.AccountManager2();
            app.function.Callback closer = () -> (app.lifecycle.Dismissible) () -> host.switchKeyboardMode(MODE_KEYS);
            app.webview.WebViewSessionFactory handlers = new app.webview.WebViewSessionFactory(controller.metrics, controller.keyboardService,
                    (app.voice.AssistantActions) paint.PaintUtils.getComponent(controller.keyboardService).gpsStore.getValue(), closer, searchHost,
                    (start, end) -> controller.keyboardService.keyboardSwitcher.handleKey(controller.keyboardService.autoCapsState(), controller.keyboardService.recapitalizeMode()));
            kotlin.Lazy handler = kotlin.LazyKt.lazy(handlers::invoke);
            aliceSearch = new ui.suggest2.SearchViewHolder((ru.yandex.androidkeyboard.views.keyboard.layout.KeyboardLayout) aliceArea, aliceArea,
                    new keyboard.settings.DispatchingPropertyReference(0, 11, kotlin.Lazy.class, handler, "value", "getValue()Ljava/lang/Object;"));
            searchHost.searchViewHolder = aliceSearch;
        }
        int keys = controller.mainKeyboardView != null && controller.mainKeyboardView.getKeyboard() != null
                ? controller.mainKeyboardView.getKeyboard().height : 0;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        params.bottomMargin = keys;
        if (aliceArea.getParent() != root) {
            if (aliceArea.getParent() instanceof ViewGroup) {
                ((ViewGroup) aliceArea.getParent()).removeView(aliceArea);
            }
            root.addView(aliceArea, params);
        } else {
            aliceArea.setLayoutParams(params);
        }
        aliceArea.setVisibility(View.VISIBLE);
        aliceSearch.getSearchView(true).setFocused(true);
        host.switchKeyboardState(MODE_ALICE_SEARCH);
    }

    /** The Alice search's text field (made with its view). */
    private ru.yandex.androidkeyboard.base.view.KeyboardEditText aliceField() {
        return (ru.yandex.androidkeyboard.base.view.KeyboardEditText) aliceSearch.getSearchView(true).binding.input;
    }

    /**
     * The emoji-art panel (level 5: the media dialog's symbols tab), in the key area as the emoji keyboard is: its view
     * (FendetoView) inflates from the stub; it asks the assistant's server (the assistant's GptClient) to put emoji into
     * the editor's text (the controller's text flow, read anew from the editor as the tab opens: the presenter's
     * "source"); its paste puts the answer in place of the editor's text (ConfigConsumer over the controller, as the
     * assistant's answers go) and then closes the media panels (its "onClosed"); its store is the container's
     * "fendeto" preferences (PreferencesStore), its events go to the assistant's tracker.
     */
    private app.fendeto.FendetoPresenter fendetoPanel(InputViewController controller) {
        app.di3.ServiceLocator locator = paint.PaintUtils.getComponent(controller.keyboardService);
        return new app.fendeto.FendetoPresenter(stub(mediaArea, ru.yandex.androidkeyboard.R.layout.panels_fendeto_view),
                (app.ai.GptClient) controller.aiComponent.lazyGalleryState.getValue(),
                () -> {
                    android.view.inputmethod.InputConnection ic = controller.keyboardService.getCurrentInputConnection();
                    android.view.inputmethod.ExtractedText text = ic != null ? ic.getExtractedText(new android.view.inputmethod.ExtractedTextRequest(), 0) : null;
                    if (text != null) {
                        controller.updateTextState(text.selectionStart, text.selectionEnd);
                    }
                    return kotlin.Unit.INSTANCE;
                },
                controller.settingsFlow, new keyboard.config.ConfigConsumer(4, controller),
                (app.store.PreferencesStore) locator.calendarStore.getValue(), (app.ai2.AiFeatureTracker) controller.serviceFactory.getValue(),
                controller.featureFlags, controller, () -> {
                    verticalsPanel.hide();
                    return kotlin.Unit.INSTANCE;
                });
    }

    /** A stub of the layout in parent, filling it (the view it inflates takes its place). */
    private static app.ui.view2.InflatingStub stub(ViewGroup parent, int layout) {
        app.ui.view2.InflatingStub stub = new app.ui.view2.InflatingStub(parent.getContext(), layout);
        parent.addView(stub, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return stub;
    }

    /**
     * The emoji (or kaomoji) keyboard: an EmojiPresenter whose events go out as emoji (kaomoji) events, whose picks
     * go to the editor through the key sender (the service's popup) and into the recents, and whose delete key sends
     * one backspace (RecognizerOverlay's emoji form over the controller). The AI promo at the top is asked only for
     * the emoji keyboard (no OwnerRef for kaomoji).
     */
    private emoji2.EmojiPresenter emojiKeyboard(InputViewController controller, app.ui.view2.InflatingStub stub, boolean kaomoji) {
        return new emoji2.EmojiPresenter(new emoji2.RecognizerOverlay(emojiIndex, new app.keyboard2.OwnerHolder(controller), controller.metrics, kaomoji),
                emojiIndex, stub, emoji2.AdapterHolder::new, controller.getFeedback(), kaomoji,
                kaomoji ? null : new app.keyboard2.OwnerRef(controller), controller.getLifecycle(), controller.featureFlags);
    }

    // ---- the sticker and GIF panels

    /**
     * The sticker panel (level 2: the media dialog's sticker tab), in the key area as the emoji keyboard is: its view
     * (StickerView) inflates from the stub; its stickers come from the sticker view model (ControllerCallback 28: the
     * bundled set, updated from the sticker store); a picked sticker goes to the editor as content (or as a share
     * intent to the editor's app) through the session's sticker manager; the pick is felt as the keys' feedback.
     */
    private sticker.StickerPanel stickerPanel(InputViewController controller, app.ui.view2.InflatingStub stub) {
        app.di3.ServiceLocator locator = paint.PaintUtils.getComponent(controller.keyboardService);
        app.keyboard2.InputSession session = new app.keyboard2.InputSession(controller.keyboardService,
                (app.toast.ToastPresenter) locator.archiveStore.getValue(), controller, controller.metrics);
        sticker.StickerPanel panel = new sticker.StickerPanel(controller.keyboardService, stub,
                new sticker.StickerDisposable(controller.metrics, session), new ControllerCallback(controller, 28)::invoke,
                controller.getFeedback(), controller.featureFlags, controller.getLifecycle());
        controller.stickerPanel = panel;
        return panel;
    }

    /**
     * The GIF panel (level 3: the media dialog's GIF tab), in the key area as the stickers are: its preview
     * (SybeZaPreviewView: category tabs over their results) inflates from the stub; the typed search's results view
     * (a SybeZaView) is placed in the media dialog by the presenter; searches go to the GIF search server
     * (sybeza.SearchRequest over the container's network layer); a picked GIF goes to the editor as content through
     * the session's sticker manager (SybeZaPickerRef over StickerShare mode 0).
     */
    private sybeza.SybeZaPresenter gifPanel(InputViewController controller) {
        app.di3.ServiceLocator locator = paint.PaintUtils.getComponent(controller.keyboardService);
        app.keyboard2.InputSession session = new app.keyboard2.InputSession(controller.keyboardService,
                (app.toast.ToastPresenter) locator.archiveStore.getValue(), controller, controller.metrics);
        app.di.Context2 network = locator.getNetworkConfig();
        android.content.Context context = mediaArea.getContext();
        sybeza.SearchSession search = new sybeza.SearchSession(network, controller.metrics,
                new app.keyboard2.SybeZaPickerRef(context, new sticker.StickerShare(session.stickerManager, 0)));
        return new sybeza.SybeZaPresenter(stub(mediaArea, ru.yandex.androidkeyboard.R.layout.panels_gif_preview),
                () -> new ru.yandex.androidkeyboard.sybeza.views.SybeZaView(context), search, network,
                controller.featureFlags, controller);
    }
}
