/*
 * Holds a preview's item list and the count to show, and detects whether they differ from the
 * values given at construction. Subclasses supply the current list, item equality and the changed
 * preferences.
 */
package ru.yandex.searchlib.widget.ext.preferences;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.searchlib.widget.ext.WidgetSettings;

public abstract class WidgetPreviewSettings<T> implements WidgetSettings {
    public int count;
    protected final List<T> items;
    /**
     * Kept so hasChanges can detect a changed count.
     */
    private final int initialCount;

    public WidgetPreviewSettings(List<T> items, int count) {
        this.initialCount = count;
        this.items = items;
        this.count = initialCount;
    }

    public final List<T> getItems() {
        return items;
    }

    public final int getVisibleCount() {
        // Never more than the number of items, even if count is set higher.
        return Math.min(this.count, items.size());
    }

    /**
     * Compares getCurrentItems with items: a different count or length means changed, otherwise
     * only the first visible positions are compared. Example: count 3 over five items, swapping
     * items 4 and 5 reports no change.
     */
    protected final boolean hasChanges() {
        List<T> currentItems = getCurrentItems();
        if (this.count != initialCount || currentItems.size() != items.size()) {
            return true;
        }
        int activeCount = getVisibleCount();
        for (int i = 0; i < activeCount; i++) {
            if (!isSameItem(currentItems.get(i), items.get(i))) {
                return true;
            }
        }
        return false;
    }

    protected abstract boolean isSameItem(T one, T another);

    public abstract ChangedPrefs getChangedPrefs();

    protected abstract List<T> getCurrentItems();

    public static class ChangedPrefs {
        /**
         * Keys of the preferences that changed, plus a Bundle of extras.
         */
        public final ArrayList<String> changedKeys;
        final Bundle extras;

        public ChangedPrefs(ArrayList<String> changedKeys, Bundle extras) {
            this.changedKeys = changedKeys;
            this.extras = extras;
        }
    }
}
