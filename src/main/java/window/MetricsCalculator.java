package window;

import android.app.Activity;
import android.graphics.Rect;

import androidx.window.layout.WindowMetricsCalculator;

import bounds.Bounds;

/** Measures an activity's current window through androidx.window. */
public final class MetricsCalculator {
    public static final MetricsCalculator INSTANCE = new MetricsCalculator();

    public WindowMetrics computeCurrentMetrics(Activity activity) {
        Rect rect = WindowMetricsCalculator.Companion.getOrCreate().computeCurrentWindowMetrics(activity).getBounds();
        return new WindowMetrics(new Bounds(rect.left, rect.top, rect.right, rect.bottom));
    }
}
