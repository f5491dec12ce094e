/*
 * Answers whether an informer is enabled for the extended widget by combining the per-widget
 * settings of every placed instance; the object itself reports isEnabled false. It re-reads the
 * placed widget ids on every query. It rebuilds the combined settings only when the id array
 * differs from the cached one and reuses them otherwise. With no placed widgets, every informer
 * reads as disabled through a shared empty settings object.
 */
package ru.yandex.searchlib.widget.ext;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

import ru.yandex.searchlib.TrendConfig;
import ru.yandex.searchlib.informers.CombinedInformersSettings;
import ru.yandex.searchlib.informers.InformersSettings;
import ru.yandex.searchlib.util.ArrayUtils;

class WidgetExtInformersConsumerSettings implements InformersSettings {
    /**
     * Shared, stateless fallback used whenever no widget instances are placed.
     */
    private static final InformersSettings emptySettings = new EmptySettings();

    private final Context appContext;
    private final WidgetExtInfoProvider infoProvider;
    private final TrendConfig trendConfig;
    /**
     * cachedIds and cachedSettings are written together, and the cache is used only when both
     * match the current ids.
     */
    private int[] cachedIds = null;
    private InformersSettings cachedSettings = null;

    WidgetExtInformersConsumerSettings(final Context context, final WidgetExtInfoProvider infoProvider,
                                       final TrendConfig trendConfig) {
        this.appContext = context.getApplicationContext();
        this.infoProvider = infoProvider;
        this.trendConfig = trendConfig;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isInformerEnabled(String informerName) {
        int[] ids = infoProvider.getWidgetIds(appContext);
        InformersSettings settings;
        if (ArrayUtils.isEmpty(ids)) {
            settings = emptySettings;
        } else if (cachedSettings == null || !Arrays.equals(cachedIds, ids)) {
            Collection<InformersSettings> settingsList = new ArrayList<>(ids.length);
            for (int id : ids) {
                settingsList.add(new WidgetInformersSettings(appContext, id, trendConfig));
            }
            // The cache key is a copy, so later changes to the array returned by getWidgetIds
            // cannot alter it.
            cachedIds = Arrays.copyOf(ids, ids.length);
            settings = new CombinedInformersSettings(settingsList);
            cachedSettings = settings;
        } else {
            settings = cachedSettings;
        }
        return settings.isInformerEnabled(informerName);
    }

    /**
     * Reports everything as disabled.
     */
    static class EmptySettings implements InformersSettings {
        @Override
        public boolean isEnabled() {
            return false;
        }

        @Override
        public boolean isInformerEnabled(final String informerName) {
            return false;
        }
    }
}
