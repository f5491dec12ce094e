/*
 * Fixed WidgetSettings whose answers do not depend on the context or the layout. It gives no lines
 * and zero columns, a transparency of 20, and a visible widget. The search line and voice are off,
 * and the battery watcher is on.
 */
package ru.yandex.searchlib.widget.ext;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class SearchLineWidgetSettings implements WidgetSettings {
    @Override
    public final List<String> getLines(final Context context, final int layout) {
        // The same empty list is returned for every layout index, so nothing is ever listed as a
        // line.
        return Collections.emptyList();
    }

    public final int getColumnCount(final Context context) {
        // Returns zero columns. Unlike the other methods, this one has no @Override annotation.
        return 0;
    }

    /** The default widget transparency (WidgetPreferences' 20), as for the splash preview. */
    @Override
    public final int getTransparency(final Context context) {
        return 20;
    }

    @Override
    public final boolean isWidgetVisible(final Context context) {
        return true;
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
}
