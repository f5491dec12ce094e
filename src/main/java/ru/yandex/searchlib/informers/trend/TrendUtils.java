package ru.yandex.searchlib.informers.trend;

import android.text.TextUtils;

/**
 * Whether a trend has something to show and is still fresh.
 */
public final class TrendUtils {

    private TrendUtils() {
    }

    public static boolean isEmpty(final TrendData data) {
        return TextUtils.isEmpty(data.getQuery());
    }

    /**
     * @return milliseconds since the trend was received
     */
    public static long getAge(final TrendData data) {
        return System.currentTimeMillis() - data.getTimestamp();
    }

    public static boolean isFresh(final TrendData data) {
        return getAge(data) < data.getTtl();
    }
}
