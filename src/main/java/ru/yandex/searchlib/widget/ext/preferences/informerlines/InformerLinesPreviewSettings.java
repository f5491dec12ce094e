/*
 * Holds the editable state of the informer-lines configuration screen: the element rows,
 * transparency, trend, personal collections, search line and region, most of them paired with the
 * value they had at construction. Screens change the package-visible fields directly.
 * getChangedPrefs compares each field with its starting value to list the keys that differ, and
 * getLines turns one row into element ids for saving.
 */
package ru.yandex.searchlib.widget.ext.preferences.informerlines;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.searchlib.region.Region;
import ru.yandex.searchlib.region.RegionHelper;
import ru.yandex.searchlib.widget.ext.elements.WidgetElement;
import ru.yandex.searchlib.widget.ext.preferences.WidgetPreviewSettings;

class InformerLinesPreviewSettings extends WidgetPreviewSettings<List<WidgetElement>> {

    /**
     * A shallow copy of the outer list taken at construction. Reordering the list passed in does
     * not affect it, but the inner row lists are shared.
     */
    private final List<List<WidgetElement>> lines;

    private final int initialTransparency;
    int transparency;
    boolean trend;
    boolean personalCollections;
    /**
     * Both flags come from the same constructor argument, so showTitles and searchLineHidden are
     * always opposites.
     */
    final boolean showTitles;
    /** guess: the search line's row is hidden for a widget placed without a search line by default. */
    final boolean searchLineHidden;
    boolean searchLine;

    private final boolean initialTrend;
    private final boolean initialPersonalCollections;
    private final boolean initialSearchLine;

    final int appWidgetId;

    Region region;
    private Region initialRegion;

    InformerLinesPreviewSettings(List<List<WidgetElement>> items, int visibleCount, int transparency,
                                 boolean trend, boolean personalCollections, boolean isSearchLineEnabled,
                                 boolean showBatteryWatcher, Region region, int appWidgetId) {
        super(items, visibleCount);
        // The ArrayList copy constructor copies only the references to the rows, not the rows
        // themselves.
        this.lines = new ArrayList<List<WidgetElement>>(items);

        initialTransparency = transparency;
        this.transparency = transparency;

        initialTrend = trend;
        this.trend = trend;
        initialPersonalCollections = personalCollections;
        this.personalCollections = personalCollections;
        this.initialSearchLine = isSearchLineEnabled;
        this.searchLine = isSearchLineEnabled;
        this.showTitles = showBatteryWatcher;
        this.searchLineHidden = !showBatteryWatcher;
        this.region = region;

        initialRegion = region;

        this.appWidgetId = appWidgetId;
    }

    @Override
    public final List<String> getLines(Context context, int lineIndex) {
        List<WidgetElement> elements = items.get(lineIndex);
        final int size = elements.size();
        List<String> ids = new ArrayList<String>(size);
        for (final WidgetElement element : elements) {
            ids.add(element.getId());
        }
        return ids;
    }

    @Override
    public final boolean isSearchLineEnabled(final Context context) {
        return trend;
    }

    @Override
    public final boolean isVoiceEnabled(final Context context) {
        return personalCollections;
    }

    @Override
    public final boolean isBatteryWatcherEnabled(final Context context) {
        return showTitles;
    }

    @Override
    public final int getTransparency(final Context context) {
        return transparency;
    }

    @Override
    public final boolean isWidgetVisible(final Context context) {
        return searchLine;
    }

    @Override
    public final boolean isSameItem(final List<WidgetElement> item1, final List<WidgetElement> item2) {
        return ((List) item1) == ((List) item2);
    }

    @Override
    public final ChangedPrefs getChangedPrefs() {
        final ArrayList<String> changedKeys = new ArrayList<String>(2);
        // Whether the rows changed is decided by the superclass, not by comparing against lines.
        if (hasChanges()) {
            changedKeys.add("LINES");
        }
        if (initialTransparency != transparency) {
            changedKeys.add("TRANSPARENCY");
        }
        if (initialTrend != trend) {
            changedKeys.add("TREND");
        }
        if (initialPersonalCollections != personalCollections) {
            changedKeys.add("PERSONAL_COLLECTIONS");
        }
        if (initialSearchLine != searchLine) {
            changedKeys.add("SEARCHLINE");
        }
        // The region is compared with RegionHelper rather than by reference. It is measured
        // against the region at construction, so once it differs, every later call reports
        // "REGION".
        if (!RegionHelper.isSameRegion(initialRegion, region)) {
            changedKeys.add("REGION");
        }
        return new ChangedPrefs(changedKeys, null);
    }

    @Override
    public final List<List<WidgetElement>> getCurrentItems() {
        return lines;
    }
}
