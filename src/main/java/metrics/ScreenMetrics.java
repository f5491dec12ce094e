package metrics;

import android.util.DisplayMetrics;

import display.DisplayMetricsHolder;

/** The screen's display metrics under the name the logout sheet reads them by (the same object as DisplayMetricsHolder's). */
public final class ScreenMetrics {
    public static final DisplayMetrics displayMetrics = DisplayMetricsHolder.metrics;

    private ScreenMetrics() {
    }
}
