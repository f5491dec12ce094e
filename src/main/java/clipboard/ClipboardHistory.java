/*
 * Keeps the keyboard's clipboard history and favourites in memory, mirrors them into the clipboard
 * database, and tells registered callbacks when they change. History lives in clipCache and
 * favourites in favoriteItems, both keyed by the text, so a text appears at most once in each.
 * Each mutation changes the in-memory collection, notifies callbacks and schedules a
 * ClipboardWriteTask that replaces or clears the stored table. History and favourites each track
 * their own pending job, and a newer job cancels the older one. System copies arrive through
 * onPrimaryClipChanged and reach the history through addClipText with fromSystem set.
 */
package clipboard;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import app.prefs.KeyboardSettingsStore;

import app.settings2.BooleanSetting;
import app.settings2.FeatureFlags;
import app.settings2.SettingsStore;

import app.keyboard4.LazyValue;

import collections.ListUtils;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Build;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import filters.ItemFilter;

import core.ConfigLazy;


import async.AsyncTask2;

import common.Defaults;
import common.Lifecycle;

import app.cleanup.ClipboardEntry;
import app.cleanup.DiaryCookieCleanupOne;
import app.cleanup.DiaryCookieCleanupTwo;
import app.cleanup.FavoriteEntry;

import app.listener.ClipboardItem;
import app.listener.LifecycleCallback;

import app.suggest.TypefaceCreator;

import text.SpanCopier;

import ru.yandex.androidkeyboard.clipboard.db.KeyboardClipboardDatabase;

import cache.ClipCache;

public final class ClipboardHistory extends TypefaceCreator
        implements ClipboardManager.OnPrimaryClipChangedListener, Lifecycle {
    /**
     * Latest history write (ClipboardWriteTask types 1 and 3). Both kinds share this slot, so
     * scheduling either one cancels a pending job of the other.
     */
    public AsyncTask2 pendingClipJob;
    /**
     * Latest favourites write (ClipboardWriteTask types 0 and 2), with the same cancel-and-replace
     * rule.
     */
    public AsyncTask2 pendingFavJob;
    public final KeyboardSettingsStore preferences;
    public final SettingsStore flags;
    /**
     * MIME types handed to Defaults.readText whenever the system clip is read.
     */
    public final List supportedMimeTypes;
    public final ConfigLazy clipboardManagerHolder;
    /**
     * History entries keyed by their text; readers and the save task go through snapshot().
     */
    public final ClipCache clipCache;
    /**
     * Favourites keyed by their text. LinkedHashMap keeps insertion order, so re-adding an
     * existing text replaces its value but keeps its place.
     */
    public final LinkedHashMap favoriteItems;
    public final DiaryCookieCleanupOne historyDao;
    public final DiaryCookieCleanupTwo favoritesDao;

    public ClipboardHistory(
            Application application,
            KeyboardClipboardDatabase clipboardDatabase,
            KeyboardSettingsStore preferences,
            SettingsStore flags) {
        super(4);
        this.preferences = preferences;
        this.flags = flags;
        this.supportedMimeTypes = ArraysKt.toList(new String[] {
                "text/html", "text/plain", "text/x-moz-url", "vnd.android.cursor.item/phone_v2"
        });
        // The system clipboard, looked up on first use.
        this.clipboardManagerHolder = new ConfigLazy(() -> application.getSystemService(ClipboardManager.class));
        this.clipCache = new ClipCache(20);
        this.favoriteItems = new LinkedHashMap<>();
        this.historyDao = clipboardDatabase.historyDao();
        this.favoritesDao = clipboardDatabase.favoritesDao();
    }

    @Override
    public final void clearAll2() {
        cancelPendingSave();
        cancelPendingFavSave();
    }

    /**
     * Calling this with nothing pending is a no-op. Clearing the field afterwards means only the
     * job stored next is ever cancelled later.
     */
    public final void cancelPendingSave() {
        AsyncTask2 task = this.pendingClipJob;
        if (task != null) {
            task.cancel();
        }
        this.pendingClipJob = null;
    }

    public final void cancelPendingFavSave() {
        AsyncTask2 task = this.pendingFavJob;
        if (task != null) {
            task.cancel();
        }
        this.pendingFavJob = null;
    }

    /**
     * Empties the history in memory, on the system clipboard and in the database, and returns the
     * former entries as ClipboardItems for the caller.
     */
    public final ArrayList clearHistory() {
        ClipCache clipCache = this.clipCache;
        Iterable entries = clipCache.snapshot().values();
        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        // ClipboardItem takes (timestamp, lastUsage, text), while ClipboardEntry's constructor
        // takes (lastUsage, timestamp, text); keep the order straight when converting.
        for (ClipboardEntry entry : (Iterable<ClipboardEntry>) entries) {
            String text = entry.getText();
            long timestamp = entry.getTimestamp();
            long lastUsage = entry.getLastUsage();
            result.add(new ClipboardItem(timestamp, lastUsage, text));
        }
        // The entries were already copied out above, so trimming the cache here loses nothing the
        // caller gets back.
        clipCache.trimToSize(-1);
        ClipboardManager clipboardManager = (ClipboardManager) clipboardManagerHolder.getValue();
        int level = Defaults.level;
        // clearPrimaryClip is used only above API 28. At 28 or below, the clip is overwritten with
        // an empty plain-text clip instead. Failures are swallowed, so clearing the history goes
        // on even when the system clipboard refuses.
        if (Build.VERSION.SDK_INT <= 28) {
            try {
                clipboardManager.setPrimaryClip(ClipData.newPlainText(null, null));
            } catch (Exception e) {
                // The system clipboard could not be cleared
            }
        } else {
            try {
                clipboardManager.clearPrimaryClip();
            } catch (Exception e) {
                try {
                    clipboardManager.setPrimaryClip(ClipData.newPlainText(null, null));
                } catch (Exception e2) {
                    // The system clipboard could not be cleared
                }
            }
        }
        // fromSystem is false because the change came from the keyboard, not from a system copy.
        notifyPanelVisibility(false);
        cancelPendingSave();
        // Type 3 deletes all stored history rows. It takes the history slot, so a pending full
        // save of the old entries is cancelled first.
        AsyncTask2 task = AsyncTask2.create(new ClipboardWriteTask(this, 3));
        task.start();
        this.pendingClipJob = task;
        return result;
    }

    /**
     * Does for favourites what clearHistory does for history, but leaves the system clipboard
     * alone and notifies through notifyRefresh. Each returned item uses the favourite's addedAt as
     * both timestamp and last usage.
     */
    public final List clearFavoritesAndGet() {
        LinkedHashMap favoriteItems = this.favoriteItems;
        Iterable entries = favoriteItems.values();
        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (FavoriteEntry entry : (Iterable<FavoriteEntry>) entries) {
            String text = entry.getText();
            long timestamp = entry.getAddedAt();
            long lastUsage = entry.getAddedAt();
            result.add(new ClipboardItem(timestamp, lastUsage, text));
        }
        favoriteItems.clear();
        notifyRefresh();
        cancelPendingFavSave();
        // Type 2 deletes all stored favourites.
        AsyncTask2 task = AsyncTask2.create(new ClipboardWriteTask(this, 2));
        task.start();
        this.pendingFavJob = task;
        return result;
    }

    /**
     * Returns the history texts in the snapshot's order. With disableRecentItemMoveOnPaste off,
     * the entries first pass through ItemFilter(15); with it on, every entry is returned.
     */
    public final List getVisibleHistoryTexts() {
        Collection entries = clipCache.snapshot().values();
        BooleanSetting setting = FeatureFlags.disableRecentItemMoveOnPaste;
        Iterable visibleEntries = !((Boolean) flags.getBooleanSetting(setting).getValue()).booleanValue()
                ? (Collection) CollectionsKt.filter(entries, new ItemFilter(15)) : entries;
        ArrayList texts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(visibleEntries, 10));
        for (ClipboardEntry entry : (Iterable<ClipboardEntry>) visibleEntries) {
            texts.add(entry.getText());
        }
        return ListUtils.copyOf(texts);
    }

    /**
     * Returns null when the read yields nothing or throws; callers treat null as no clip.
     */
    public final String readSystemClipText() {
        ClipboardManager clipboardManager = (ClipboardManager) clipboardManagerHolder.getValue();
        List mimeTypes = this.supportedMimeTypes;
        String text = null;
        try {
            text = Defaults.readText(clipboardManager, mimeTypes);
        } catch (Exception e) {
            // Reading the system clipboard may fail; no text is returned then
        }
        return text;
    }

    @Override
    public final void onPrimaryClipChanged() {
        String rawText = readSystemClipText();
        if (rawText == null) {
            return;
        }
        String text = SpanCopier.trimText(rawText).toString();
        if (text.length() == 0) {
            return;
        }
        addClipText(text, true);
    }

    /**
     * Favourite texts in insertion order, after ItemFilter(16), returned in a fresh list.
     */
    public final ArrayList getFavoriteTexts() {
        Iterable entries = CollectionsKt.filter(favoriteItems.values(), new ItemFilter(16));
        ArrayList texts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (FavoriteEntry entry : (Iterable<FavoriteEntry>) entries) {
            texts.add(entry.getText());
        }
        return texts;
    }

    /**
     * Sends onClipboardChanged to each callback returned by copyList(). fromSystem is true only on
     * the path that starts in onPrimaryClipChanged.
     */
    public final void notifyPanelVisibility(boolean fromSystem) {
        for (LifecycleCallback callback : (ArrayList<LifecycleCallback>) copyList()) {
            callback.onClipboardChanged(fromSystem);
        }
    }

    /**
     * Sends onFinished to each callback; used after the favourites change.
     */
    public final void notifyRefresh() {
        for (LifecycleCallback callback : (ArrayList<LifecycleCallback>) copyList()) {
            callback.onFinished();
        }
    }

    /**
     * Removes one history entry and returns it as a ClipboardItem, or null when the text was not
     * in the history. If the system clipboard holds the same text, it is cleared first so the
     * deleted text is not still offered from the system clip. Callbacks are notified and a save is
     * scheduled even when nothing was removed.
     */
    public final ClipboardItem takeHistoryItem(String text) {
        // TextUtils.equals treats null against a non-null text as different, so a failed read
        // never matches a real text.
        boolean isCurrentClip = TextUtils.equals(readSystemClipText(), text);
        ClipboardItem item = null;
        if (isCurrentClip) {
            ClipboardManager clipboardManager = (ClipboardManager) clipboardManagerHolder.getValue();
            if (Build.VERSION.SDK_INT <= 28) {
                try {
                    clipboardManager.setPrimaryClip(ClipData.newPlainText(null, null));
                } catch (Exception e) {
                    // The system clipboard could not be cleared
                }
            } else {
                try {
                    clipboardManager.clearPrimaryClip();
                } catch (Exception e) {
                    try {
                        clipboardManager.setPrimaryClip(ClipData.newPlainText(null, null));
                    } catch (Exception e2) {
                        // The system clipboard could not be cleared
                    }
                }
            }
        }
        ClipboardEntry entry = (ClipboardEntry) clipCache.remove(text);
        if (entry != null) {
            String content = entry.getText();
            long timestamp = entry.getTimestamp();
            long lastUsage = entry.getLastUsage();
            item = new ClipboardItem(timestamp, lastUsage, content);
        }
        notifyPanelVisibility(false);
        scheduleHistorySave();
        return item;
    }

    /**
     * Restores items into the history and saves them; does nothing for an empty list or when the
     * user has turned the clipboard off. Keys are the texts, so if a text appears twice, the later
     * item wins.
     */
    public final void addHistoryItems(List items) {
        if (items.isEmpty()) {
            return;
        }
        if (!(Boolean) ((LazyValue) preferences.clipboardByUserPreference.getValue()).get()) {
            return;
        }
        for (ClipboardItem item : (List<ClipboardItem>) items) {
            ClipCache clipCache = this.clipCache;
            String key = item.getText();
            String text = item.getText();
            long timestamp = item.getTimestamp();
            long lastUsage = item.getLastUsage();
            // ClipboardEntry takes (lastUsage, timestamp, text), the reverse of ClipboardItem's
            // first two arguments.
            clipCache.put(key, new ClipboardEntry(lastUsage, timestamp, text));
        }
        scheduleHistorySave();
        notifyPanelVisibility(false);
    }

    /**
     * Adds or replaces favourites by text, using each item's timestamp as the added-at time.
     * Unlike the history, this ignores the clipboard preference.
     */
    public final void addFavoriteItems(List items) {
        if (items.isEmpty()) {
            return;
        }
        for (ClipboardItem item : (List<ClipboardItem>) items) {
            favoriteItems.put(item.getText(), new FavoriteEntry(item.getText(), item.getTimestamp()));
        }
        notifyRefresh();
        scheduleFavoritesSave();
    }

    /**
     * Records a text in the history when the user preference allows, and notifies callbacks with
     * fromSystem in every case. With disableRecentItemMoveOnPaste on, a text already in the
     * history is left untouched; otherwise its entry is rewritten with last usage set to now.
     * Example: "abc" stored with timestamp 100 and added again at time 500 becomes
     * ClipboardEntry(500, 100, "abc").
     */
    public final void addClipText(String text, boolean fromSystem) {
        if ((Boolean) ((LazyValue) preferences.clipboardByUserPreference.getValue()).get()) {
            ClipCache clipCache = this.clipCache;
            boolean alreadySaved = clipCache.snapshot().containsKey(text);
            BooleanSetting setting = FeatureFlags.disableRecentItemMoveOnPaste;
            if (!(Boolean) flags.getBooleanSetting(setting).getValue() || !alreadySaved) {
                // Keeps the original creation time of an existing entry
                ClipboardEntry existing = (ClipboardEntry) clipCache.get(text);
                long timestamp = existing != null ? existing.getTimestamp() : System.currentTimeMillis();
                clipCache.put(text, new ClipboardEntry(System.currentTimeMillis(), timestamp, text));
                scheduleHistorySave();
            }
        }
        notifyPanelVisibility(fromSystem);
    }

    /**
     * Replaces the whole stored history with the current cache. Because each job rewrites the full
     * table, only the newest scheduled one matters.
     */
    public final void scheduleHistorySave() {
        cancelPendingSave();
        AsyncTask2 task = AsyncTask2.create(new ClipboardWriteTask(this, 1));
        task.start();
        this.pendingClipJob = task;
    }

    /**
     * Replaces the whole stored favourites table with favoriteItems (type 0), under the same
     * newest-job-wins rule.
     */
    public final void scheduleFavoritesSave() {
        cancelPendingFavSave();
        AsyncTask2 task = AsyncTask2.create(new ClipboardWriteTask(this, 0));
        task.start();
        this.pendingFavJob = task;
    }
}
