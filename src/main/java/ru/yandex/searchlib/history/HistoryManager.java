/*
 * Keeps the widget search history as a single JSON entry in a JsonCache under a fixed versioned
 * key, read through the given adapter. hasHistory asks only for the entry's last-modified time, so
 * callers can skip parsing when nothing was stored. loadHistory and clearHistory log IO failures
 * instead of throwing them.
 */
package ru.yandex.searchlib.history;

import java.io.IOException;
import java.util.List;

import ru.yandex.searchlib.cache.JsonCache;
import ru.yandex.searchlib.json.WidgetHistoryAdapter;
import ru.yandex.searchlib.util.Log;

public class HistoryManager {
    /**
     * Changing this key leaves history written under the old key unread.
     */
    private static final String CACHE_KEY = "widget_search_history.v1";
    private static final String LOG_TAG = "[SL:HistoryManager]";

    private final JsonCache cache;

    private final WidgetHistoryAdapter adapter;

    public HistoryManager(JsonCache cache,
                          WidgetHistoryAdapter adapter) {
        this.cache = cache;
        this.adapter = adapter;
    }

    /**
     * Gives null on an IOException, so callers must handle null as well as an empty list.
     */
    public final List<HistoryItem> loadHistory() {
        try {
            return cache.read(CACHE_KEY, adapter);
        } catch (IOException e) {
            Log.error(LOG_TAG, "Unable to load history", e);
            return null;
        }
    }

    public final boolean hasHistory() {
        // A last-modified time of zero is taken to mean that nothing is stored under the key.
        return cache.getLastModified(CACHE_KEY) != 0;
    }

    public final void clearHistory() {
        try {
            cache.remove(CACHE_KEY);
        } catch (IOException e) {
            Log.error(LOG_TAG, "Unable to clear history", e);
        }
    }
}
