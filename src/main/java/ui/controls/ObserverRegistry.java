/*
 * Maps keys to per-key ErrorNotifiers, with the map itself as the lock. getOrCreate and find both
 * refresh a notifier's fixedItems from a form field's options and notify its listeners; they
 * differ only in whether a missing key gets a new notifier. put2 stores nested string pairs in the
 * same map, so each key must be used in one style only.
 */
package ui.controls;

import app.form.schema.FormField;

import kotlin.collections.EmptyList;

import app.data.MapHolder;

import app.cache.CacheKey;

import java.util.LinkedHashMap;
import java.util.List;

public final class ObserverRegistry {
    public final LinkedHashMap entries;

    /**
     * Every kind, 2 or any other, gets an empty insertion-ordered map.
     */
    public ObserverRegistry(int kind) {
        switch (kind) {
            case 2:
                this.entries = new LinkedHashMap();
                return;
            default:
                this.entries = new LinkedHashMap();
                return;
        }
    }

    // Copy constructor for MapHolder
    public ObserverRegistry(MapHolder source) {
        // Copies the holder's mappings into a new map; the values themselves are shared, not
        // copied.
        this.entries = new LinkedHashMap<>(source.entries);
    }

    /**
     * Keyed by cacheKey.key, with a notifier created on first use. Each call replaces fixedItems
     * with the field's options, or EmptyList.INSTANCE when field or options is null, and notifies even if
     * nothing changed.
     */
    public ErrorNotifier getOrCreate(FormField field, CacheKey cacheKey) {
        ErrorNotifier res;

        // Locking on the map makes getOrCreate, find and put2 exclude each other.
        synchronized (this.entries) {
            LinkedHashMap entries = this.entries;
            Object key = cacheKey.key;

            Object liveData = entries.get(key);
            if (liveData == null) {
                ErrorNotifier value = new ErrorNotifier();
                entries.put(key, value);
                liveData = value;
            }
            // A key that put2 has filled holds a LinkedHashMap, and this cast then throws
            // ClassCastException.
            ErrorNotifier notifier = (ErrorNotifier) liveData;
            List initClause = EmptyList.INSTANCE;
            if (field != null) {
                List options = field.options;
                if (options != null)
                    initClause = options;
            }
            notifier.fixedItems = initClause;
            notifier.notifyListeners();
            res = (ErrorNotifier) liveData;
        }
        return res;
    }

    public ErrorNotifier find(FormField field, CacheKey key) {
        synchronized (this.entries) {
            LinkedHashMap map = this.entries;
            // Looks up by key.key like getOrCreate, but a missing key returns null without adding
            // an entry or notifying anyone.
            ErrorNotifier liveData = (ErrorNotifier) map.get(key.key);
            if (liveData != null) {
                List initClause = EmptyList.INSTANCE;
                if (field != null) {
                    List options = field.options;
                    if (options != null)
                        initClause = options;
                }
                liveData.fixedItems = initClause;
                liveData.notifyListeners();
            } else {
                liveData = null;
            }
            return liveData;

        }
    }

    public void put2(String key, String value1, String value2) {

        synchronized (this.entries) {
            LinkedHashMap map = this.entries;
            // The inner map is created on first use of key, and a repeated value1 replaces its
            // earlier value2.
            LinkedHashMap liveData = (LinkedHashMap) map.get(key);
            if (liveData == null) {
                liveData = new LinkedHashMap();
                map.put(key, liveData);
            }
            liveData.put(
                    value1,
                    value2
            );
        }
    }
}
