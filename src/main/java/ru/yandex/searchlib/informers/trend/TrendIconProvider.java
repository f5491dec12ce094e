package ru.yandex.searchlib.informers.trend;

import ru.yandex.searchlib.common.R;

/**
 * Maps a trend type ("trend", "recommendation") to the icon shown next to the trend query.
 */
public final class TrendIconProvider {

    private TrendIconProvider() {
    }

    /**
     * @return the drawable id for the type, or 0 (no icon) for a null or unknown type
     */
    public static int getIconResId(final String trendType) {
        if (trendType == null) {
            return 0;
        }
        switch (trendType) {
            case "trend":
                return R.drawable.trend_icon;
            case "recommendation":
                return R.drawable.searchlib_trend_recommendation_icon;
            default:
                return 0;
        }
    }
}
