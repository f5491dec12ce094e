package display;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * The screen's display metrics, read once from the system resources; callers turn dp values into
 * pixels with its density.
 */
public final class DisplayMetricsHolder {
    public static final DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();

    /** The same metrics, under the name the web and error views use. */
    public static final DisplayMetrics displayMetrics = metrics;

    private DisplayMetricsHolder() {
    }
}
