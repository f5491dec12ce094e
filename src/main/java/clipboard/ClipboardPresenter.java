/*
 * Applies clipboard panel actions to the shared ClipboardHistory host and reports each one to
 * analytics as a single-key map. Saving stores the text as a favourite with the current time;
 * deleteItem and deleteItems write items into favourites or history, chosen by the kind that
 * IntHashing derives from the category, and throw CornerTypeException for any other kind. After
 * saveClipboardItem or deleteItem changes a host map, the presenter asks the host to refresh or
 * update panel visibility and schedules the matching save. setObserver hands the previous observer
 * to host.removeItem before registering the new one with addUnique.
 */
package clipboard;

import app.permissions.ThemesEditorAnalytics;


import kotlin.collections.MapsKt;

import core.CornerTypeException;
import kotlin.Pair;

import app.cleanup.ClipboardEntry;
import app.cleanup.FavoriteEntry;

import util.IntHashing;

import app.listener.ClipboardItem;

import labels.FloatHashing;

import app.lifecycle.Destroyable2;

import app.keyboard4.LazyValue;

import app.suggest.SuggestConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public final class ClipboardPresenter implements Destroyable2 {
    public final ClipboardHistory host;
    public String lastText;
    public ClipboardPresenter2 observer;
    public final SuggestConfig scope;
    public final ThemesEditorAnalytics analytics;

    public ClipboardPresenter(final ClipboardHistory host, final SuggestConfig scope, final ThemesEditorAnalytics analytics) {
        this.host = host;
        this.scope = scope;
        this.analytics = analytics;
    }

    public final void saveClipboardItem(final int source, final String text) {
        final ClipboardHistory host = this.host;
        host.takeHistoryItem(text);
        this.lastText = text;
        final FavoriteEntry favoriteEntry = new FavoriteEntry(text, System.currentTimeMillis());
        // Favourites are keyed by text, so saving a text again replaces the earlier entry and its
        // timestamp.
        host.favoriteItems.put(favoriteEntry.getText(), favoriteEntry);
        host.notifyRefresh();
        host.scheduleFavoritesSave();
        final Pair[] array = new Pair[3];
        final int length = text.length();
        final ThemesEditorAnalytics analytics = this.analytics;
        final Locale locale = Locale.ROOT;
        final String lowerCase = "TEXT".toLowerCase(locale);
        array[0] = new Pair("type", lowerCase);
        final String lowerCase2 = FloatHashing.sourceName(source).toLowerCase(locale);
        array[1] = new Pair("from", lowerCase2);
        final Integer boxedLength = length;
        array[2] = new Pair("length", boxedLength);
        // Example: saving "hello" logs add_to_favourites with type text, the source name in lower
        // case and length 5.
        analytics.logClipboard(Collections.singletonMap("add_to_favourites", MapsKt.mapOf(array)));
    }

    public final void deleteItem(final ClipboardItem clipboardItem, final int category, final int source) {
        final int kind = IntHashing.kind(category);
        final ClipboardHistory host = this.host;
        if (kind != 0) {
            if (kind != 1) {
                // Thrown before any change or logging, so an unsupported category leaves the host
                // untouched.
                throw new CornerTypeException(false);
            }
            final FavoriteEntry favoriteEntry = new FavoriteEntry(clipboardItem.getText(), clipboardItem.getTimestamp());
            host.favoriteItems.put(favoriteEntry.getText(), favoriteEntry);
            host.notifyRefresh();
            host.scheduleFavoritesSave();
        }
        else if ((Boolean) ((LazyValue) host.preferences.clipboardByUserPreference.getValue()).get()) {
            // Keyed by text, so an existing history entry with the same text is replaced.
            host.clipCache.put(clipboardItem.getText(), new ClipboardEntry(clipboardItem.getLastUsage(), clipboardItem.getTimestamp(), clipboardItem.getText()));
            host.scheduleHistorySave();
            host.notifyPanelVisibility(false);
        }
        final ThemesEditorAnalytics analytics = this.analytics;
        final Pair[] array = new Pair[3];
        final Locale locale = Locale.ROOT;
        final String lowerCase = "TEXT".toLowerCase(locale);
        array[0] = new Pair("type", lowerCase);
        final String lowerCase2 = FloatHashing.categoryName(category).toLowerCase(locale);
        array[1] = new Pair("category", lowerCase2);
        final String lowerCase3 = FloatHashing.sourceName(source).toLowerCase(locale);
        array[2] = new Pair("from", lowerCase3);
        final Serializable bundle = (Serializable) MapsKt.mapOf(array);
        analytics.logClipboard(Collections.singletonMap("cancel_delete", bundle));
    }

    public final void deleteItems(final ArrayList list, final int category) {
        final int kind = IntHashing.kind(category);
        final ClipboardHistory host = this.host;
        if (kind != 0) {
            if (kind != 1) {
                // As in deleteItem, only kinds 0 and 1 are accepted; the event here carries just
                // the category name.
                throw new CornerTypeException(false);
            }
            host.addFavoriteItems(list);
        }
        else {
            host.addHistoryItems(list);
        }
        final ThemesEditorAnalytics analytics = this.analytics;
        final String lowerCase = FloatHashing.categoryName(category).toLowerCase(Locale.ROOT);
        analytics.logClipboard(Collections.singletonMap("cancel_delete", lowerCase));
    }

    @Override
    public final void destroy() {
        this.setObserver(null);
    }

    public final void setObserver(final ClipboardPresenter2 observer) {
        final ClipboardPresenter2 previous = this.observer;
        final ClipboardHistory host = this.host;
        // Passing null only drops the old observer, which is how destroy detaches the presenter.
        if (previous != null) {
            host.removeItem(previous);
        }
        this.observer = observer;
        if (observer != null) {
            host.addUnique(observer);
        }
    }
}
