package util;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

/**
 * Screen helpers as the keyboard switcher uses them.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** The screen size in pixels (x width, y height) of the context's display metrics. */
    public static Point getScreenSize(Context context) {
        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
