/*
 * Informer data for a widget preview. The trend shows a fixed sample query from resources, and the
 * region comes from the saved preference, then from informer data, then from the parent class.
 */
package ru.yandex.searchlib.widget.ext.preferences;

import android.content.Context;

import java.util.Collection;

import ru.yandex.searchlib.informers.InformersProvider;
import ru.yandex.searchlib.informers.SplashInformersData;
import ru.yandex.searchlib.informers.trend.TrendData;
import ru.yandex.searchlib.region.Region;
import ru.yandex.searchlib.region.RegionProvider;
import ru.yandex.searchlib.region.RegionUiProvider;
import ru.yandex.searchlib.widget.ext.R;

public class WidgetPreviewInformersData extends SplashInformersData {
    private final RegionProvider regionProvider;

    public WidgetPreviewInformersData(Context context, Collection<InformersProvider> informersProviders) {
        super(context, informersProviders);
        // Creating this provider starts the informers updater through RegionPreferencesProvider.
        this.regionProvider = new WidgetPreviewRegionProvider(context);
    }

    @Override
    protected TrendData createTrendData() {
        return new SampleTrendData(getAppContext());
    }

    @Override
    protected Region getRegion() {
        Region region = regionProvider.getRegion();
        if (region == null) {
            // Falls back to the parent's region only when neither the saved preference nor the
            // informer data yields one.
            return super.getRegion();
        } else {
            return region;
        }
    }

    /**
     * Resolves the region in two steps and delegates the UI provider to RegionPreferencesProvider.
     */
    static class WidgetPreviewRegionProvider implements RegionProvider{
        RegionPreferencesProvider preferencesProvider;

        WidgetPreviewRegionProvider(Context context) {
            preferencesProvider = new RegionPreferencesProvider(context);
        }

        @Override
        public RegionUiProvider getUiProvider() {
            return preferencesProvider.getUiProvider();
        }

        @Override
        public Region getRegion() {
            Region region = preferencesProvider.getRegion();
            if (region != null) {
                return region;
            }
            // Used only when no region is saved in preferences.
            return preferencesProvider.informersRegionProvider.getRegion();
        }
    }

    /**
     * Sample trend carrying only a query; type, URL and id are null and the timestamp is 0.
     */
    static class SampleTrendData implements TrendData {
        private final Context context;

        SampleTrendData(Context context) {
            this.context = context;
        }

        @Override
        public String getType() {
            return null;
        }

        @Override
        public long getTtl() {
            return Long.MAX_VALUE;
        }

        @Override
        public long getTimestamp() {
            return 0;
        }

        @Override
        public String getUrl() {
            return null;
        }

        @Override
        public String getTrendId() {
            return null;
        }

        @Override
        public String getQuery() {
            return getSampleText();
        }

        private String getSampleText() {
            // Resolved from resources each time the query is asked for.
            return context.getString(R.string.sample_trend_query);
        }
    }
}
