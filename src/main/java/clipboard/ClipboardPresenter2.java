/*
 * Drives the clipboard table and the clipboard widget in the suggestion panel, and reports
 * clipboard analytics. It registers itself as clipboardContext's observer. As a LifecycleCallback,
 * it receives onClipboardChanged and onFinished, which ClipboardHistory sends after history and
 * favourite changes; both end in updateTableState. Table actions such as insert, copy, delete and
 * unfavourite go through clipboardContext.host, and most of them log an event map keyed by the
 * action name. The user's clipboard preference gates what is shown, and a system copy arms the
 * widget by setting passwordMask.
 */
package clipboard;

import app.clipboard.ui.ClipboardEvents;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import app.prefs.KeyboardSettingsStore;

import app.settings2.SettingsStore;

import app.suggest.SuggestConfig;

import app.suggest.panel.SuggestModeHost;
import app.suggest.panel.SuggestModeTracker;
import app.suggest.panel.SuggestPanelPresenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.LifecycleKt;

import com.google.firebase.messaging.r_2;

import app.keyboard2.ControllerCallback;
import app.keyboard2.FlagCondition;
import app.keyboard2.InputConnectionProvider;
import app.keyboard2.InputViewController;
import app.keyboard2.ResultHandler;
import app.keyboard2.TranslateEventSender;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.listener.ClipboardItem;
import app.listener.LifecycleCallback;

import app.holder.TaggedHolder;

import app.ui.view2.InflatingStub;

import app.lifecycle.Destroyable2;

import view.ClipboardPanel;

import app.permissions.ThemesEditorAnalytics;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.navigation.MoreTab;

import app.keyboard4.LazyValue;

import app.cleanup.FavoriteEntry;

import panelui.ReverseTranslationState;

import ime.keyboard.InputKeyHandler;

import app.feedback.FormSession;

import hashing.BigIntegerLimits;

import labels.FloatHashing;

import kotlin.collections.MapsKt;

import kotlin.Pair;

import reflection2.MemberBase;


import params.EventParamsFactory;

import androidx.collection.ArrayMap;

import ru.yandex.androidkeyboard.clipboard.table.ClipboardTableView;
import ru.yandex.androidkeyboard.suggest.panel.view.SuggestPanelView;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

public final class ClipboardPresenter2 implements LifecycleCallback, Destroyable2, ClipboardPanel, ClipboardEvents {
    /**
     * Cleared on each system copy and in destroy.
     */
    public boolean clipboardState;
    /**
     * Set by a system copy and cleared in destroy. updateClipboardWidget shows the widget only
     * while it is set.
     */
    public boolean passwordMask;
    /**
     * While set, updateTableState hides the tabs and both buttons. Cleared in destroy.
     */
    public boolean inputConnectionProvider;
    /**
     * Receives forwarded onFinished and onClipboardChanged calls; may be null.
     */
    public ClipboardTableView clipboardView;
    /**
     * The table whose popup, tabs, buttons and confirmations this class drives; every use checks
     * it for null first.
     */
    public ClipboardTableView tableView;
    public final TranslateEventSender keyboardHolder;
    public final InflatingStub inflatingStub;
    public final KeyboardSettingsStore settings;
    public final InputConnectionProvider featureController;
    public final TaggedHolder suggestPanelHost;
    public final FlagCondition landscapeState;
    public final FlagCondition passwordMaskCondition;
    public final ControllerCallback enabledCheck;
    public final SettingsStore settingsStore;
    public final ClipboardPresenter clipboardContext;
    public final Lifecycle lifecycleOwner;
    public final ResultHandler resultHandler;
    /**
     * Starts as TRUE and is set back to TRUE in destroy.
     */
    public final MutableStateFlow visibilityFlow;
    /**
     * Lazies created with LazyThreadSafetyMode.NONE, which has no locking, so they must be read
     * from a single thread.
     */
    public final Object lazyHistory;
    public final Object lazyFavorites;
    public final Object host;
    /** Whether the table shows the history section; a clear of the history resets it. */
    public boolean showHistory;
    /**
     * Opens the clipboard's add-record dialog with the given text (null: empty), for the table's
     * add button and the viewer's edit action; whoever hosts the dialog sets it. Until then a
     * request is dropped.
     */
    public kotlin.jvm.functions.Function1 onOpenText = text -> kotlin.Unit.INSTANCE;

    public ClipboardPresenter2(
            TranslateEventSender keyboardHolder,
            InflatingStub inflatingStub,
            KeyboardSettingsStore settings,
            InputConnectionProvider featureController,
            TaggedHolder suggestPanelHost,
            FlagCondition landscapeState,
            FlagCondition passwordMaskCondition,
            ControllerCallback enabledCheck,
            SettingsStore settingsStore,
            ClipboardPresenter clipboardContext,
            Lifecycle lifecycleOwner,
            ResultHandler resultHandler) {
        this.keyboardHolder = keyboardHolder;
        this.inflatingStub = inflatingStub;
        this.settings = settings;
        this.featureController = featureController;
        this.suggestPanelHost = suggestPanelHost;
        this.landscapeState = landscapeState;
        this.passwordMaskCondition = passwordMaskCondition;
        this.enabledCheck = enabledCheck;
        this.settingsStore = settingsStore;
        this.clipboardContext = clipboardContext;
        this.lifecycleOwner = lifecycleOwner;
        this.resultHandler = resultHandler;
        visibilityFlow = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        lazyHistory = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyProvider(this, 0));
        lazyFavorites = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyProvider(this, 1));
        host = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyProvider(this, 2));
        // Registers for events; destroy undoes this with setObserver(null).
        clipboardContext.setObserver(this);
        // Reacts to the user's clipboard preference while the owner is active
        Flow enabledFlow = FlowExtKt.flowWithLifecycle(settings.clipboardByUserPreference, lifecycleOwner, Lifecycle.State.STARTED);
        VisibilityCollector collector = new VisibilityCollector(this, null);
        // The collecting job runs in the lifecycle's coroutine scope, so it is cancelled when the
        // owner is destroyed.
        FlowKt.launchIn(FlowKt.onEach(enabledFlow, collector), LifecycleKt.getCoroutineScope(lifecycleOwner));
    }

    /**
     * Reads whether the suggest panel view currently shows suggestions.
     */
    public final boolean isSuggestVisible() {
        return ((SuggestPanelPresenter) keyboardHolder.owner.getSuggestPanel()).view.isSuggestionsVisible();
    }

    /**
     * Logs {"category_select": {"category": name, "source": "scroll" or "click"}}. Locale.ROOT
     * keeps the lower-casing independent of the device language.
     */
    public final void logCategorySelect(int category, boolean fromScroll) {
        ThemesEditorAnalytics analytics = clipboardContext.analytics;
        String categoryName = FloatHashing.categoryName(category).toLowerCase(Locale.ROOT);
        Pair categoryPair = new Pair("category", categoryName);
        String source = fromScroll ? "scroll" : "click";
        analytics.logClipboard(Collections.singletonMap("category_select", MapsKt.mapOf(categoryPair, new Pair("source", source))));
    }

    /**
     * Logs {"menu_opened": {"type": "text", "category", "from"}}, with the same lower-cased names.
     */
    public final void logMenuOpened(int category, int source) {
        ThemesEditorAnalytics analytics = clipboardContext.analytics;
        Pair[] pairs = new Pair[3];
        Locale locale = Locale.ROOT;
        String type = "TEXT".toLowerCase(locale);
        pairs[0] = new Pair("type", type);
        String categoryName = FloatHashing.categoryName(category).toLowerCase(locale);
        pairs[1] = new Pair("category", categoryName);
        String fromName = FloatHashing.fromName(source).toLowerCase(locale);
        pairs[2] = new Pair("from", fromName);
        analytics.logClipboard(Collections.singletonMap("menu_opened", MapsKt.mapOf(pairs)));
    }

    /**
     * Hands the text to the form session held by the key handler, refreshes a history item in the
     * history, then logs an "insert" event. The category is 2 for a favourite and 1 otherwise, the
     * same numbering copy uses.
     */
    public final void logTextInsert(int source, String text, boolean isFavorite) {
        int category = isFavorite ? 2 : 1;
        ClipboardPresenter clipboardContext = this.clipboardContext;
        InputKeyHandler keyHandler = clipboardContext.scope.host.container.handler;
        // Throws IllegalArgumentException when no key handler is attached, before anything is
        // handed over or logged.
        if (keyHandler == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        FormSession session = (FormSession) keyHandler.tempPoint;
        String textCopy = text.toString();
        ((r_2) session.cache).f(textCopy, true, true, true);
        // A favourite is not added to the history. A history item goes through addClipText with
        // fromSystem false, which rewrites its last usage unless disableRecentItemMoveOnPaste is
        // on.
        if (!isFavorite) {
            clipboardContext.host.addClipText(text, false);
        }
        // The event carries the text's length and hash rather than the text itself; for "hello"
        // the length is 5.
        Pair[] pairs = new Pair[5];
        int length = text.length();
        String hash = (String) BigIntegerLimits.hashOf(text).getValue();
        ThemesEditorAnalytics analytics = clipboardContext.analytics;
        Locale locale = Locale.ROOT;
        String type = "TEXT".toLowerCase(locale);
        pairs[0] = new Pair("type", type);
        String categoryName = FloatHashing.categoryName(category).toLowerCase(locale);
        pairs[1] = new Pair("category", categoryName);
        String fromName = FloatHashing.fromName(source).toLowerCase(locale);
        pairs[2] = new Pair("from", fromName);
        pairs[3] = new Pair("length", length);
        pairs[4] = new Pair("hash", hash);
        analytics.logClipboard(Collections.singletonMap("insert", MapsKt.mapOf(pairs)));
    }

    /**
     * Deletes a history item through takeHistoryItem and logs the removal with category 1, even
     * when the text was not found. The confirmation is shown only when something was removed and
     * the table exists; it carries the removed item and DeleteItemAction kind 0.
     */
    public final void onItemDelete(int source, String text) {
        ClipboardPresenter clipboardContext = this.clipboardContext;
        ClipboardItem item = clipboardContext.host.takeHistoryItem(text);
        clipboardContext.analytics.logRemove(1, source);
        if (item == null) {
            return;
        }
        ClipboardTableView table = this.tableView;
        if (table != null) {
            table.showClearConfirm(new DeleteItemAction(this, item, source, 0));
        }
    }

    /**
     * The favourites counterpart of onItemDelete, with kind 1. The entry is taken out of
     * favoriteItems directly, and callbacks are refreshed and a favourites save is scheduled
     * whether or not the text was a favourite. Both timestamps of the returned item come from
     * addedAt.
     */
    public final void onUnfavorite(int source, String text) {
        ClipboardPresenter clipboardContext = this.clipboardContext;
        ClipboardHistory history = clipboardContext.host;
        FavoriteEntry entry = (FavoriteEntry) history.favoriteItems.remove(text);
        ClipboardItem item;
        if (entry != null) {
            String content = entry.getText();
            long timestamp = entry.getAddedAt();
            long lastUsage = entry.getAddedAt();
            item = new ClipboardItem(timestamp, lastUsage, content);
        } else {
            item = null;
        }
        history.notifyRefresh();
        history.scheduleFavoritesSave();
        clipboardContext.analytics.logRemove(2, source);
        if (item == null) {
            return;
        }
        ClipboardTableView table = this.tableView;
        if (table != null) {
            table.showClearConfirm(new DeleteItemAction(this, item, source, 1));
        }
    }

    @Override
    public final void onFinished() {
        if (isClipboardEnabled()) {
            ClipboardTableView view = this.clipboardView;
            if (view != null) {
                view.onFinished();
            }
        }
        updateTableState();
    }

    @Override
    public final void close() {
        ClipboardTableView table = this.tableView;
        if (table != null) {
            table.dismissPopup();
        }
        updateTableState();
        ClipboardTableView shownTable = this.tableView;
        if (shownTable != null && shownTable.isOpened()) {
            ClipboardTableView openTable = this.tableView;
            if (openTable != null) {
                openTable.hide();
            }
            featureController.controller.getNavigator().navigateTo(MoreTab.INSTANCE);
            ClipboardPresenter clipboardContext = this.clipboardContext;
            clipboardContext.analytics.logClipboard("close");
            clipboardContext.lastText = null;
        }
    }

    @Override
    public final void destroy() {
        ClipboardTableView table = this.tableView;
        if (table != null) {
            table.hide();
            table.release();
        }
        clipboardContext.setObserver(null);
        clipboardState = false;
        passwordMask = false;
        inputConnectionProvider = false;
        Boolean newValue = Boolean.TRUE;
        MutableStateFlow flow = visibilityFlow;
        flow.setValue(newValue);
    }

    /**
     * Used by updateClipboardWidget when there is no clip to show, and does nothing while
     * suggestions are hidden. In landscape, it closes the ad banner's editor panel and the GIF
     * panel and hides the suggest panel; in portrait, it only turns highlight mode off.
     */
    public final void refreshKeyboardState() {
        if (!isSuggestVisible()) {
            return;
        }
        SuggestConfig scope = clipboardContext.scope;
        boolean landscape = landscapeState.check();
        InputViewController owner = keyboardHolder.owner;
        if (landscape) {
            if (owner.isAdBannerVisible()) {
                owner.getEditorPanelPresenter2().hide();
            }
            if (owner.isGifPanelShown()) {
                owner.getSybeZaPresenter2().close();
            }
            ((SuggestPanelPresenter) owner.getSuggestPanel()).hide();
        } else {
            ((SuggestPanelPresenter) owner.getSuggestPanel()).setHighlightMode(false);
        }
    }

    /**
     * Sets the table's tabs, toolbar button and floating button. Tabs and the floating button show
     * when the clipboard is enabled and inputConnectionProvider is false; the toolbar button also
     * needs some visible history or favourite text. Example: enabled, with an empty history and
     * one favourite, shows all three. With the clipboard disabled, all three are hidden and no
     * texts are read.
     */
    public final void updateTableState() {
        ClipboardTableView table = this.tableView;
        if (table == null) {
            return;
        }
        boolean enabled = isClipboardEnabled();
        boolean hasContent = false;
        boolean tabsVisible;
        if (enabled && !inputConnectionProvider) {
            tabsVisible = true;
        } else {
            tabsVisible = false;
        }
        table.setTabsVisible(tabsVisible);
        if (tabsVisible) {
            ClipboardPresenter clipboardContext = this.clipboardContext;
            if (!clipboardContext.host.getVisibleHistoryTexts().isEmpty()
                    || !clipboardContext.host.getFavoriteTexts().isEmpty()) {
                hasContent = true;
            }
        }
        table.setToolbarButtonVisible(hasContent);
        table.setFabVisible(tabsVisible);
    }

    /**
     * Shows the system clip in the suggest panel's clipboard widget. It runs only when
     * enabledCheck allows it, and needs a non-empty clip plus passwordMask set by a system copy;
     * otherwise refreshKeyboardState restores the panel.
     */
    public final void updateClipboardWidget() {
        if (!(Boolean) enabledCheck.invoke()) {
            return;
        }
        ClipboardPresenter clipboardContext = this.clipboardContext;
        String text = clipboardContext.host.readSystemClipText();
        if (text != null && text.length() != 0 && passwordMask) {
            // When passwordMaskCondition holds, the widget shows five asterisks instead of the
            // clip text.
            String shownText = passwordMaskCondition.check() ? "*****" : text;
            InputViewController owner = keyboardHolder.owner;
            ((SuggestPanelPresenter) owner.getSuggestPanel()).view.setClipboardSuggestionViewText(shownText);
            boolean landscape = landscapeState.check();
            SuggestConfig scope = clipboardContext.scope;
            ThemesEditorAnalytics analytics = clipboardContext.analytics;
            // In landscape, the panel is reset for the widget every time: modes, loading, AI fix,
            // search and emoji are turned off, highlight goes on, suggestions are shown and a
            // widget "show" event is reported.
            if (landscape) {
                if (owner.isAdBannerVisible()) {
                    owner.getEditorPanelPresenter2().hide();
                }
                SuggestPanelPresenter panel = (SuggestPanelPresenter) owner.getSuggestPanel();
                panel.clearSuggestMode();
                panel.setModeListVisible(false, false);
                panel.setLoading(false);
                panel.resetAiFix(true);
                SuggestPanelView view = panel.view;
                view.setSearchEnabled(false);
                view.setEmojiEnabled(false);
                panel.setHighlightMode(true);
                panel.showSuggestions();
                Map event = Collections.singletonMap("widget", "show");
                analytics.analytics.reportEventMap("clipboard", event);
                ((SuggestPanelPresenter) scope.host.getSuggestPanel()).setModeListVisible(false, false);
            } else if (!isSuggestVisible()) {
                if (owner.isAdBannerVisible()) {
                    owner.getEditorPanelPresenter2().hide();
                }
                ((SuggestPanelPresenter) owner.getSuggestPanel()).setHighlightMode(true);
                Map event = Collections.singletonMap("widget", "show");
                analytics.analytics.reportEventMap("clipboard", event);
                ((SuggestPanelPresenter) scope.host.getSuggestPanel()).setModeListVisible(false, false);
            }
        } else {
            refreshKeyboardState();
        }
    }

    @Override
    public final void onClipboardChanged(boolean fromSystem) {
        TaggedHolder suggestPanelHost = this.suggestPanelHost;
        if (fromSystem) {
            if (suggestPanelHost.isFeatureEnabled()) {
                SuggestPanelPresenter presenter = (SuggestPanelPresenter) suggestPanelHost.second;
                SuggestPanelView panel = presenter.view;
                if (!panel.isReverseTranslationVisible()) {
                    SuggestModeHost.clearSuggestMode(presenter);
                    boolean enabled = presenter.getUseNewTranslateIcon();
                    // pendingDefault acts once: the first system copy that reaches here applies a
                    // ReverseTranslationState and clears the flag. Later copies only clear the
                    // mode and report the show.
                    if (panel.pendingDefault) {
                        panel.pendingDefault = false;
                        panel.applyState(new ReverseTranslationState(enabled), true);
                    }
                    SuggestModeTracker tracker = presenter.eventTracker;
                    ArrayMap params = EventParamsFactory.create("show", "reverse_translation_suggestion");
                    tracker.analytics.reportEventMap("suggest_panel", params);
                }
            }
            clipboardState = false;
            passwordMask = true;
        }
        if (!suggestPanelHost.isFeatureEnabled()) {
            ClipboardTableView view = this.clipboardView;
            if (view != null) {
                view.onClipboardChanged(fromSystem);
            }
            updateClipboardWidget();
        }
        updateTableState();
    }

    /** The table's item tap (ClipboardAdapter): inserts the text, a saved item counted as a favourite. */
    public final void selectText(int source, String text, boolean isFavorite) {
        logTextInsert(source, text, isFavorite);
    }

    /** Inserts the text into the editor (a favourite counts as one in the event). */
    public final void paste(int source, String text) {
        // Membership is checked against getFavoriteTexts, which passes through ItemFilter(16), so
        // a favourite left out by that filter is logged as a history item.
        logTextInsert(source, text, clipboardContext.host.getFavoriteTexts().contains(text));
    }

    /**
     * Puts the text on the system clipboard (which records it in the history as any copy does) and
     * reports the copy with the item's category: 2 for a favourite, 1 for a history item.
     */
    public final void copy(int source, String text, boolean isSaved) {
        ClipboardHistory history = clipboardContext.host;
        ((android.content.ClipboardManager) history.clipboardManagerHolder.getValue())
                .setPrimaryClip(android.content.ClipData.newPlainText(null, text));
        Locale locale = Locale.ROOT;
        // The category comes from the caller's isSaved flag and is not looked up in the
        // favourites.
        clipboardContext.analytics.logClipboard(Collections.singletonMap("copy", MapsKt.mapOf(
                new Pair("type", "TEXT".toLowerCase(locale)),
                new Pair("category", FloatHashing.categoryName(isSaved ? 2 : 1).toLowerCase(locale)),
                new Pair("from", FloatHashing.fromName(source).toLowerCase(locale)))));
    }

    /** Removes the text from the favourites when it is one, otherwise from the history. */
    public final void remove(int source, String text) {
        // Checks the full favoriteItems map, not the filtered list, so every stored favourite goes
        // to onUnfavorite.
        if (clipboardContext.host.favoriteItems.containsKey(text)) {
            onUnfavorite(source, text);
        } else {
            onItemDelete(source, text);
        }
    }

    /** After the history was cleared: the last text is forgotten and the table recomputed. */
    public final void onCleared() {
        clipboardContext.lastText = null;
        showHistory = false;
        updateTableState();
    }

    /**
     * The same user preference ClipboardHistory checks before storing history.
     */
    public final boolean isClipboardEnabled() {
        return (Boolean) ((LazyValue) settings.clipboardByUserPreference.getValue()).get();
    }
}
