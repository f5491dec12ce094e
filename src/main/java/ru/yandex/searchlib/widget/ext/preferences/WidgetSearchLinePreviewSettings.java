/*
 * A preview-settings variant that holds no items and answers every query with a fixed value: no
 * lines and no current items, search line and voice off, battery watcher on, zero preview height,
 * transparency 20, and the widget visible. Items are typed as lists of Void, so none can carry
 * content.
 */
package ru.yandex.searchlib.widget.ext.preferences;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class WidgetSearchLinePreviewSettings extends WidgetPreviewSettings<List<Void>> {

    protected WidgetSearchLinePreviewSettings(final List<List<Void>> items,
                                              final int visibleCount) {
        super(items, visibleCount);
    }

    @Override
    protected final List<List<Void>> getCurrentItems() {
        return Collections.emptyList();
    }

    @Override
    public final List<String> getLines(final Context context, final int width) {
        return Collections.emptyList();
    }

    @Override
    public final boolean isSearchLineEnabled(final Context context) {
        return false;
    }

    @Override
    public final boolean isVoiceEnabled(final Context context) {
        return false;
    }

    @Override
    public final boolean isBatteryWatcherEnabled(final Context context) {
        return true;
    }

    public final int getPreviewHeight(final Context context) {
        return 0;
    }

    /** The default widget transparency (WidgetPreferences' 20). */
    @Override
    public final int getTransparency(final Context context) {
        return 20;
    }

    @Override
    public final boolean isWidgetVisible(final Context context) {
        return true;
    }

    /**
     * Always false, so no two items ever count as the same element.
     */
    @Override
    protected final boolean isSameItem(final List<Void> o1, final List<Void> o2) {
        return false;
    }

    @Override
    public final ChangedPrefs getChangedPrefs() {
        // Each call builds a new, empty key list paired with null, so there are never any changed
        // preferences to report.
        return new ChangedPrefs(new ArrayList<String>(), null);
    }
}
